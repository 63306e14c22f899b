package ixvelio.app.remove.screen.enhance;

import fh.a_2;

import gh.j_2;

import kotlin.Unit;

/**
 * Callback that does nothing; the shared INSTANCE can be reused.
 */
public final class NoOpCallback extends j_2 implements a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final Object a() {
        return Unit.INSTANCE;
    }

    public NoOpCallback() {
        super(0);
    }
}
