// Stand-in name for Okio's Source (okio.Source): an okio.Source under the name FileSystem uses.
package ni;

public interface i0_2 extends okio.Source {
}
