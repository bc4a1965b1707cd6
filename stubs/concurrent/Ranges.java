// Stand-in for the bounds setter of a bundled library that app.base.Defaults configures at class
// load (the library is not known; nothing else reads it): it keeps the two ranges it is given.
package concurrent;

public final class Ranges {
    public static int firstMin;
    public static int firstMax = Integer.MAX_VALUE;
    public static int secondMin;
    public static int secondMax = Integer.MAX_VALUE;

    private Ranges() {
    }

    public static void configure(int firstMin, int firstMax, int secondMin, int secondMax) {
        Ranges.firstMin = firstMin;
        Ranges.firstMax = firstMax;
        Ranges.secondMin = secondMin;
        Ranges.secondMax = secondMax;
    }
}
