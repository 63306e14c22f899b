// Stand-in name for Retrofit's BuiltInConverters: a marker in the list given to rj.b0_2, whose Retrofit.Builder adds the real one.
package rj;

public final class a_2 extends retrofit2.Converter.Factory {
}
