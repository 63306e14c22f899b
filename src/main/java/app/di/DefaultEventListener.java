/*
 * Each instance passes a fresh LoggingCallListener to its superclass constructor and adds nothing
 * else.
 */
package app.di;

/**
 * The client's event listener: hands every call event to a LoggingCallListener, which logs it and
 * times calls tagged with a CallTimer.
 */
public final class DefaultEventListener extends zh.p_2 {
    public DefaultEventListener() {
        super(new LoggingCallListener());
    }
}
