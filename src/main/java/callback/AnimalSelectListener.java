/*
 * One callback with two indices: the tapped row's position and a sound position.
 */
package callback;

/**
 * Told which row of the animal picker was tapped (SelectAnimalAdapter, through AdapterItemClickListener).
 */
public interface AnimalSelectListener {
    void onAnimalSelected(int position, int soundPosition);
}
