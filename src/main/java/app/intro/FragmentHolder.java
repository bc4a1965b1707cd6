/*
 * Wraps one AnimalSoundFragment so AnimalListAdapter can receive it.
 */
package app.intro;

public final class FragmentHolder {
    public final AnimalSoundFragment fragment;

    public FragmentHolder(AnimalSoundFragment fragment) {
        this.fragment = fragment;
    }
}
