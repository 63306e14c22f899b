// Stand-in name for kotlinx.coroutines' internal DispatchedContinuation (l = claimReusableCancellableContinuation).
// kotlinx's own class is internal, so no continuation here is one and callers take their non-reusable path.
package app.threadcontext;

public abstract class e_2<T> implements kotlin.coroutines.Continuation<T> {
    public abstract qh.j_2<T> l();
}
