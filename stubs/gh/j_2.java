// Stand-in name for Kotlin's kotlin.jvm.internal.Lambda (the base class of compiled lambdas).
package gh;

public abstract class j_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
