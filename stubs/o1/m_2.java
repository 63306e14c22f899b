// Stand-in name for media3's ListenerSet (androidx.media3.common.util.ListenerSet; media3 is not served): only its
// Event interface is used, a_2, whose c(listener) is Event.invoke(listener).
package o1;

public final class m_2 {
    private m_2() {
    }

    public interface a_2 {
        void c(Object listener);
    }
}
