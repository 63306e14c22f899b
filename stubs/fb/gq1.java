// Stand-in name for a Google Play services ads internal event reporter (e = last outcome code it noted).
package fb;

public class gq1 {
    public static volatile int e;
}
