/*
 * Adding or reordering constants shifts ordinal() and breaks those switches.
 */
package model;

/**
 * The four animals of the app. The order is part of the contract: screens switch on ordinal()
 * (0 dog, 1 cat, 2 hamster, 3 parrot).
 */
public enum AnimalType {
    DOG,
    CAT,
    HAMSTER,
    PARROT
}
