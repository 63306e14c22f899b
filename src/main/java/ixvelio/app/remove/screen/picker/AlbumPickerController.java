/*
 * Turns the held list of albums into one Epoxy row model each, keyed by the album's id, and
 * forwards a click on a row to the registered listener along with that row's album. setAlbum and
 * setListener only store their values; rows change only when Epoxy next runs buildModels.
 */
package ixvelio.app.remove.screen.picker;

import app.epoxy.AlbumEpoxyModel;
import app.epoxy.AlbumModelBase.AlbumHolder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import gallery.Album;

import java.util.List;

import kotlin.collections.EmptyList;

public final class AlbumPickerController extends EpoxyController {
    /**
     * Starts as Kotlin's shared empty list, so a build before setAlbum adds no rows instead of
     * failing on null.
     */
    private List<Album> album = EmptyList.INSTANCE;
    private Listener listener;

    @Override
    public void buildModels() {
        for (final Album album : album) {
            final AlbumEpoxyModel albumEpoxyModel = new AlbumEpoxyModel();
            // Keying by album.id lets Epoxy match rows for the same album across rebuilds.
            albumEpoxyModel.id(album.id);
            albumEpoxyModel.notifyMutation();
            albumEpoxyModel.album = album;
            albumEpoxyModel.notifyMutation();
            // The listener field is read at click time, not build time, so a later setListener
            // takes effect without a rebuild; while it is null, clicks do nothing.
            albumEpoxyModel.clickListener = new WrappedEpoxyModelClickListener<AlbumEpoxyModel, AlbumHolder>((OnModelClickListener<AlbumEpoxyModel, AlbumHolder>) (clickedModel, itemHolder, view, position) -> {
                if (listener != null) {
                    final Album clickedAlbum = clickedModel.album;
                    listener.onAlbumSelected(clickedAlbum);
                }
            });
            add(albumEpoxyModel);
        }
    }

    public final List<Album> getAlbum() {
        return album;
    }

    public final Listener getListener() {
        return listener;
    }

    /**
     * Keeps the caller's list as given and does not itself rebuild the rows.
     */
    public final void setAlbum(final List<Album> list) {
        album = list;
    }

    public final void setListener(final Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onAlbumSelected(final Album album);
    }
}
