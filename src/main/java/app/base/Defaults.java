/*
 * Holds a zero default, and when the class initializes it passes the range bounds 0 to
 * Integer.MAX_VALUE, given twice, to Ranges.configure.
 */
package app.base;

import concurrent.Ranges;

public abstract class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Ranges.configure(
                Defaults.DEFAULT_VALUE,
                Integer.MAX_VALUE,
                Defaults.DEFAULT_VALUE,
                Integer.MAX_VALUE
        );
    }
}
