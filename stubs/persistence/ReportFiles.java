// Stand-in for Firebase Crashlytics' report folders: reports, priority reports and native reports
// under one root.
package persistence;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReportFiles {
    public final Object reportsDir;
    public final Object priorityReportsDir;
    public final Object nativeReportsDir;

    public ReportFiles(File root) {
        this.reportsDir = new File(root, "reports");
        this.priorityReportsDir = new File(root, "priority-reports");
        this.nativeReportsDir = new File(root, "native-reports");
    }

    /** The files as a list; an unreadable or missing folder (null) gives an empty one. */
    public static List safeList(File[] files) {
        return files == null ? new ArrayList() : Arrays.asList(files);
    }
}
