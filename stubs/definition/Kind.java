// Stand-in name for Koin's definition Kind (org.koin.core.definition.Kind); BeanDefinition maps it by name.
package definition;

public enum Kind {
    Singleton,
    Factory,
    Scoped
}
