// Stand-in for Google data transport's Transport: events for one backend, in its context.
package transport;

public final class DataTransport {
    public final SendContext transportContext;

    public DataTransport(SendContext transportContext) {
        this.transportContext = transportContext;
    }
}
