// Stand-in name for Retrofit's Platform (package-private in retrofit2, so not reachable by name): PLATFORM,
// hasJava8Types and defaultCallbackExecutor() read from the real retrofit2.Platform.
package rj;

public class Platform {
    public static final Platform PLATFORM = new Platform();
    public final boolean hasJava8Types;
    final java.util.concurrent.Executor callbackExecutor;

    Platform() {
        try {
            java.lang.reflect.Method get = Class.forName("retrofit2.Platform").getDeclaredMethod("get");
            get.setAccessible(true);
            Object platform = get.invoke(null);
            java.lang.reflect.Field java8 = Class.forName("retrofit2.Platform").getDeclaredField("hasJava8Types");
            java8.setAccessible(true);
            hasJava8Types = java8.getBoolean(platform);
            java.lang.reflect.Method executor = Class.forName("retrofit2.Platform").getDeclaredMethod("defaultCallbackExecutor");
            executor.setAccessible(true);
            callbackExecutor = (java.util.concurrent.Executor) executor.invoke(platform);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public java.util.concurrent.Executor defaultCallbackExecutor() {
        return callbackExecutor;
    }
}
