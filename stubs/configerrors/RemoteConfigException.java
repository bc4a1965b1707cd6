// Stand-in for Firebase Remote Config's client (its error type), which is not served here.
package configerrors;

public class RemoteConfigException extends Exception {
    public RemoteConfigException(String message) {
        super(message);
    }

    public RemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
