// Stand-in for Google data transport's SynchronizationGuard.CriticalSection: work run as one unit.
package sync;

public interface CriticalSection {
    Object execute();
}
