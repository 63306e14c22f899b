// Stand-in name for Retrofit's CallAdapter (a_2 = CallAdapter.Factory).
package rj;

public final class c_2 {
    private c_2() {
    }

    public abstract static class a_2 extends retrofit2.CallAdapter.Factory {
    }
}
