// Replacement for the event type of a library's two-handler dispatcher (the library is not
// identified); the dispatcher only hands it on.
package events;

public class Event {
}
