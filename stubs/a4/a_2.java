// Stand-in name for an R8-merged holder class (E = held value) that SkuQueries uses as its SKU builder.
package a4;

public class a_2 {
    public final int D;
    public Object E;

    public a_2(int kind) {
        this.D = kind;
    }
}
