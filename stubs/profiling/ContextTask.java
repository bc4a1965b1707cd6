// Replacement for the task androidx.profileinstaller posts after its start-up delay (an R8-merged
// lambda, kind 0): it writes the app's baseline profile on a background thread, through the served
// ProfileInstaller.
package profiling;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public final class ContextTask implements Runnable {
    public final Context context;

    public ContextTask(Context context, int kind) {
        this.context = context;
    }

    @Override
    public void run() {
        new Thread(() -> ProfileInstaller.writeProfile(context)).start();
    }
}
