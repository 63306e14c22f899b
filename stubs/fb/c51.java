// Stand-in name shared by two obfuscated library pieces: the analytics event the app's toasts log
// (a = event name, params = its parameters, as the Kotlin data class with a default-arguments mask)
// and a cancellable job (b = cancel: runs the cancel action its owner gave, once).
package fb;

import android.os.Bundle;

public class c51 {
    public final String a;
    public final Bundle params;
    private Runnable cancelAction;

    /** (name, params, defaults mask): bit 2 of the mask leaves params at its default, null. */
    public c51(String name, Object params, int mask) {
        this.a = name;
        this.params = (mask & 2) != 0 ? null : (Bundle) params;
    }

    /** A job whose b() runs the given action. */
    public c51(Runnable cancelAction) {
        this.a = null;
        this.params = null;
        this.cancelAction = cancelAction;
    }

    public void b() {
        Runnable action = cancelAction;
        cancelAction = null;
        if (action != null) {
            action.run();
        }
    }

    @Override
    public String toString() {
        return "c51(name=" + a + ", params=" + params + ')';
    }
}
