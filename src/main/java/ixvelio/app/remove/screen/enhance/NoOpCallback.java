package ixvelio.app.remove.screen.enhance;

import fh.a_2;

import gh.j_2;

import ug.l_2;

/**
 * Callback that does nothing; the shared INSTANCE can be reused.
 */
public final class NoOpCallback extends j_2 implements a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final Object a() {
        return l_2.a;
    }

    public NoOpCallback() {
        super(0);
    }
}
