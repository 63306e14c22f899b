/*
 * Adapts one target object to four callback interfaces, with kind choosing how d_5 and e treat
 * their argument. Paths that use an fk1 target read and write its K field while holding that
 * owner's monitor, so storing a new poll and clearing it never interleave. Paths that call a b40
 * target catch RemoteException and call g1_2.i() instead of letting it escape.
 */
package app.media;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import c1.d_2;

import da.o2_2;

import fa.g1_2;
import fa.z;

import fb.b40;
import fb.cb1;
import fb.cq0;
import fb.eq0;
import fb.fk1;
import fb.gr0;
import fb.ig2;
import fb.kl1;
import fb.tx0;
import fb.tx1;
import fb.zm;

public final class CallbackAdapter implements eq0, tx1, cb1, gr0 {
    public final int kind;
    public final Object target;

    public CallbackAdapter(Context context) {
        this.kind = 0;
        this.target = context;
    }

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void zza() {
        fk1 owner = (fk1) this.target;
        synchronized (owner) {
            owner.K = null;
        }
    }

    @Override
    public final void d_5(Object obj) {
        switch (this.kind) {
            default:
                ig2 obj2 = (ig2) obj;
                return;
            case 1:
                zm value = (zm) this.target;
                ((cq0) obj).w(value);
                return;
        }
    }

    /**
     * Reports a failure to the b40 target whatever the kind: the message is the throwable's own
     * unless d_2.l holds for it, in which case the E text from kl1.a replaces it, and D is passed
     * alongside.
     */
    @Override
    public final void g(Throwable th) {
        try {
            b40 callback = (b40) this.target;
            o2_2 errorInfo = kl1.a(th);
            String message = th.getMessage();
            if (d_2.l(th.getMessage())) {
                message = errorInfo.E;
            }
            callback.y3(new z(message, errorInfo.D));
        } catch (RemoteException unused) {
            g1_2.i();
        }
    }

    @Override
    public final void e(Object obj) {
        switch (this.kind) {
            case 2:
                try {
                    ((b40) this.target).b2((ParcelFileDescriptor) obj);
                } catch (RemoteException unused) {
                    g1_2.i();
                }
                return;
            default:
                tx0 poll = (tx0) obj;
                fk1 owner = (fk1) this.target;
                synchronized (owner) {
                    // Stores the poll and calls b() on it inside the same lock zza uses to clear
                    // K, so b() runs on the value just stored.
                    owner.K = poll;
                    owner.K.b();
                }
        }
    }
}
