// Replacement for the handler interface of a library's event dispatch (the library is not
// identified).
package events;

public interface EventHandler {
    void dispatchBoth(Event event);
}
