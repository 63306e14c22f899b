// Stand-in name for an R8-merged library lambda class: the int picks which merged body it runs (kept in type).
package runtime;

public final class Scheduler {
    public final int type;

    public Scheduler(int type) {
        this.type = type;
    }
}
