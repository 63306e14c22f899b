// Stand-in name for an R8-merged Runnable lambda (kind 2: SlideAnimator's "slide-in finished"
// end action, which tells the optional onEnd callback true).
package androidx.emoji2.text;

public final class k_2 implements Runnable {
    private final kotlin.jvm.functions.Function1<? super Boolean, ?> onEnd;
    private final int kind;

    public k_2(kotlin.jvm.functions.Function1<? super Boolean, ?> onEnd, int kind) {
        this.onEnd = onEnd;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (onEnd != null) onEnd.invoke(Boolean.TRUE);
    }
}
