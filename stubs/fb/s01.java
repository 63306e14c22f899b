// Stand-in name for the ParsableByteArray bundled in Google Play services ads (ExoPlayer's): a = data,
// b = position, f = setPosition, h = bytesLeft, i = readInt, n = readUnsignedByte.
package fb;

public final class s01 {
    public byte[] a;
    public int b;
    public int c;

    public s01(byte[] data) {
        this.a = data;
        this.c = data.length;
    }

    public void f(int position) {
        // Unchecked here; ExoPlayer's setPosition rejects a position outside 0 to limit.
        this.b = position;
    }

    public int h() {
        return c - b;
    }

    public int i() {
        int value = ((a[b] & 255) << 24) | ((a[b + 1] & 255) << 16) | ((a[b + 2] & 255) << 8) | (a[b + 3] & 255);
        b += 4;
        return value;
    }

    public int n() {
        return a[b++] & 255;
    }
}
