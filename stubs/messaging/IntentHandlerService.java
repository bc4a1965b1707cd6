// Stand-in for Firebase Messaging's intent service base. Firebase Messaging is a push service and
// is not rebuilt: the service counts the intents it was started with and stops itself once the
// last one is finished.
package messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class IntentHandlerService extends Service {
    public static int TASK_COUNT;
    private int lastStartId;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is only counted here; Firebase also hands it to its handler and may ask for
        // redelivery.
        synchronized (IntentHandlerService.class) {
            TASK_COUNT++;
            lastStartId = startId;
        }
        return START_NOT_STICKY;
    }

    public final void finishTask(Intent intent) {
        synchronized (IntentHandlerService.class) {
            if (--TASK_COUNT == 0) {
                stopSelfResult(lastStartId);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
