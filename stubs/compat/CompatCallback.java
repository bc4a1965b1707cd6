// Replacement for a library callback holder that b_2 case 11 reads (the library is not identified).
package compat;

public final class CompatCallback {
    public final Object target;

    public CompatCallback(Object target) {
        this.target = target;
    }
}
