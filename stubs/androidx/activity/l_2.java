// Stand-in name shared by two library pieces: Kronos's AndroidSystemClock (instance: the device clock, handing on to com.lyft.kronos.internal.AndroidSystemClock) and Kotlin's listOf (static i); G and I are the app's shrunk R.styleable arrays.
package androidx.activity;

import java.util.List;

import com.lyft.kronos.Clock;
import com.lyft.kronos.internal.AndroidSystemClock;

public class l_2 implements Clock {
    private final AndroidSystemClock real = new AndroidSystemClock();

    @Override
    public long getCurrentTimeMs() {
        return real.getCurrentTimeMs();
    }

    @Override
    public long getElapsedTimeMs() {
        return real.getElapsedTimeMs();
    }

    @SafeVarargs
    public static <T> List<T> i(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** Kotlin's CollectionsKt.throwIndexOverflow (l). Added by "dispatch". */
    public static void l() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Shrunk R.styleable arrays merged here: G = HorizontalToolItemView (0 icon, 1 text). */
    public static final int[] G = {ixvelio.app.remove.R.attr.toolItem0Icon, ixvelio.app.remove.R.attr.toolItem1Text};

    /** I = ProgressView (0 track colour, 1 animate, 2 progress, 3 progress colour, 4 corner radius). */
    public static final int[] I = {ixvelio.app.remove.R.attr.progressView0TrackColor, ixvelio.app.remove.R.attr.progressView1Animate,
            ixvelio.app.remove.R.attr.progressView2Progress, ixvelio.app.remove.R.attr.progressView3ProgressColor,
            ixvelio.app.remove.R.attr.progressView4CornerRadius};
}
