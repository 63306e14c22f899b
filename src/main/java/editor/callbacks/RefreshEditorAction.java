package editor.callbacks;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * No-argument callback that only calls the activity's refreshEditor, then returns Unit.INSTANCE like
 * the other callbacks.
 */
public final class RefreshEditorAction extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    public RefreshEditorAction(EditPhotoActivity editPhotoActivity) {
        super(0);
        this.activity = editPhotoActivity;
    }

    @Override
    public Object invoke() {
        this.activity.refreshEditor();
        return Unit.INSTANCE;
    }
}
