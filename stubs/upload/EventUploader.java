// Stand-in for Google data transport's uploader: the event store and the client-health store it
// works on.
package upload;

import storage.EventStore;

public final class EventUploader {
    public final Object eventStore;
    public final Object clientHealthStore;

    public EventUploader(EventStore eventStore, EventStore clientHealthStore) {
        this.eventStore = eventStore;
        this.clientHealthStore = clientHealthStore;
    }
}
