// Stand-in name for Retrofit's Platform (c = PLATFORM, a = hasJava8Types, a() = defaultCallbackExecutor): hands on to rj.Platform.
package rj;

import java.util.concurrent.Executor;

public final class v_2 {
    public static final v_2 c = new v_2();
    public final boolean a = Platform.PLATFORM.hasJava8Types;

    public Executor a() {
        return Platform.PLATFORM.callbackExecutor;
    }
}
