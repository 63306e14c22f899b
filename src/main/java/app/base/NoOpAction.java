package app.base;

import fh.a_2;

import gh.j_2;

import kotlin.Unit;

/**
 * Zero-argument callback with no effect; INSTANCE is shared, so keep it stateless.
 */
public final class NoOpAction extends j_2 implements a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object a() {
        return Unit.INSTANCE;
    }

}
