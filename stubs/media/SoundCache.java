// Replacement for a library's media cache that b_2 case 26 reads (the library is not identified).
package media;

import java.util.HashMap;

public final class SoundCache {
    public static final HashMap cache = new HashMap();

    private SoundCache() {
    }
}
