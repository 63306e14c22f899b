/*
 * Creates the ApiService implementation the way Retrofit.create does. It checks that ApiService is
 * an interface, walks it and its super-interfaces to reject any with type parameters, and preloads
 * method metadata when the Retrofit instance validates eagerly. It returns a dynamic proxy whose
 * handler is an rj.a0_2 built from the Retrofit and the interface.
 */
package app.di;

import app.network.ApiService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import params.ParametersHolder;
import org.koin.core.scope.Scope;
import rj.Platform;
import rj.Retrofit;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;

public final class RestServerDefinition extends Lambda implements Function2 {
    public static final RestServerDefinition INSTANCE = new RestServerDefinition();

    public RestServerDefinition() {
        super(2);
    }

    @Override // fh.Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        Retrofit retrofit = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Class<ApiService> cls = ApiService.class;
        if (!cls.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque arrayDeque = new ArrayDeque(1);
        arrayDeque.add(cls);
        // Breadth-first walk: the queue starts with ApiService, and each step appends the
        // interfaces of the class just taken, so every ancestor interface is checked.
        while (!arrayDeque.isEmpty()) {
            Class cls2 = (Class) arrayDeque.removeFirst();
            if (cls2.getTypeParameters().length != 0) {
                StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                sb.append(cls2.getName());
                // For a generic parent interface P, the message reads "Type parameters are
                // unsupported on P which is an interface of" followed by ApiService's full name.
                // For ApiService itself the suffix is left off.
                if (cls2 != cls) {
                    sb.append(" which is an interface of ");
                    sb.append(cls.getName());
                }
                throw new IllegalArgumentException(sb.toString());
            }
            Collections.addAll(arrayDeque, cls2.getInterfaces());
        }
        if (retrofit.validateEagerly) {
            Platform platform = Platform.PLATFORM;
            for (Method method : cls.getDeclaredMethods()) {
                boolean z = true;
                // Default methods are skipped when the platform has Java 8 types, and static
                // methods are always skipped. Every other declared method is parsed now, so
                // annotation errors surface when the service is created instead of on the first
                // call.
                if (platform.hasJava8Types && method.isDefault()) {
                    z = false;
                }
                if (z && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.loadServiceMethod(method);
                }
            }
        }
        Object newProxyInstance = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new rj.a0_2(retrofit, cls));
        Intrinsics.checkNotNullExpressionValue(newProxyInstance, "retrofit.create(RestServerInterface::class.java)");
        return (ApiService) newProxyInstance;
    }
}
