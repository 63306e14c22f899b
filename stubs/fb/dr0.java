// Stand-in name for a Google Play services internal task (a = run); plain stand-in.
package fb;

public interface dr0 {
    void a();
}
