// Stand-in name for an R8-merged library lambda class: the int picks which merged body it runs (kept in type).
package fb;

public final class SwitchingHandler {
    public final int type;

    public SwitchingHandler(int type) {
        this.type = type;
    }
}
