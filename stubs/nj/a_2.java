// Stand-in name for Koin's Qualifier interface (getValue()); it is org.koin.core.qualifier.Qualifier.
package nj;

public interface a_2 extends org.koin.core.qualifier.Qualifier {
}
