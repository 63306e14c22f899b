// Stand-in name for koin-android's Scope.androidApplication() (e) and Scope.androidContext() (f)
// (org.koin.android.ext.koin.ModuleExtKt), taking the project's Scope view.
package i7;

import android.app.Application;
import android.content.Context;

import org.koin.android.ext.koin.ModuleExtKt;

public final class g_2 {
    private g_2() {
    }

    public static Application e(scope.Scope scope) {
        return ModuleExtKt.androidApplication(scope.koinScope);
    }

    public static Context f(scope.Scope scope) {
        return ModuleExtKt.androidContext(scope.koinScope);
    }
}
