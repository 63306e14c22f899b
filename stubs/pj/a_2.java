// Stand-in name for Koin's Scope: a(clazz, qualifier, parameters) = get. It is also pj.Scope and scope.Scope,
// so every definition's cast of the scope Koin hands it succeeds.
package pj;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

public class a_2 extends Scope {
    public a_2(org.koin.core.scope.Scope koinScope) {
        super(koinScope);
    }

    public Object a(KClass<?> clazz, Qualifier qualifier, Function0 parameters) {
        return get(clazz, qualifier, parameters);
    }
}
