// Stand-in for Firebase Remote Config's client (the backend answered with an error status), which
// is not served here.
package configerrors;

public final class ServerException extends RemoteConfigException {
    public final int httpStatusCode;
    public final int code;

    public ServerException(int httpStatusCode, String message, int code) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}
