// Stand-in for Firebase Messaging's pending service intent: the intent and the task that completes
// when it has been handled.
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceIntentRequest {
    public final Intent intent;
    public final TaskCompletionSource completion = new TaskCompletionSource();

    public ServiceIntentRequest(Intent intent) {
        this.intent = intent;
    }
}
