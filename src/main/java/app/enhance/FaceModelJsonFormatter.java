package app.enhance;

import kotlin.jvm.internal.Intrinsics;

import fh.l_2;

import gh.j_2;

import ug.g_2;

/**
 * Formats (face id, model) pairs into compact JSON strings.
 */
public final class FaceModelJsonFormatter extends j_2 implements l_2 {
    public static final FaceModelJsonFormatter INSTANCE = new FaceModelJsonFormatter();

    public FaceModelJsonFormatter() {
        super(1);
    }

    @Override
    public Object c( Object pair) {
        // Any argument that is not a g_2 fails with ClassCastException.
        g_2 state = (g_2) pair;
        Intrinsics.checkNotNullParameter(state, "it");
        // Both values go through Number.intValue, so fractions are cut off: D=3, E=2 gives
        // {"face_id":3,"model":2}.
        return "{\"face_id\":" + ((Number)state.D).intValue() + ",\"model\":" + ((Number)state.E).intValue() + "}";
    }
}
