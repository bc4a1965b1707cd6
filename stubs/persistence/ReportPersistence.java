// Stand-in for Firebase Crashlytics' report store: its folders, and deleting reports.
package persistence;

import java.io.File;
import java.util.List;

public final class ReportPersistence {
    public final ReportFiles reportFiles;

    public ReportPersistence(ReportFiles reportFiles) {
        this.reportFiles = reportFiles;
    }

    /** Deletes each file, and a folder with what it holds. */
    public static void deleteAll(List files) {
        for (Object o : files) {
            File file = (File) o;
            File[] children = file.listFiles();
            if (children != null) {
                deleteAll(ReportFiles.safeList(children));
            }
            file.delete();
        }
    }
}
