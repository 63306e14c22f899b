package app.di;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class UserAgentInterceptorDefinition extends Lambda implements Function2 {
    public static final UserAgentInterceptorDefinition INSTANCE = new UserAgentInterceptorDefinition();

    public UserAgentInterceptorDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        pj.a_2 scope = (pj.a_2) obj;
        mj.a_2 parametersHolder = (mj.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        Application applicationOrThrow = i7.g_2.e(scope);
        Intrinsics.checkNotNullParameter(applicationOrThrow, "context");
        // The interceptor is built around the application resolved above. AppModules registers it
        // under zh.w_2, so lookups of that type return this object.
        return new UserAgentInterceptor(applicationOrThrow);
    }
}
