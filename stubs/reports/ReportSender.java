// Stand-in for Firebase Crashlytics' report sender: the data transport its reports go through.
package reports;

import transport.DataTransport;

public final class ReportSender {
    public final DataTransport transport;

    public ReportSender(DataTransport transport) {
        this.transport = transport;
    }
}
