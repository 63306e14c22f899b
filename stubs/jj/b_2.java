// Stand-in name for Koin's InstanceFactory (a = create, b = get). It extends the real
// org.koin.core.instance.InstanceFactory, so Koin calls get()/create() on the project's factories
// (jj.SingletonProvider, jj.a_2) and a() builds through Koin's own create().
package jj;

import i5.h_2;

import org.koin.core.instance.InstanceContext;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.scope.Scope;

public abstract class b_2<T> extends InstanceFactory<T> {
    public b_2(app.callback.BeanDefinition<T> beanDefinition) {
        super(beanDefinition.koinDefinition);
    }

    /** create: runs the definition through Koin's InstanceFactory.create. */
    public T a(h_2 context) {
        return super.create(context.context);
    }

    /** get. */
    public abstract T b(h_2 context);

    @Override
    public final T create(InstanceContext context) {
        return a(new h_2(context));
    }

    @Override
    public final T get(InstanceContext context) {
        return b(new h_2(context));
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
