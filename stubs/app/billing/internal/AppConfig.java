// Stand-in name for the Facebook SDK's InAppPurchaseUtils.invokeMethod: calls a static or instance method found by
// class and method name through reflection; null when the class or method is absent.
package app.billing.internal;

import android.content.Context;

import java.lang.reflect.Method;

public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public Object callMethod(Context context, String className, String methodName, Object obj, Object[] args) throws Exception {
        Class<?> clazz = ClassResolver.resolve(className);
        if (clazz == null) {
            return null;
        }
        for (Method method : clazz.getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterTypes().length == (args == null ? 0 : args.length)) {
                return method.invoke(obj, args);
            }
        }
        return null;
    }
}
