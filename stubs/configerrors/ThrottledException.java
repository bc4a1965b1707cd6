// Stand-in for Firebase Remote Config's client (a fetch refused while backing off), which is not
// served here.
package configerrors;

public final class ThrottledException extends RemoteConfigException {
    public ThrottledException(String message) {
        super(message);
    }
}
