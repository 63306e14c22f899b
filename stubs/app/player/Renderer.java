// Stand-in for media3's Renderer (androidx.media3.exoplayer.Renderer) as the copied BaseRenderer implements it.
package app.player;

import analytics.CameraIndex;
import common.Format;
import source.SampleStream;

public interface Renderer {
    int STATE_DISABLED = 0;
    int STATE_ENABLED = 1;
    int STATE_STARTED = 2;

    String getName();

    int getTrackType();

    MediaClock getMediaClock();

    void setIndex(int index, CameraIndex playerId);

    void enable(RendererOwner configuration, Format[] formats, SampleStream stream, long positionUs, boolean joining,
            boolean mayRenderStartOfStream, long startPositionUs, long offsetUs) throws PlaybackException;

    void start() throws PlaybackException;

    void handleMessage(int messageType, Object message) throws PlaybackException;

    void replaceStream(Format[] formats, SampleStream stream, long startPositionUs, long offsetUs) throws PlaybackException;

    long getReadingPositionUs();

    void resetPosition(long positionUs) throws PlaybackException;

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
