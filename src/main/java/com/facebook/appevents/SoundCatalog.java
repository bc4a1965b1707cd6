/*
 * Builds its lists from four fixed arrays of raw sound ids and the four animals. prankSounds walks
 * animals() and calls animalSounds for each one, so the prank list is the four animal lists joined
 * in animal order. Nothing is cached between calls.
 */
package com.facebook.appevents;

import android.content.Context;

import com.elrovik.translator.cat.dog.prank.sound.R;

import java.util.ArrayList;

import model.AnimalItem;
import model.AnimalSound;
import model.AnimalType;
import model.PrankSoundItem;

/**
 * The app's sound catalogues (not the Facebook SDK): the animals, the sounds of each animal and
 * the prank sounds. Each call builds a new list in the same order, so an index taken from one
 * list names the same item in another.
 */
public final class SoundCatalog {
    /**
     * Array order is the sound's number: DOG_SOUNDS[0] becomes "Dog 1" and the ninth entry becomes
     * "Dog 9".
     */
    private static final int[] DOG_SOUNDS = {R.raw.dog, R.raw.dog_bark, R.raw.dog_barking,
            R.raw.dog_cartoon, R.raw.dog_crying, R.raw.dog_growl, R.raw.dog_growling,
            R.raw.dog_small, R.raw.dog_whimper};
    private static final int[] CAT_SOUNDS = {R.raw.cat_angry, R.raw.cat_crying, R.raw.cat_meow,
            R.raw.cat_meow01, R.raw.cat_meow02, R.raw.cat_meow03, R.raw.cat_sad,
            R.raw.cat_wants_food};
    private static final int[] HAMSTER_SOUNDS = {R.raw.hamster_1, R.raw.hamster_2,
            R.raw.hamster_3, R.raw.hamster_4, R.raw.hamster_5, R.raw.hamster_6, R.raw.hamster_7};
    private static final int[] PARROT_SOUNDS = {R.raw.parrot_1, R.raw.parrot_2, R.raw.parrot_3,
            R.raw.parrot_4, R.raw.parrot_5, R.raw.parrot_6, R.raw.parrot_7, R.raw.parrot_8_new};

    private SoundCatalog() {
    }

    /** The animals, in AnimalType order. */
    public static ArrayList<AnimalItem> animals() {
        // Returns a fresh list on each call, so a caller may reorder or trim it without affecting
        // anyone else.
        ArrayList<AnimalItem> animals = new ArrayList<>();
        animals.add(new AnimalItem(AnimalType.DOG, R.string.dog, R.drawable.ic_dog, R.drawable.dog));
        animals.add(new AnimalItem(AnimalType.CAT, R.string.cat, R.drawable.ic_cat, R.drawable.cat));
        animals.add(new AnimalItem(AnimalType.HAMSTER, R.string.hamster, R.drawable.ic_hamster, R.drawable.hamster));
        animals.add(new AnimalItem(AnimalType.PARROT, R.string.parrot, R.drawable.ic_parrot, R.drawable.parrot));
        return animals;
    }

    /**
     * The prank sounds: every animal sound, animal by animal, named after its animal and its
     * number ("Dog 1") and shown with the animal's picture.
     */
    public static ArrayList<PrankSoundItem> prankSounds(Context context) {
        ArrayList<PrankSoundItem> pranks = new ArrayList<>();
        // Animal order here fixes prank order. With 9 dog, 8 cat, 7 hamster and 8 parrot sounds,
        // indices 0 to 8 are dogs, 9 to 16 cats, 17 to 23 hamsters and 24 to 31 parrots, 32 in
        // all.
        for (AnimalItem animal : animals()) {
            ArrayList<AnimalSound> sounds = animalSounds(animal.type);
            for (int i = 0; i < sounds.size(); i++) {
                // getString resolves the title in the current locale, and the number restarts for
                // each animal: index 9 gets the cat title plus " 1", not " 10".
                String name = context.getString(animal.title) + " " + (i + 1);
                pranks.add(new PrankSoundItem(name, sounds.get(i).soundRes, animal.imageRes));
            }
        }
        return pranks;
    }

    /** The sounds of one animal, each shown with the animal's icon. */
    public static ArrayList<AnimalSound> animalSounds(AnimalType type) {
        int[] raws;
        int icon;
        // Switching on a null type throws NullPointerException before any list is built.
        switch (type) {
            case DOG:
                raws = DOG_SOUNDS;
                icon = R.drawable.ic_dog;
                break;
            case CAT:
                raws = CAT_SOUNDS;
                icon = R.drawable.ic_cat;
                break;
            case HAMSTER:
                raws = HAMSTER_SOUNDS;
                icon = R.drawable.ic_hamster;
                break;
            // Every type that is not DOG, CAT or HAMSTER, PARROT included, gets the parrot sounds
            // and icon.
            default:
                raws = PARROT_SOUNDS;
                icon = R.drawable.ic_parrot;
                break;
        }
        ArrayList<AnimalSound> sounds = new ArrayList<>();
        // The shared arrays are only read; each call wraps their ids in new AnimalSound objects.
        for (int raw : raws) {
            sounds.add(new AnimalSound(raw, icon));
        }
        return sounds;
    }

    /**
     * Called by the call screen's End before it releases the camera. The call uses no result and
     * implies nothing more, so it does nothing.
     */
    public static void onCallEnd() {
    }
}
