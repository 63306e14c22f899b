// Stand-in name for Koin's FactoryInstanceFactory: a new instance on every get.
package jj;

import org.koin.core.instance.InstanceContext;

public final class a_2<T> extends b_2<T> {
    public a_2(app.callback.BeanDefinition<T> beanDefinition) {
        super(beanDefinition);
    }

    @Override
    public T get(InstanceContext context) {
        return create(context);
    }
}
