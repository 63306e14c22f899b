// Stand-in name for Koin's ScopeRegistry.rootScopeQualifier: oj.a_2.f.
package scopes;

public final class RootQualifiers {
    public static final qualifier.Qualifier ROOT_SCOPE = oj.a_2.f;

    private RootQualifiers() {
    }
}
