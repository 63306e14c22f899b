// Stand-in name for Retrofit's OptionalConverterFactory (a = INSTANCE): a marker in the list given to rj.b0_2, whose Retrofit.Builder adds the real one.
package rj;

/**
 * Converts nothing, unlike Retrofit's factory, which handles Optional.
 */
public final class r_2 extends retrofit2.Converter.Factory {
    public static final r_2 a = new r_2();
}
