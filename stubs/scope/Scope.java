// Stand-in name for Koin's Scope as the app's definitions see it: a view of the real
// org.koin.core.scope.Scope (koinScope); get() is Scope.get(KClass, Qualifier, parameters).
package scope;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

public class Scope {
    public final org.koin.core.scope.Scope koinScope;

    public Scope(org.koin.core.scope.Scope koinScope) {
        this.koinScope = koinScope;
    }

    public Object get(KClass<?> clazz, Qualifier qualifier, Function0 parameters) {
        return koinScope.get(clazz, qualifier, parameters);
    }

    @Override
    public String toString() {
        return koinScope.toString();
    }
}
