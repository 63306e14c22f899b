// Stand-in name for the InvocationHandler of Retrofit.create: hands each call to the real retrofit2 service proxy.
package rj;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class a0_2 implements InvocationHandler {
    private final Object service;

    public a0_2(Retrofit retrofit, Class<?> service) {
        this.service = retrofit.real.create(service);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
