/*
 * Handler callback bound to an AppOpenManager that consumes no message: it returns false, so the
 * Handler's own handleMessage still runs.
 */
package app.ads;

import android.os.Handler;
import android.os.Message;

import com.dktlib.ironsourcelib.AppOpenManager;

public final class AppOpenMessageHandler implements Handler.Callback {
    public final AppOpenManager manager;

    public AppOpenMessageHandler(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        AppOpenManager appOpenManager = this.manager;
        appOpenManager.getClass();
        return false;
    }
}
