/*
 * Callable that runs one of several unrelated jobs chosen by mode, with target and argument typed
 * for each mode. call sends modes 0, 1, 2 and 4 through run and returns null, while mode 3 and any
 * other value go through createTask and return a Task. In run, mode 0 runs a Runnable, mode 1
 * restores cached login state and starts event and app-link logging, mode 2 runs a Callable and
 * releases a latch, and other modes hand a String to ReportController. In createTask, mode 3
 * either sends or deletes cached crash reports, and other modes complete a work item.
 */
package concurrent;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import com.facebook.a0_2;
import com.facebook.appevents.k_2;
import com.facebook.b0_2;
import com.facebook.e0_2;
import com.facebook.internal.c0_2;
import com.facebook.internal.h0_2;
import com.facebook.login.w_2;
import com.facebook.m_2;
import com.facebook.y_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.mbridge.msdk.foundation.entity.o_2;

import prefs.PreferencesWrapper;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import callbacks.ActionCallback;

import logging.ReportLogger;

import org.json.JSONException;
import org.json.JSONObject;

import crashreports.ReportController;
import crashreports.ReportFileFilter;
import crashreports.WorkItemContinuation;

import safety.CrashShield;

import validation.SdkValidator;

import work.WorkItem;

public final class StartupTask implements Callable {
    public final int mode;
    public final Object target;
    public final Object argument;

