// Stand-in name for Koin's StringQualifier: nj.StringQualifier.
package nj;

public class b_2 extends StringQualifier {
    public b_2(String value) {
        super(value);
    }
}
