// Stand-in name for Koin's definition Kind (org.koin.core.definition.Kind); BeanDefinition maps it by name.
package hj;

public enum c_2 {
    Singleton,
    Factory,
    Scoped
}
