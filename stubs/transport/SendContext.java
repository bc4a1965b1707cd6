// Stand-in for Google data transport's TransportContext: the backend name and the priority events
// are sent with.
package transport;

import priority.SendPriority;

public final class SendContext {
    public final String backendName;
    public final SendPriority priority;

    public SendContext(String backendName, SendPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public final SendContext withPriority(SendPriority priority) {
        return new SendContext(backendName, priority);
    }
}
