/*
 * A one-argument callback that passes each non-null ActivityResult to the activity's handleResult,
 * ignores null, and always returns Unit as the Kotlin function type requires.
 */
package app.anime.effects;

import app.state.ActivityResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;

public final class EffectSelectionObserver extends Lambda implements Function1 {

    public final EffectSelectionActivity activity;

    public EffectSelectionObserver(EffectSelectionActivity effectSelectionActivity) {
        // Arity 1 is given to Lambda to match Function1's single parameter.
        super(1);
        this.activity = effectSelectionActivity;
    }

    @Override
    public Object invoke(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        if (activityResult != null) {
            EffectSelectionActivity effectSelectionActivity = this.activity;
            effectSelectionActivity.handleResult(activityResult);
        }
        return Unit.INSTANCE;
    }
}
