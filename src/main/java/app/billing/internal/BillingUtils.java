/*
 * Gathers in-app billing helpers and general argument checks. trackInAppPurchases sets up the
 * shared BillingClientWrapper once under a lock. It then either registers a purchase listener or
 * requests a purchase restore whose callback, BillingRestoreRunnable, runs logInAppPurchases to
 * log and clear the cached purchases. The billing methods share one guard: they return early when
 * BillingExceptionHandler.shouldSkip says so, and pass any throwable to handleError. The other
 * static helpers resolve Android objects from a Koin scope, validate arguments and state, locate
 * an okio segment by byte position and retry a call with the Binder caller identity cleared.
 */
package app.billing.internal;

import android.app.Application;
import android.content.Context;
import android.os.Binder;
import android.view.View;

import fa.p0_2;

import fb.eq0;
import fb.rd2;
import fb.us1;
import fb.yq0;

import gh.w_2;

import java.util.Objects;

import lb.e5_2;

import okio.SegmentedByteString;

import p0.h0_2;

import safety.BillingExceptionHandler;

public class BillingUtils implements eq0, us1, h0_2 {
    /**
     * The class has no instance fields, so the three instances behave alike and differ only in
     * identity, which logInAppPurchases passes to the skip and error handlers.
     */
    public static final BillingUtils INSTANCE = new BillingUtils();
    public static final BillingUtils EVENT_INSTANCE = new BillingUtils();
    public static final BillingUtils LISTENER_INSTANCE = new BillingUtils();

