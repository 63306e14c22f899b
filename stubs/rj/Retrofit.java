// Stand-in name for Retrofit: carries the real retrofit2.Retrofit; validateEagerly and loadServiceMethod hand on to it.
package rj;

import java.lang.reflect.Method;

public class Retrofit {
    public final retrofit2.Retrofit real;
    public final boolean validateEagerly;

    protected Retrofit(retrofit2.Retrofit real, boolean validateEagerly) {
        this.real = real;
        this.validateEagerly = validateEagerly;
    }

    /** Parses the service method now (Retrofit's own package-private loadServiceMethod). */
    public void loadServiceMethod(Method method) {
        try {
            Method load = retrofit2.Retrofit.class.getDeclaredMethod("loadServiceMethod", Method.class);
            load.setAccessible(true);
            // The parsed ServiceMethod is dropped, whereas Retrofit's loadServiceMethod returns
            // it.
            load.invoke(real, method);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
