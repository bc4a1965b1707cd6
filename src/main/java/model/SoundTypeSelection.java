/*
 * Wraps one AnimalType, fixed at construction. Java serializes enum constants by name, so the
 * value survives the trip.
 */
package model;

import java.io.Serializable;

/**
 * The animal chosen in a list. It travels to the sound screen in the "type" extra.
 */
public final class SoundTypeSelection implements Serializable {
    public final AnimalType type;

    public SoundTypeSelection(AnimalType type) {
        this.type = type;
    }
}
