// Stand-in name for Okio's Sink (okio.Sink): an okio.Sink under the name FileSystem uses.
package ni;

public interface g0_2 extends okio.Sink {
}
