// Stand-in name for the Facebook SDK's FacebookException (not served).
package profile;

public class RequestError extends RuntimeException {
    public RequestError(String message) {
        super(message);
    }
}
