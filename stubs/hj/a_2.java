// Stand-in name for Koin 3.1's BeanDefinition (b = primaryType): app.callback.BeanDefinition, which builds the
// real Koin definition.
package hj;

import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

public class a_2<T> extends app.callback.BeanDefinition<T> {
    public final KClass<?> b;

    public a_2(Qualifier scopeQualifier, KClass<?> primaryType, Qualifier qualifier, Object definition, Enum<?> kind, Object secondaryTypes) {
        super(scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes);
        this.b = primaryType;
    }

    public a_2(app.callback.BeanDefinition<T> other) {
        super(other);
        this.b = other.primaryType;
    }
}
