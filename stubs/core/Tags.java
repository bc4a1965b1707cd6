// Stand-in for Google data transport's log tag helper.
package core;

public final class Tags {
    private Tags() {
    }

    public static String forName(String name) {
        return "TRuntime." + name;
    }
}
