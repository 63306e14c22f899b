// Stand-in name for Koin's InstanceFactory taking the project's BeanDefinition (app.callback.BeanDefinition): it
// extends the real org.koin.core.instance.InstanceFactory over that definition's real Koin definition, so Koin
// calls get()/create() on the project's factories (jj.SingletonProvider, jj.a_2) and create() builds through
// Koin's own InstanceFactory.create.
package jj;

import org.koin.core.instance.InstanceContext;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.scope.Scope;

public abstract class b_2<T> extends InstanceFactory<T> {
    public b_2(app.callback.BeanDefinition<T> beanDefinition) {
        super(beanDefinition.koinDefinition);
    }

    @Override
    public boolean isCreated(InstanceContext context) {
        return false;
    }

    @Override
    public void drop(Scope scope) {
    }

    @Override
    public void dropAll() {
    }
}
