// Stand-in name for Koin's FactoryInstanceFactory: a new instance on every get.
package jj;

import i5.h_2;

public final class a_2<T> extends b_2<T> {
    public a_2(app.callback.BeanDefinition<T> beanDefinition) {
        super(beanDefinition);
    }

    @Override
    public T b(h_2 context) {
        return a(context);
    }
}
