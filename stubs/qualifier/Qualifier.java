// Stand-in name for Koin's Qualifier interface; it is org.koin.core.qualifier.Qualifier (through nj.a_2).
package qualifier;

public interface Qualifier extends nj.a_2 {
}
