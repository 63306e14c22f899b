// Stand-in name for Koin's indexKey(clazz, qualifier, scopeQualifier) (org.koin.core.definition.BeanDefinitionKt).
package e;

import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.Qualifier;

public final class b_2 {
    private b_2() {
    }

    public static String c(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(clazz, qualifier, scopeQualifier);
    }
}
