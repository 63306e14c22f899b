// Stand-in name for Play Billing's QueryProductDetailsParams: a = the products; a_2 = its Builder (a = product list),
// b_2 = Product (a = id, b = type) with Builder b_2.a_2 (a = id, b = type).
package u5;

import java.util.List;

public class k_2 {
    public final List<b_2> a;

    public k_2(a_2 builder) {
        // Unchecked, unlike Play Billing, which rejects empty or mixed-type product lists.
        this.a = (List<b_2>) builder.a;
    }

    public static class a_2 {
        public List a;
    }

    public static class b_2 {
        public final String a;
        public final String b;

        public b_2(a_2 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static class a_2 {
            public String a;
            public String b;
        }
    }
}
