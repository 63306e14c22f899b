// Stand-in name for Koin's ScopeRegistry companion: e = Companion, f = rootScopeQualifier (value "_root_",
// the same as ScopeRegistry.Companion.getRootScopeQualifier()).
package oj;

public final class a_2 {
    public static final a_2 e = new a_2();
    public static final nj.b_2 f = new nj.b_2(
            org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier().getValue());

    private a_2() {
    }
}
