// Not Glide's own: a bridge in Glide's package to its package-private registry factory, for
// registry.RegistryFactory.
package com.bumptech.glide;

import java.util.List;

public final class RegistryAccess {
    private RegistryAccess() {
    }

    public static Registry create(Glide glide, List modules) {
        return RegistryFactory.createAndInitRegistry(glide, modules, null);
    }
}
