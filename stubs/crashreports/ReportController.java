// Stand-in for Firebase Crashlytics' controller: crash reporting is a reporting service and is not
// rebuilt. It holds the folders cached reports sit in, the executor its work runs on, the
// data-collection gate and the task that completes when the cached reports were sent or deleted;
// with no server, sending completes that task and the reports stay.
package crashreports;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import datacollection.DataCollectionGate;
import persistence.ReportFiles;
import persistence.ReportPersistence;

public final class ReportController {
    public static final ReportFileFilter fileFilter = new ReportFileFilter();

    public final DataCollectionGate dataCollectionGate = new DataCollectionGate();
    public final Worker worker = new Worker();
    public final FileStore fileStore;
    public final SessionReporter sessionReporter;
    public final TaskCompletionSource reportActionTask = new TaskCompletionSource();
    public String lastClosedSession;

    public ReportController(File rootDir) {
        this.fileStore = new FileStore(rootDir);
        this.sessionReporter = new SessionReporter(new ReportPersistence(new ReportFiles(rootDir)));
    }

    /** Closes the session with the given id; with no server, nothing is sent for it. */
    public static void runSessionTask(ReportController controller, String sessionId, Boolean sendImmediately) {
        controller.lastClosedSession = sessionId;
    }

    public static final class Worker {
        public final Object executor = Executors.newSingleThreadExecutor();
    }

    public static final class FileStore {
        public final Object rootDir;

        FileStore(File rootDir) {
            this.rootDir = rootDir;
        }
    }

    public static final class SessionReporter {
        public final Object persistence;

        SessionReporter(ReportPersistence persistence) {
            this.persistence = persistence;
        }
    }
}
