// Stand-in name for an R8-merged Runnable lambda (kind 2: SlideAnimator's "slide-out finished"
// end action: the view goes GONE, then the optional onEnd callback is told false).
package y1;

import android.view.View;

import app.remove.listener.SlideAnimator;
import kotlin.jvm.functions.Function1;

public final class b_2 implements Runnable {
    private final SlideAnimator animator;
    private final Function1<? super Boolean, ?> onEnd;
    private final int kind;

    public b_2(SlideAnimator animator, Function1<? super Boolean, ?> onEnd, int kind) {
        this.animator = animator;
        this.onEnd = onEnd;
        this.kind = kind;
    }

    @Override
    public void run() {
        animator.view.setVisibility(View.GONE);
        if (onEnd != null) onEnd.invoke(Boolean.FALSE);
    }
}
