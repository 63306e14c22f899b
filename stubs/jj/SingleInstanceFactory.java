// Stand-in name for Koin's SingleInstanceFactory: the project's SingletonProvider (one instance, made on
// first get), with Koin's isCreated/drop added.
package jj;

import org.koin.core.instance.InstanceContext;
import org.koin.core.scope.Scope;

public class SingleInstanceFactory<T> extends SingletonProvider<T> {
    public SingleInstanceFactory(app.callback.BeanDefinition<T> beanDefinition) {
        super(beanDefinition);
    }

    @Override
    public boolean isCreated(InstanceContext context) {
        return this.instance != null;
    }

    @Override
    public void drop(Scope scope) {
        // Skips the onClose callback that Koin's drop runs before clearing.
        this.instance = null;
    }

    @Override
    public void dropAll() {
        this.instance = null;
    }
}
