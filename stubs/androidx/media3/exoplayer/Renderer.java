// Stand-in for media3's Renderer (androidx.media3 is not served) as the copied BaseRenderer (app/player) implements it.
package androidx.media3.exoplayer;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.SampleStream;

public interface Renderer {
    int STATE_DISABLED = 0;
    int STATE_ENABLED = 1;
    int STATE_STARTED = 2;

    String getName();

    int getTrackType();

    MediaClock getMediaClock();

    void setIndex(int index, PlayerId playerId);

    void enable(RendererConfiguration configuration, Format[] formats, SampleStream stream, long positionUs, boolean joining,
            boolean mayRenderStartOfStream, long startPositionUs, long offsetUs) throws ExoPlaybackException;

    void start() throws ExoPlaybackException;

    void handleMessage(int messageType, Object message) throws ExoPlaybackException;

    void replaceStream(Format[] formats, SampleStream stream, long startPositionUs, long offsetUs) throws ExoPlaybackException;

    long getReadingPositionUs();

    void resetPosition(long positionUs) throws ExoPlaybackException;

    boolean hasReadStreamToEnd();

    void setCurrentStreamFinal();

    boolean isCurrentStreamFinal();

    void stop();

    void disable();

    void reset();

    int getState();

    SampleStream getStream();

    void maybeThrowStreamError();

    RendererCapabilities getCapabilities();
}
