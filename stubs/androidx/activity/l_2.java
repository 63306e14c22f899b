// Stand-in name shared by two library pieces: Kronos's AndroidSystemClock (instance: the device clock, handing on to com.lyft.kronos.internal.AndroidSystemClock) and Kotlin's listOf (static i).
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
}
