// Stand-in name for Koin's Scope: scope.Scope (a view of the real org.koin.core.scope.Scope).
package pj;

public class Scope extends scope.Scope {
    public Scope(org.koin.core.scope.Scope koinScope) {
        super(koinScope);
    }
}