    /**
     * Expected types are: mode 0 a Runnable argument; 1 a Context target; 2 an a_2 holder target
     * with a Callable argument; 3 a w_2 target with a Boolean argument; 4 a ReportController
     * target with a String argument; any other mode a WorkItemContinuation target with a WorkItem
     * argument. A wrong type fails with ClassCastException when the task runs, not here.
     */
    public StartupTask(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    // Mode 1: SDK startup work for the given context
    public StartupTask(Context context) {
        this.mode = 1;
        this.target = context;
        this.argument = null;
    }

    public final Task createTask() {
        int i = this.mode;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 3:
                Boolean bool = (Boolean) argument;
                boolean booleanValue = bool;
                ReportLogger logger = ReportLogger.instance;
                // True means send: the data collection token is granted and the send continuation
                // is chained. False falls through to deletion.
                if (booleanValue) {
                    logger.info("Sending cached crash reports...", null);
                    w_2 holder = (w_2) target;
                    datacollection.DataCollectionGate gate = ((ReportController) holder.d).dataCollectionGate;
                    if (!booleanValue) {
                        gate.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((TaskCompletionSource) gate.tokenTask).trySetResult(null);
                    Executor executor = (Executor) ((ReportController) holder.d).worker.executor;
                    // The continuation runs on the controller's worker executor, and only after
                    // holder.c succeeds; if holder.c fails, the returned Task fails without
                    // running it.
                    return ((Task) holder.c).onSuccessTask(executor, new w_2(21, this, executor));
                }
                logger.debug("Deleting cached crash reports...");
                w_2 holder = (w_2) target;
                ReportController controller = (ReportController) holder.d;
                ReportFileFilter fileFilter = ReportController.fileFilter;
                // Removes the files in the store's root directory that match the controller's
                // filter, then clears each of the three report directories below.
                for (File file : (List<File>) persistence.ReportFiles.safeList(((File) controller.fileStore.rootDir).listFiles(fileFilter))) {
                    file.delete();
                }
                persistence.ReportFiles reportFiles = ((persistence.ReportPersistence) ((ReportController) holder.d).sessionReporter.persistence).reportFiles;
                persistence.ReportPersistence.deleteAll(persistence.ReportFiles.safeList(((File) reportFiles.reportsDir).listFiles()));
                persistence.ReportPersistence.deleteAll(persistence.ReportFiles.safeList(((File) reportFiles.priorityReportsDir).listFiles()));
                persistence.ReportPersistence.deleteAll(persistence.ReportFiles.safeList(((File) reportFiles.nativeReportsDir).listFiles()));
                ((ReportController) holder.d).reportActionTask.trySetResult(null);
                // Deletion runs synchronously, so an already completed Task is returned.
                return Tasks.forResult(null);
            default:
                // Reached for every mode except 3; through call, only modes outside 0 to 4 get
                // here.
                return WorkItemContinuation.complete((WorkItemContinuation) target, (WorkItem) argument);
        }
    }

    public final void run() throws Exception {
        com.facebook.a_2 accessToken;
        com.facebook.a_2 accessToken2;
        switch (this.mode) {
            case 0:
                ((Runnable) this.argument).run();
                return;
            case 1:
                com.facebook.e_2 tokenManager = com.facebook.e_2.c();
                b0_2 tokenCache = (b0_2) tokenManager.c;
                // A missing key, a null value or JSON that fails to parse all leave no token, so a
                // corrupt cache is skipped instead of failing startup.
                if (((SharedPreferences) tokenCache.c).contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
                    String string = ((SharedPreferences) tokenCache.c).getString("com.facebook.AccessTokenManager.CachedAccessToken", null);
                    if (string != null) {
                        try {
                            accessToken = com.facebook.a_2.a(new JSONObject(string));
                        } catch (JSONException unused) {
                            accessToken = null;
                        }
                    } else {
                        accessToken = null;
                    }
                    accessToken2 = accessToken;
                } else {
                    accessToken2 = null;
                }
                if (accessToken2 != null) {
                    tokenManager.f(accessToken2, false);
                }
                b0_2 profileManager = b0_2.p();
                // The profile cache follows the same rule: an absent or unparsable entry leaves
                // profile null and nothing is set.
                String string2 = ((SharedPreferences) ((PreferencesWrapper) profileManager.d).preferences).getString("com.facebook.ProfileManager.CachedProfile", null);
                a0_2 profile = null;
                if (string2 != null) {
                    try {
                        profile = new a0_2(new JSONObject(string2));
                    } catch (JSONException unused) {
                    }
                }
                if (profile != null) {
                    profileManager.A(profile, false);
                }
                // A profile is fetched only when a token is current but no profile is set. The
                // second a_2.e() check clears the profile with A(null, true) if the token stopped
                // being current in between.
                if (com.facebook.a_2.e()) {
                    if (((a0_2) b0_2.p().f) == null) {
                        com.facebook.a_2 accessToken3 = com.facebook.a_2.c();
                        if (!com.facebook.a_2.e()) {
                            b0_2.p().A(null, true);
                        } else {
                            String token = accessToken3.g;
                            ActionCallback callback = new ActionCallback(25);
                            // c0_2.a is keyed by the token string; a hit hands the cached user
                            // JSON to the callback and no request is made.
                            JSONObject cachedUser = (JSONObject) c0_2.a.get(token);
                            if (cachedUser != null) {
                                callback.handle(cachedUser);
                            } else {
                                com.facebook.c_2 graphCallback = new com.facebook.c_2(callback, token);
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("fields", "id,name,first_name,middle_name,last_name");
                                bundle2.putString("access_token", token);
                                // On a miss, a GET on the me path asks for the id and name fields,
                                // passing the token explicitly, and graphCallback receives the
                                // response.
                                com.facebook.t_2 request = new com.facebook.t_2(null, "me", bundle2, y_2.GET, null);
                                request.t(graphCallback);
                                request.e();
                            }
                        }
                    }
                }
                o_2.r(this.argument);
                Context context = m_2.h;
                String applicationId = m_2.c;
                // Each block below is skipped while CrashShield reports its class disabled, and
                // any Throwable goes to handleThrowable, so one failing step does not stop the
                // rest of startup.
                if (!CrashShield.isDisabled(com.facebook.appevents.l_2.class)) {
                    try {
                        if (e0_2.c()) {
                            com.facebook.appevents.l_2 eventLogger = new com.facebook.appevents.l_2(context, applicationId);
                            // Work with the new logger is queued on l_2.c instead of running on
                            // this thread.
                            com.facebook.appevents.l_2.c.execute(new androidx.appcompat.widget.j_2(context, eventLogger, 21));
                        }
                    } catch (Throwable th) {
                        CrashShield.handleThrowable(com.facebook.appevents.l_2.class, th);
                    }
                }
                if (!CrashShield.isDisabled(e0_2.class)) {
                    try {
                        SdkValidator.ensureInitialized();
                        Context context2 = m_2.h;
                        // Flag 128 is PackageManager.GET_META_DATA, which metaData needs in order
                        // to be filled; the app-link event is sent only when the manifest flag is
                        // true, and it defaults to false.
                        ApplicationInfo applicationInfo = context2.getPackageManager().getApplicationInfo(context2.getPackageName(), 128);
                        BaseBundle metaData;
                        if (applicationInfo != null && (metaData = applicationInfo.metaData) != null && metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                            applinks.EventLoggerHolder loggerHolder = new applinks.EventLoggerHolder(context2);
                            Bundle bundle3 = new Bundle();
                            // When h0_2.s() is false the event is still sent, carrying a
                            // SchemeWarning entry, and the same text is logged.
                            if (!h0_2.s()) {
                                bundle3.putString("SchemeWarning", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                                Log.w("com.facebook.e0", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                            }
                            if (e0_2.c()) {
                                ((com.facebook.appevents.l_2) loggerHolder.logger).c(bundle3, "fb_auto_applink");
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused2) {
                    } catch (Throwable th2) {
                        CrashShield.handleThrowable(e0_2.class, th2);
                    }
                }
                Context applicationContext = ((Context) this.target).getApplicationContext();
                k_2 appEventsLogger = new k_2(applicationContext);
                com.facebook.appevents.l_2 loggerImpl = appEventsLogger.a;
                loggerImpl.getClass();
                // Two guards are nested: the outer one covers loggerImpl, the inner one covers
                // h_2, whose executor gets a task carrying the EXPLICIT reason.
                if (!CrashShield.isDisabled(loggerImpl)) {
                    try {
                        com.facebook.appevents.o_2 reason = com.facebook.appevents.o_2.EXPLICIT;
                        if (!CrashShield.isDisabled(com.facebook.appevents.h_2.class)) {
                            try {
                                com.facebook.appevents.h_2.c.execute(new androidx.activity.e_2(reason, 22));
                            } catch (Throwable th3) {
                                CrashShield.handleThrowable(com.facebook.appevents.h_2.class, th3);
                            }
                        }
                    } catch (Throwable th4) {
                        CrashShield.handleThrowable(loggerImpl, th4);
                    }
                }
                return;
            case 2:
                androidx.viewpager.widget.a_2 resultHolder = (androidx.viewpager.widget.a_2) this.target;
                try {
                    // The latch in holder.d is counted down in finally, so a waiter wakes even
                    // when the Callable throws; in that case c keeps its old value and the
                    // exception propagates out of run and call.
                    resultHolder.c = ((Callable) this.argument).call();
                    return;
                } finally {
                    ((CountDownLatch) resultHolder.d).countDown();
                }
            default:
                // Mode 4 and every other unlisted mode pass the String argument to
                // ReportController.runSessionTask with Boolean.FALSE.
                ReportController.runSessionTask((ReportController) this.target, (String) this.argument, Boolean.FALSE);
                return;
        }
    }

    @Override
    public final Object call() throws Exception {
        switch (this.mode) {
            case 0:
                run();
                return null;
            case 1:
                run();
                return null;
            case 2:
                run();
                return null;
            case 3:
                return createTask();
            case 4:
                run();
                return null;
            default:
                return createTask();
        }
    }
}
