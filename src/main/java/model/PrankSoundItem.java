/*
 * Unlike the other sound models, it carries its display name as a String, not a resource id. All
 * three fields are fixed.
 */
package model;

/**
 * One prank sound: the name shown, the raw resource played and the drawable shown for it.
 */
public final class PrankSoundItem {
    public final String name;
    public final int soundRes;
    public final int imageRes;

    public PrankSoundItem(String name, int soundRes, int imageRes) {
        this.name = name;
        this.soundRes = soundRes;
        this.imageRes = imageRes;
    }
}
