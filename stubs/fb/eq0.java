// Stand-in name for a Google Play services internal callback interface (d_5 = accept); plain stand-in.
package fb;

public interface eq0 {
    void d_5(Object obj);
}
