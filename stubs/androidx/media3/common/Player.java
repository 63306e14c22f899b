// Stand-in for media3's Player (androidx.media3 is not served): the calls the app and the player controls make.
package androidx.media3.common;

import android.view.SurfaceHolder;

import java.util.List;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /**
     * media3's Listener receives a VideoSize, PlaybackParameters, a CueGroup and a change reason
     * with playWhenReady, where these take two ints, a speed, plain text and no reason.
     */
    interface Listener {
        default void onPlayerError(PlaybackException error) {}

        default void onIsPlayingChanged(boolean isPlaying) {}

        default void onPlaybackStateChanged(int playbackState) {}

        default void onPlayWhenReadyChanged(boolean playWhenReady) {}

        default void onTracksChanged(Tracks tracks) {}

        /** The video's size in pixels, once known. */
        default void onVideoSizeChanged(int width, int height) {}

        default void onPlaybackSpeedChanged(float speed) {}

        /** The subtitle text to show now; empty when none. */
        default void onCues(CharSequence text) {}
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setMediaItems(List<MediaItem> mediaItems);

    void prepare();

    void play();

    void pause();

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    boolean isPlaying();

    int getPlaybackState();

    void seekTo(long positionMs);

    void seekTo(int mediaItemIndex, long positionMs);

    long getCurrentPosition();

    long getDuration();

    int getCurrentMediaItemIndex();

    Timeline getCurrentTimeline();

    Tracks getCurrentTracks();

    void setPlaybackSpeed(float speed);

    float getPlaybackSpeed();

    void setVideoSurfaceHolder(SurfaceHolder holder);

    void clearVideoSurfaceHolder(SurfaceHolder holder);

    void release();

    TrackSelectionParameters getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionParameters parameters);
}
