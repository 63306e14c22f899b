package app.enhance;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

/**
 * Formats (face id, model) pairs into compact JSON strings.
 */
public final class FaceModelJsonFormatter extends Lambda implements Function1 {
    public static final FaceModelJsonFormatter INSTANCE = new FaceModelJsonFormatter();

    public FaceModelJsonFormatter() {
        super(1);
    }

    @Override
    public Object invoke( Object pair) {
        // Any argument that is not a Pair fails with ClassCastException.
        Pair state = (Pair) pair;
        Intrinsics.checkNotNullParameter(state, "it");
        // Both values go through Number.intValue, so fractions are cut off: D=3, E=2 gives
        // {"face_id":3,"model":2}.
        return "{\"face_id\":" + ((Number)state.getFirst()).intValue() + ",\"model\":" + ((Number)state.getSecond()).intValue() + "}";
    }
}
