// Stand-in name for OkHttp's RealCall: the call as event listeners see it; T = its original request.
package di;

import zh.b0_2;

public class e_2 extends zh.e_2 {
    public final b0_2 T;

    public e_2(okhttp3.Call real) {
        super(real);
        this.T = new b0_2(real.request());
    }
}
