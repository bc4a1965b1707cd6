// Replacement for the Glide registry factory that the lazy registry supplier (app.tasks.CacheEditor,
// kind 1) calls: it hands the work on to Glide's own factory, which builds the registry with the
// default components and the given modules' registrations.
package registry;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.RegistryAccess;

import java.util.List;

public final class RegistryFactory {
    private RegistryFactory() {
    }

    public static Registry createRegistry(Glide glide, List modules) {
        return RegistryAccess.create(glide, modules);
    }
}
