/*
 * Holds two resource ids, set once in the constructor and never changed.
 */
package model;

/** One row of the language screen: the language's name (a string resource) and its flag (a drawable). */
public final class LanguageItem {
    public final int title;
    public final int image;

    public LanguageItem(int title, int image) {
        this.title = title;
        this.image = image;
    }
}
