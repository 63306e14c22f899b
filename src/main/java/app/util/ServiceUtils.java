/*
 * Groups unrelated static helpers with two interface implementations that forward to their
 * argument or to yb_2.E.zza(). The helpers build a colon-joined lookup key, trim leading dashes,
 * wrap an x5_2 at most once, tie a handle to coroutine cancellation, pick or create a j_2 for a
 * continuation, and retry a compare-and-set. No state is shared between them.
 */
package app.util;

import fb.dr0;
import fb.eq0;
import fb.sg0;
import fb.vw1;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import lb.x5_2;
import lb.y5_2;
import lb.yb_2;
import lb.z5_2;

import kotlin.reflect.KClass;

import kotlinx.coroutines.CancellableContinuation;
import qh.j_2;
import kotlinx.coroutines.DisposableHandle;
import qh.q0_2;

import rb.ValueSupplier;
import rb.Flag;
import rb.Flags;

import sun.misc.Unsafe;

import app.threadcontext.e_2;

import kotlin.coroutines.Continuation;

public class ServiceUtils implements eq0, ValueSupplier {
    public static final sg0 EMPTY = new sg0(0);
    public static final ServiceUtils DEFAULT_INSTANCE = new ServiceUtils();
    public static final ServiceUtils SECOND_INSTANCE = new ServiceUtils();

    @Override
    public final void d_5(Object supplier_internal) {
        ((dr0) supplier_internal).a();
    }

    @Override
    public final Object get() {
        Flag flag = Flags.DEFAULT;
        return yb_2.E.zza().i();
    }

    public static final void attach(CancellableContinuation continuation, DisposableHandle handle) {
        continuation.invokeOnCancellation(new q0_2(handle));
    }

    /**
     * A continuation that is not an e_2 always gets a fresh j_2 with mode 1; an e_2 reuses the j_2
     * from l() only when it is non-null and F() returns true, otherwise a fresh one with mode 2.
     */
    public static final j_2 resolveInstance(Continuation beanDefinition) {
        if (!(beanDefinition instanceof e_2)) {
            return new j_2(beanDefinition, 1);
        }
        j_2 reusable = ((e_2) beanDefinition).l();
        if (!(reusable != null && reusable.F()) || reusable == null) {
            return new j_2(beanDefinition, 2);
        }
        return reusable;
    }

    /**
     * Joins the class's full name, the qualifier value (empty when the qualifier or its value is
     * null) and the scope qualifier's string form with colons; full name "a.B", no qualifier and a
     * scope printing as "S" give "a.B::S".
     */
    public static final String buildKey(KClass name, org.koin.core.qualifier.Qualifier qualifier, org.koin.core.qualifier.Qualifier scopeQualifier) {
        String canonicalName;
        Intrinsics.checkNotNullParameter(name, "clazz");
        Intrinsics.checkNotNullParameter(scopeQualifier, "scopeQualifier");
        if (qualifier != null) {
            canonicalName = qualifier.getValue();
        } else {
            canonicalName = null;
        }
        if (canonicalName == null) {
            canonicalName = "";
        }
        return org.koin.ext.KClassExtKt.getFullName(name) + ':' + canonicalName + ':' + scopeQualifier;
    }

    /**
     * Removes only one prefix: "--x" gives "x", "---x" gives "-x", "-" gives "", and null stays
     * null.
     */
    public static String stripDashes(String str) {
        if (str == null) {
            return null;
        }
        if (str.startsWith("--")) {
            return str.substring(2, str.length());
        }
        if (str.startsWith("-")) {
            return str.substring(1, str.length());
        }
        return str;
    }

    public static x5_2 wrapSerializable(x5_2 adapter) {
        if ((adapter instanceof z5_2) || (adapter instanceof y5_2)) {
            return adapter;
        }
        if (adapter instanceof Serializable) {
            return new y5_2(adapter);
        }
        return new z5_2(adapter);
    }

    /**
     * Retries vw1.b while the field still holds expected by reference, so an attempt that failed
     * without the field changing does not report false; it gives up once another value is seen.
     */
    public static final boolean casObjectField(Unsafe unsafe, Object obj, long j, Object expected, Object update) {
        do {
            if (vw1.b(unsafe, obj, j, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(obj, j) == expected);
        return false;
    }
}
