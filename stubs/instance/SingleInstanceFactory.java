// Stand-in name for Koin's SingleInstanceFactory (as imported by CoreModuleDefinition): jj.SingleInstanceFactory.
package instance;

public class SingleInstanceFactory<T> extends jj.SingleInstanceFactory<T> {
    public SingleInstanceFactory(app.callback.BeanDefinition<T> beanDefinition) {
        super(beanDefinition);
    }
}