    /**
     * Any Exception from the lookup becomes MissingAndroidContextException with a setup hint; the outer catch rethrows
     * that, or an Error, unchanged.
     */
    public static final Application resolveApplication(org.koin.core.scope.Scope scope) {
        try {
            try {
                return (Application) scope.get(w_2.a(Application.class), null, null);
            } catch (Exception e) {
                throw new org.koin.android.error.MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This follows the same pattern as resolveApplication: a failed lookup becomes
     * MissingAndroidContextException, and throwables pass through unchanged.
     */
    public static final Context resolveContext(org.koin.core.scope.Scope scope) {
        try {
            try {
                return (Context) scope.get(w_2.a(Context.class), null, null);
            } catch (Exception e) {
                throw new org.koin.android.error.MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The message is converted with String.valueOf, so a null message yields the text "null"
     * rather than failing.
     */
    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /**
     * A value of zero or more is returned unchanged so the check can be used inline; negatives
     * throw with no message.
     */
    public static int requireNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    public static int checkNonNegative(int value, String message) {
        if (value < 0) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    public static Object checkNotNull(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static final void checkParallelism(int level) {
        // Zero is rejected as well as negatives, so the smallest accepted level is 1.
        if (level < 1) {
            String message = p0_2.l("Expected positive parallelism level, but got ", level);
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static final ud.f_2 getCrashlytics(a1.e_2 firebase) {
        gd.d_2 app = gd.d_2.b();
        app.a();
        ud.f_2 crashlytics = (ud.f_2) app.d.a(ud.f_2.class);
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
        return crashlytics;
    }

    public static final boolean isRotatedSideways(o4.f_2 image) {
        int rotation = image.b;
        // Only exact quarter turns count; 0, 180 and any other value, negatives included, return
        // false.
        return rotation == 90 || rotation == 270;
    }

    // Binary search over the directory for the segment that holds the given byte position.
    public static final int segmentIndex(SegmentedByteString byteString, int position) {
        int[] directory = byteString.getDirectory$okio();
        // Entries are compared against position + 1. For directory [3, 7, 10], position 2 gives
        // key 3, an exact hit at index 0. Position 5 gives key 6 and ends with low = 1, so segment
        // 1 is returned.
        int key = position + 1;
        // Only the first segments.length entries are searched, even if the directory is longer.
        int segmentCount = byteString.getSegments$okio().length;
        p0_2.f(directory, "<this>");
        int high = segmentCount - 1;
        int low = 0;
        while (true) {
            int index;
            if (low <= high) {
                index = (low + high) >>> 1;
                int value = directory[index];
                if (value < key) {
                    low = index + 1;
                    continue;
                }
                if (value > key) {
                    high = index - 1;
                    continue;
                }
            } else {
                index = -low - 1;
            }
            // A miss sets index to -low - 1, and ~index turns that back into low, the first entry
            // greater than the key.
            return index < 0 ? ~index : index;
        }
    }

    public void logInAppPurchases() {
        if (BillingExceptionHandler.shouldSkip(this)) {
            return;
        }
        try {
            PurchaseEventLogger purchaseEventLogger = PurchaseEventLogger.INSTANCE;
            BillingClientWrapper.BillingClientState billingClientState = BillingClientWrapper.clientState;
            PurchaseEventLogger.logPurchases(billingClientState.getPurchaseCache(), billingClientState.getPurchaseDetails());
            // The cache is cleared only after logPurchases returns normally, so a later call logs
            // only purchases cached since then; if logging throws, the cache is kept.
            billingClientState.getPurchaseCache().clear();
        } catch (Throwable th) {
            BillingExceptionHandler.handleError(th, this);
        }
    }

    public static final void trackInAppPurchases(Context context) {
        if (BillingExceptionHandler.shouldSkip(BillingUtils.class)) {
            return;
        }
        try {
            // When the Purchase class cannot be resolved, nothing is set up.
            if (ClassResolver.resolve("com.android.billingclient.api.Purchase") == null) {
                return;
            }
            BillingClientWrapper.BillingClientState state = BillingClientWrapper.clientState;
            BillingClientWrapper billingClientWrapper;
            // The lock on the shared state lets only the first caller run initialize. The flag is
            // set after initialize returns, so if initialize throws, the flag stays false and a
            // later call tries again.
            synchronized (state) {
                if (BillingClientWrapper.isInitialized().get()) {
                    billingClientWrapper = BillingClientWrapper.getInstance();
                } else {
                    state.initialize(context);
                    BillingClientWrapper.isInitialized().set(true);
                    billingClientWrapper = BillingClientWrapper.getInstance();
                }
            }
            if (billingClientWrapper == null) {
                return;
            }
            if (state.isInAppEnabled().get()) {
                PurchaseEventLogger purchaseEventLogger = PurchaseEventLogger.INSTANCE;
                // With logging enabled, purchases are reported through a listener for the "inapp"
                // type; otherwise a restore is requested and its callback logs the cached
                // purchases.
                if (PurchaseEventLogger.isLoggingEnabled()) {
                    com.facebook.appevents.b_2 listener = com.facebook.appevents.b_2.F;
                    if (!BillingExceptionHandler.shouldSkip(billingClientWrapper)) {
                        try {
                            billingClientWrapper.addPurchaseListener("inapp", new com.facebook.appevents.h_2(billingClientWrapper, listener, 1));
                        } catch (Throwable th) {
                            BillingExceptionHandler.handleError(th, billingClientWrapper);
                        }
                    }
                } else {
                    BillingRestoreRunnable billingRestoreRunnable = BillingRestoreRunnable.INSTANCE;
                    billingClientWrapper.restorePurchases("inapp", billingRestoreRunnable);
                }
            }
        } catch (Throwable th2) {
            BillingExceptionHandler.handleError(th2, BillingUtils.class);
        }
    }

    // Retries the call with the caller's identity cleared if it was refused for security reasons.
    public static Object callWithClearedIdentity(e5_2 supplier) {
        try {
            // Only SecurityException triggers the retry, and only once; a second SecurityException
            // or any other exception propagates.
            return supplier.zza();
        } catch (SecurityException unused) {
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return supplier.zza();
            } finally {
                // Restoring in finally puts the calling identity back even when the retry throws.
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
    }

    @Override
    public void d_5(Object obj) {
        ((yq0) obj).b();
    }

    @Override
    public void a(View view) {
    }

    @Override
    public void c(View view) {
    }

    @Override
    public Object zza_2() {
        return new rd2();
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is, whether checked or not.
        throw (T) thrown;
    }
}
