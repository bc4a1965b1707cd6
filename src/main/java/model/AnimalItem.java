/*
 * Describes one animal with its type and three resource ids, all fixed at construction.
 * soundPosition alone is mutable, so a change made through one list shows wherever this same
 * object is used.
 */
package model;

/**
 * One animal as the lists show it: its type, its name (a string resource), a small icon and a
 * picture (drawable resources). soundPosition starts at 0; the select-animal list hands it on.
 */
public final class AnimalItem {
    public final AnimalType type;
    public final int title;
    /** The small icon (ic_dog ...). */
    public final int image;
    /** The picture (dog ...). */
    public final int imageRes;
    public int soundPosition;

    public AnimalItem(AnimalType type, int title, int image, int imageRes) {
        this.type = type;
        this.title = title;
        this.image = image;
        this.imageRes = imageRes;
    }
}
