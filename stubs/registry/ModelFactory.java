// Stand-in name for Koin's InstanceFactory in the project's Module copy (registry.ModelRegistry's factories map).
package registry;

public abstract class ModelFactory<T> extends jj.b_2<T> {
    protected ModelFactory(app.callback.BeanDefinition<T> beanDefinition) {
        super(beanDefinition);
    }
}
