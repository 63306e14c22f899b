// Stand-in name for kotlinx.coroutines' DisposeOnCancel: the cancellation handler that disposes the
// given handle when the continuation is cancelled.
package qh;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class q0_2 implements Function1<Throwable, Unit> {
    private final DisposableHandle handle;

    public q0_2(DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public Unit invoke(Throwable cause) {
        handle.dispose();
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "DisposeOnCancel[" + handle + ']';
    }
}
