/*
 * Pairs two resource ids, set once. Nothing checks that they name real resources.
 */
package model;

/**
 * One sound of an animal: the raw resource played and the drawable shown for it.
 */
public final class AnimalSound {
    public final int soundRes;
    public final int imageRes;

    public AnimalSound(int soundRes, int imageRes) {
        this.soundRes = soundRes;
        this.imageRes = imageRes;
    }
}
