// Stand-in for media3's ExoPlayer (androidx.media3 is not served): plays the item list with android.media.MediaPlayer.
package androidx.media3.exoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.SurfaceHolder;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike media3, where ExoPlayer is an interface and Builder returns an internal implementation,
 * this class plays the list itself with one android.media.MediaPlayer per item and calls listeners
 * directly inside its own methods and MediaPlayer callbacks rather than posting them to an
 * application looper.
 */
public class ExoPlayer implements Player {
    /** media3's C.TIME_UNSET */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ExoPlayer build() {
            return new ExoPlayer(context);
        }
    }

    private final Context context;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final List<MediaItem> mediaItems = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean playWhenReady;
    private boolean playing;
    private boolean released;
    private int playbackState = STATE_IDLE;
    private int mediaItemIndex;
    private long pendingPositionMs;
    private float speed = 1f;
    private SurfaceHolder surfaceHolder;
    private TrackSelectionParameters trackSelectionParameters = TrackSelectionParameters.DEFAULT;
    private Tracks tracks = Tracks.EMPTY;

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            setDisplay(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            setDisplay(null);
        }
    };

    protected ExoPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaItems(List<MediaItem> items) {
        checkNotReleased();
        boolean wasPrepared = mediaPlayer != null;
        releaseMediaPlayer();
        mediaItems.clear();
        mediaItems.addAll(items);
        // Like media3's setMediaItems(list): the position goes back to the start of the first item.
        mediaItemIndex = 0;
        pendingPositionMs = 0;
        updateTracks(Tracks.EMPTY);
        if (wasPrepared) {
            openItem();
        } else {
            setPlaybackState(STATE_IDLE);
        }
    }

    @Override
    public void prepare() {
        checkNotReleased();
        if (mediaPlayer != null) return;
        if (mediaItems.isEmpty()) {
            setPlaybackState(STATE_ENDED);
            return;
        }
        openItem();
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        for (Listener l : listeners) l.onPlayWhenReadyChanged(playWhenReady);
        updatePlaying();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(mediaItemIndex, positionMs);
    }

    @Override
    public void seekTo(int index, long positionMs) {
        checkNotReleased();
        long position = Math.max(0, positionMs);
        if (index != mediaItemIndex && index >= 0 && (mediaItems.isEmpty() || index < mediaItems.size())) {
            mediaItemIndex = index;
            pendingPositionMs = position;
            if (mediaPlayer != null) openItem();
            return;
        }
        if (prepared) {
            mediaPlayer.seekTo((int) Math.min(Integer.MAX_VALUE, position));
            // A seek from STATE_ENDED jumps straight to STATE_READY here, while media3 reports
            // STATE_BUFFERING until the new position is ready.
            if (playbackState == STATE_ENDED) {
                setPlaybackState(STATE_READY);
                updatePlaying();
            }
        } else {
            pendingPositionMs = position;
        }
    }

    @Override
    public long getCurrentPosition() {
        if (prepared) {
            try {
                return mediaPlayer.getCurrentPosition();
            } catch (IllegalStateException e) {
                return pendingPositionMs;
            }
        }
        return pendingPositionMs;
    }

    @Override
    public long getDuration() {
        if (!prepared) return TIME_UNSET;
        int duration = mediaPlayer.getDuration();
        return duration < 0 ? TIME_UNSET : duration;
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return mediaItemIndex;
    }

    @Override
    public Timeline getCurrentTimeline() {
        return mediaItems.isEmpty() ? Timeline.EMPTY : new Timeline(mediaItems.size());
    }

    @Override
    public Tracks getCurrentTracks() {
        return tracks;
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        if (speed <= 0) throw new IllegalArgumentException("speed must be positive: " + speed);
        if (this.speed == speed) return;
        this.speed = speed;
        applySpeed();
        for (Listener l : listeners) l.onPlaybackSpeedChanged(speed);
    }

    @Override
    public float getPlaybackSpeed() {
        return speed;
    }

    @Override
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        if (surfaceHolder == holder) return;
        if (surfaceHolder != null) surfaceHolder.removeCallback(surfaceCallback);
        surfaceHolder = holder;
        if (holder == null) {
            setDisplay(null);
            return;
        }
        holder.addCallback(surfaceCallback);
        boolean valid = holder.getSurface() != null && holder.getSurface().isValid();
        setDisplay(valid ? holder : null);
    }

    @Override
    public void clearVideoSurfaceHolder(SurfaceHolder holder) {
        if (holder != null && holder == surfaceHolder) setVideoSurfaceHolder(null);
    }

    @Override
    public void release() {
        if (released) return;
        setVideoSurfaceHolder(null);
        releaseMediaPlayer();
        released = true;
        playbackState = STATE_IDLE;
        listeners.clear();
    }

    @Override
    public TrackSelectionParameters getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    /** Applied to the MediaPlayer's tracks at once when it is prepared. */
    @Override
    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        trackSelectionParameters = parameters;
        applyTrackSelection();
    }

    private void checkNotReleased() {
        if (released) throw new IllegalStateException("Player is released");
    }

    private void openItem() {
        releaseMediaPlayer();
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setOnPreparedListener(this::onPrepared);
        mp.setOnCompletionListener(this::onCompletion);
        mp.setOnErrorListener((p, what, extra) -> {
            if (p == mediaPlayer) fail(new PlaybackException("MediaPlayer error " + what + " (" + extra + ")", null,
                    what == MediaPlayer.MEDIA_ERROR_IO || extra == MediaPlayer.MEDIA_ERROR_IO
                            ? PlaybackException.ERROR_CODE_IO_UNSPECIFIED : PlaybackException.ERROR_CODE_DECODING_FAILED));
            return true;
        });
        mp.setOnVideoSizeChangedListener((p, width, height) -> {
            if (p == mediaPlayer) for (Listener l : listeners) l.onVideoSizeChanged(width, height);
        });
        mp.setOnTimedTextListener((p, text) -> {
            if (p != mediaPlayer) return;
            CharSequence cue = text == null || text.getText() == null ? "" : text.getText();
            for (Listener l : listeners) l.onCues(cue);
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (p != mediaPlayer) return false;
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) setPlaybackState(STATE_BUFFERING);
            else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) setPlaybackState(STATE_READY);
            updatePlaying();
            return false;
        });
        if (surfaceHolder != null && surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
            mp.setDisplay(surfaceHolder);
        }
        setPlaybackState(STATE_BUFFERING);
        try {
            mp.setDataSource(context, mediaItems.get(mediaItemIndex).uri);
            mp.prepareAsync();
        } catch (Exception e) {
            fail(new PlaybackException("Cannot open " + mediaItems.get(mediaItemIndex).uri, e,
                    PlaybackException.ERROR_CODE_IO_UNSPECIFIED));
        }
    }

    private void onPrepared(MediaPlayer mp) {
        if (mp != mediaPlayer) return;
        prepared = true;
        if (pendingPositionMs > 0) mp.seekTo((int) Math.min(Integer.MAX_VALUE, pendingPositionMs));
        pendingPositionMs = 0;
        applyTrackSelection();
        setPlaybackState(STATE_READY);
        updatePlaying();
    }

    private void onCompletion(MediaPlayer mp) {
        if (mp != mediaPlayer || !prepared) return;
        if (mediaItemIndex + 1 < mediaItems.size()) {
            mediaItemIndex++;
            pendingPositionMs = 0;
            openItem();
        } else {
            setPlaybackState(STATE_ENDED);
            updatePlaying();
        }
    }

    /**
     * Any error releases the MediaPlayer, and a later prepare() reopens the current item from
     * pendingPositionMs, which is 0 once the item has been prepared, so playback restarts at the
     * item's start; media3 resumes from the position where it failed.
     */
    private void fail(PlaybackException error) {
        releaseMediaPlayer();
        setPlaybackState(STATE_IDLE);
        for (Listener l : listeners) l.onPlayerError(error);
    }

    private void setDisplay(SurfaceHolder holder) {
        if (mediaPlayer == null) return;
        try {
            mediaPlayer.setDisplay(holder);
        } catch (RuntimeException ignored) {
            // the surface went away meanwhile
        }
    }

    private void setPlaybackState(int state) {
        if (playbackState == state) return;
        playbackState = state;
        for (Listener l : listeners) l.onPlaybackStateChanged(state);
    }

    /** Starts or pauses the MediaPlayer to match playWhenReady and tells listeners when isPlaying changes. */
    private void updatePlaying() {
        boolean shouldPlay = prepared && playWhenReady && playbackState == STATE_READY;
        if (prepared) {
            try {
                if (shouldPlay && !mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    applySpeed();
                } else if (!shouldPlay && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            } catch (IllegalStateException e) {
                fail(new PlaybackException("MediaPlayer in a wrong state", e, PlaybackException.ERROR_CODE_UNSPECIFIED));
                return;
            }
        }
        if (shouldPlay != playing) {
            playing = shouldPlay;
            for (Listener l : listeners) l.onIsPlayingChanged(shouldPlay);
        }
    }

    /**
     * A speed set while paused waits until updatePlaying starts the MediaPlayer, and below API 23
     * it is stored and reported but never applied; media3 plays at the set speed on every API
     * level.
     */
    private void applySpeed() {
        // Setting a speed on a paused MediaPlayer starts it, so the speed goes on only while playing.
        if (!prepared || Build.VERSION.SDK_INT < 23) return;
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
            }
        } catch (RuntimeException ignored) {
            // the decoder refuses this speed; playback goes on at the old one
        }
    }

    private void releaseMediaPlayer() {
        MediaPlayer mp = mediaPlayer;
        if (mp == null) return;
        mediaPlayer = null;
        prepared = false;
        try {
            mp.reset();
        } catch (RuntimeException ignored) {
        }
        mp.release();
        if (playing) {
            playing = false;
            for (Listener l : listeners) l.onIsPlayingChanged(false);
        }
    }

    /** Maps MediaPlayer track types to media3's: 1 audio, 2 video, 3 text. */
    private static int trackType(int mediaPlayerType) {
        switch (mediaPlayerType) {
            case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO:
                return 2;
            case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO:
                return 1;
            case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT:
            case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE:
                return 3;
            default:
                return -1;
        }
    }

    private void applyTrackSelection() {
        if (!prepared) return;
        MediaPlayer mp = mediaPlayer;
        TrackSelectionParameters params = trackSelectionParameters;
        try {
            // Disabling audio only mutes the MediaPlayer, which goes on playing the audio track
            // silently; media3 turns its audio renderer off instead.
            float volume = params.disabledTrackTypes.contains(1) ? 0f : 1f;
            mp.setVolume(volume, volume);
            MediaPlayer.TrackInfo[] infos = mp.getTrackInfo();
            TrackSelectionOverride audio = params.overrideOfType(1);
            if (audio != null && audio.mediaTrackGroup.playerTrackIndex < infos.length) {
                mp.selectTrack(audio.mediaTrackGroup.playerTrackIndex);
            }
            TrackSelectionOverride text = params.overrideOfType(3);
            // media3's SELECTION_FLAG_DEFAULT is 1: ignoring it (the "None" row) turns subtitles off.
            boolean textOff = params.disabledTrackTypes.contains(3) || (text == null && (params.ignoredTextSelectionFlags & 1) != 0);
            if (!textOff && text != null && text.mediaTrackGroup.playerTrackIndex < infos.length) {
                mp.selectTrack(text.mediaTrackGroup.playerTrackIndex);
            } else if (textOff && Build.VERSION.SDK_INT >= 21) {
                for (int type : new int[] {MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT, MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE}) {
                    int selected = mp.getSelectedTrack(type);
                    if (selected >= 0) mp.deselectTrack(selected);
                }
            }
            if (textOff) {
                for (Listener l : listeners) l.onCues("");
            }
        } catch (RuntimeException ignored) {
            // the MediaPlayer cannot switch these tracks
        }
        readTracks();
    }

    private void readTracks() {
        List<Tracks.Group> groups = new ArrayList<>();
        try {
            MediaPlayer.TrackInfo[] infos = mediaPlayer.getTrackInfo();
            for (int i = 0; i < infos.length; i++) {
                int type = trackType(infos[i].getTrackType());
                if (type == -1) continue;
                // Video groups always count as selected and each group holds one track, whereas
                // media3's Tracks reports, per track, what its track selector chose.
                boolean selected = type == 2
                        || (Build.VERSION.SDK_INT >= 21 && mediaPlayer.getSelectedTrack(infos[i].getTrackType()) == i);
                groups.add(new Tracks.Group(new TrackGroup(type, i, Format.from(infos[i])), selected));
            }
        } catch (RuntimeException ignored) {
            // no track information from this MediaPlayer
        }
        updateTracks(new Tracks(groups));
    }

    private void updateTracks(Tracks newTracks) {
        tracks = newTracks;
        for (Listener l : listeners) l.onTracksChanged(newTracks);
    }
}
