// Stand-in name for Koin's SingleInstanceFactory in the project's Module copy (registry.ModelRegistry's eager set).
package registry;

public class TypeKey<T> extends jj.SingleInstanceFactory<T> {
    public TypeKey(app.callback.BeanDefinition<T> beanDefinition) {
        super(beanDefinition);
    }
}
