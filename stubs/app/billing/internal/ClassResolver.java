// Stand-in name for the Facebook SDK's InAppPurchaseUtils.getClass: the class by name, or null.
package app.billing.internal;

public final class ClassResolver {
    private ClassResolver() {
    }

    public static Class<?> resolve(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
