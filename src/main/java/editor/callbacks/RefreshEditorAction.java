package editor.callbacks;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import kotlin.Unit;

/**
 * No-argument callback that only calls the activity's refreshEditor, then returns Unit.INSTANCE like
 * the other callbacks.
 */
public final class RefreshEditorAction extends gh.j_2 implements fh.a_2 {
    public final EditPhotoActivity activity;

    public RefreshEditorAction(EditPhotoActivity editPhotoActivity) {
        super(0);
        this.activity = editPhotoActivity;
    }

    @Override
    public Object a() {
        EditPhotoActivity editPhotoActivity = this.activity;
        int i = EditPhotoActivity.companionFlag;
        editPhotoActivity.refreshEditor();
        return Unit.INSTANCE;
    }
}
