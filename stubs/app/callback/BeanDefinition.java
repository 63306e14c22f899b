// Stand-in name for Koin 3.1's BeanDefinition: builds the real org.koin.core.definition.BeanDefinition that
// Koin stores (koinDefinition). Koin calls its definition with the real Scope and ParametersHolder; they are
// handed on to the app's lambda: the Scope as it is, the parameters as the project's params.ParametersHolder
// (itself a real ParametersHolder over the same values), the type the app's definitions cast to.
package app.callback;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;

public class BeanDefinition<T> {
    public final org.koin.core.definition.BeanDefinition<T> koinDefinition;
    public final KClass<?> primaryType;

    public BeanDefinition(Qualifier scopeQualifier, KClass<?> primaryType, Qualifier qualifier, Object definition, Enum<?> kind, Object secondaryTypes) {
        this.primaryType = primaryType;
        // A secondaryTypes that is not a List is dropped, so the Koin definition is then bound to
        // primaryType alone.
        this.koinDefinition = new org.koin.core.definition.BeanDefinition<T>(
                toKoin(scopeQualifier), primaryType, qualifier == null ? null : toKoin(qualifier),
                adapt((Function2) definition), org.koin.core.definition.Kind.valueOf(kind.name()),
                secondaryTypes instanceof List ? (List<KClass<?>>) secondaryTypes : Collections.<KClass<?>>emptyList());
    }

    /** Another view of the same Koin definition. */
    public BeanDefinition(BeanDefinition<T> other) {
        this.koinDefinition = other.koinDefinition;
        this.primaryType = other.primaryType;
    }

    private static Qualifier toKoin(Qualifier qualifier) {
        if (qualifier instanceof StringQualifier || qualifier instanceof TypeQualifier) {
            return qualifier;
        }
        return new StringQualifier(qualifier.getValue());
    }

    private static <T> Function2<Scope, ParametersHolder, T> adapt(final Function2 definition) {
        return new Function2<Scope, ParametersHolder, T>() {
            @Override
            public T invoke(Scope scope, ParametersHolder parameters) {
                return (T) definition.invoke(scope, parameters instanceof params.ParametersHolder
                        ? parameters : new params.ParametersHolder(parameters.get_values(), 0));
            }
        };
    }
}
