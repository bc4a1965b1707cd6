// Stand-in for Firebase Crashlytics' filter of cached report files: the regular files of a folder.
package crashreports;

import java.io.File;
import java.io.FileFilter;

public final class ReportFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
