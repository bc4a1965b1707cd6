// Replacement for a library controller that b_2 stops (the library is not identified).
package core;

public interface Controller {
    void stop();
}
