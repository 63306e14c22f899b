/*
 * Holds the flag given at construction and writes it into the preferences passed in, by one of
 * three paths. These are the plain invoke, create followed by invokeSuspend, or the two-argument
 * invoke that does both at once. Each coroutine path makes a fresh instance that carries the same
 * flag and keeps the preferences in session. The body never suspends.
 */
package app.ui.util;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that writes the pro-user flag into the DataStore preferences under "PRO_USER".
 */
@DebugMetadata(c = "ixvelio.app.remove.util.SharedPrefUtils$setProUser$2", f = "SharedPrefUtils.kt", l = {}, m = "invokeSuspend")
public final class SetProUserAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public final boolean isProUser;
    // Set only by create and by the two-argument invoke, before invokeSuspend reads it.
    public Object session;

    public SetProUserAction(boolean z, Continuation<? super SetProUserAction> continuation) {
        super(2, (Continuation) continuation);
        this.isProUser = z;
    }

    public SetProUserAction(boolean isProUser) {
        // Built with no completion continuation.
        this(isProUser, null);
    }

    /** Plain form for DataStore.edit: writes the flag into the preferences being edited. */
    public final void invoke(MutablePreferences preferences) {
        preferences.set(PreferencesKeys.booleanKey("PRO_USER"), this.isProUser);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SetProUserAction action = new SetProUserAction(this.isProUser, (Continuation) continuation);
        action.session = obj;
        return (Continuation<Unit>) (Continuation) action;
    }

    @Override
    public Object invoke(MutablePreferences analyticsSession, Continuation<? super Unit> continuation) {
        SetProUserAction action = new SetProUserAction(this.isProUser, (Continuation) continuation);
        action.session = analyticsSession;
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If resumed with a failure, it rethrows that failure before touching the preferences.
        ResultKt.throwOnFailure(obj);
        MutablePreferences analyticsSession = (MutablePreferences) this.session;
        analyticsSession.set(PreferencesKeys.booleanKey("PRO_USER"), this.isProUser);
        return Unit.INSTANCE;
    }
}
