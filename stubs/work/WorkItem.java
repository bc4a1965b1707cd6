// Stand-in for the Firebase Crashlytics work item a completion listener is handed.
package work;

public final class WorkItem {
}
