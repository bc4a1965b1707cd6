// Stand-in for Firebase Remote Config's client (keeps one config in memory and in a file of the
// app's files folder, so it is read back after a restart), which is not served here.
package configstore;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

import org.json.JSONException;

public final class ConfigCache {
    private final File file;
    private final Executor executor;
    private ConfigSettings config;
    private boolean loaded;

    public ConfigCache(Context context, String fileName, Executor executor) {
        this.file = new File(context.getFilesDir(), fileName);
        this.executor = executor;
    }

    /** Holds config at once; the task completes when the file is written. */
    public synchronized Task<ConfigSettings> put(ConfigSettings config) {
        this.config = config;
        this.loaded = true;
        return Tasks.call(executor, () -> {
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(config.toJson().getBytes(StandardCharsets.UTF_8));
            }
            return config;
        });
    }

    /** The config put last, else the one in the file, else null. */
    public synchronized ConfigSettings get() {
        if (!loaded) {
            loaded = true;
            if (file.exists()) {
                try (InputStream in = new FileInputStream(file)) {
                    config = ConfigSettings.fromJson(readText(in));
                } catch (IOException | JSONException e) {
                    Log.w("FirebaseRemoteConfig", "Could not read " + file, e);
                }
            }
        }
        return config;
    }

    /** All of a stream as UTF-8 text. */
    public static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
