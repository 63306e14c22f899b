// Stand-in name for Koin 3.1's BeanDefinition (as imported by AppModuleDefinition/CoreModuleDefinition):
// app.callback.BeanDefinition, which builds the real Koin definition.
package definition;

import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

public class BeanDefinition<T> extends app.callback.BeanDefinition<T> {
    public BeanDefinition(Qualifier scopeQualifier, KClass<?> primaryType, Qualifier qualifier, Object definition, Enum<?> kind, Object secondaryTypes) {
        super(scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes);
    }
}
