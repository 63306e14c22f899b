package app.base;

import fh.a_2;

import gh.j_2;

import kotlin.Unit;

/**
 * Zero-argument callback with no effect, kept as a separate shared INSTANCE.
 */
public final class NoOpAction2 extends j_2 implements a_2 {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    public NoOpAction2() {
        super(0);
    }

    @Override
    public Object a() {
        return Unit.INSTANCE;
    }

}
