// Replacement for a library static that b_2 case 11 calls (the library is not identified); nothing in
// its callers shows its work, so it takes its value and does nothing.
package compat;

public final class CompatUtils {
    private CompatUtils() {
    }

    public static void apply(Object target) {
    }
}
