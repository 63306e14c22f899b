package ixvelio.app.remove.screen.enhance;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ug.l_2;

/**
 * Callback that does nothing; the shared INSTANCE can be reused.
 */
public final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final Object invoke() {
        return l_2.a;
    }

    public NoOpCallback() {
        super(0);
    }
}
