// Stand-in for Firebase Remote Config's client (the app registry that hands out its components),
// which is not served here. One registry per running application, holding the Remote Config
// component.
package registry;

import android.app.ActivityThread;
import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.RemoteConfigFactory;

public final class AppRegistry {
    private static AppRegistry instance;

    public final Application application;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private AppRegistry(Application application) {
        this.application = application;
        components.put(RemoteConfigFactory.class, new RemoteConfigFactory(application));
    }

    /**
     * The registry of the running application. The SDK learns the application from its init
     * provider; this stand-in asks the process's main thread for it.
     */
    public static synchronized AppRegistry getDefault() {
        Application current = ActivityThread.currentApplication();
        // Made here on first use, and remade for another application; FirebaseApp.getInstance
        // throws while uninitialized.
        if (instance == null || instance.application != current) {
            instance = new AppRegistry(current);
        }
        return instance;
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
