/*
 * Implements the shared part of a media3 renderer around an integer lifecycle state guarded by
 * checkState. enable moves it from 0 to 1, start from 1 to 2, stop back to 1 and disable to 0, and
 * reset is allowed only at 0. Each final lifecycle method does its bookkeeping and then calls an
 * overridable hook; subclasses must supply onPositionReset, onDisabled and onStreamChanged.
 * Subclasses pull samples through readSource, which shifts times by the current stream offset and
 * advances readingPositionUs, where Long.MIN_VALUE means the current stream has been read to its
 * end.
 */
package app.player;

import java.util.Objects;

import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.MediaClock;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.SampleStream;

import static androidx.media3.common.util.Assertions.checkState;

/**
 * An abstract base class for {@link Renderer} implementations.
 */
public abstract class BaseRenderer implements Renderer, RendererCapabilities {

    public final int trackType;

    /**
     * Player identity passed to setIndex; it is only stored here.
     */
    public PlayerId stream;
    public Format[] streamFormats;
    /**
     * Added to every sample time and to a format's subsampleOffsetUs in readSource, so subclasses
     * see times shifted by the offset given with the current stream.
     */
    public long streamOffsetUs;
    /**
     * Set by setCurrentStreamFinal. While true, replaceStream refuses a new stream and readSource
     * reports end of stream as -4 instead of -3; enable, resetPosition and disable clear it.
     */
    public boolean streamEnded;

    public int state;
    public SampleStream sampleStream;
    /**
     * Largest sample time read so far, or Long.MIN_VALUE once end of stream has been read. It
     * starts at Long.MIN_VALUE so that the first replaceStream adopts its start position.
     */
    public long readingPositionUs;
    /**
     * Set only while createRendererException is inside its supportsFormat call.
     */
    public boolean inErrorHandling;

    public final FormatHolder formatHolder;

    public RendererConfiguration owner;
    /**
     * Index from setIndex, reported in every exception that createRendererException builds.
     */
    public int rendererIndex;

    /**
     * @param trackType The track type that the renderer handles.
     */
    public BaseRenderer(int trackType) {
        this.trackType = trackType;
        formatHolder = new FormatHolder();
        readingPositionUs = Long.MIN_VALUE;
    }

    @Override
    public final int getTrackType() {
        return trackType;
    }

    @Override
    public MediaClock getMediaClock() {
        return null;
    }

    @Override
    public final void enable(
            RendererConfiguration owner,
            Format[] formats,
            SampleStream sampleStream,
            long positionUs,
            boolean joining,
            boolean mayRenderStartOfStream,
            long startPositionUs,
            long offsetUs)
            throws ExoPlaybackException {
        // Enabling is allowed only from state 0; checkState throws otherwise.
        checkState(state == 0);
        this.owner = owner;
        // Order matters: onEnabled runs with state already 1, replaceStream then calls
        // onStreamChanged, and onPositionReset runs last with the requested position.
        state = 1;
        onEnabled(joining, mayRenderStartOfStream);
        // The constructor's Long.MIN_VALUE makes replaceStream adopt startPositionUs, but that
        // value is overwritten with positionUs just below.
        replaceStream(formats, sampleStream, startPositionUs, offsetUs);
        streamEnded = false;
        readingPositionUs = positionUs;
        onPositionReset(positionUs, joining);
    }

    @Override
    public final void start() {
        checkState(state == 1);
        state = 2;
        onStarted();
    }

    @Override
    public void handleMessage(int messageType, Object message)
            throws ExoPlaybackException {}

    @Override
    public final void replaceStream(
            Format[] formats, SampleStream stream, long startPositionUs, long offsetUs) {
        // A stream cannot be replaced once setCurrentStreamFinal has marked it final.
        checkState(!streamEnded);
        sampleStream = stream;
        // The reading position jumps to the new start only when the previous stream was read to
        // its end or nothing has been read yet; otherwise the position already reached is kept.
        if (readingPositionUs == Long.MIN_VALUE) {
            readingPositionUs = startPositionUs;
        }
        streamFormats = formats;
        streamOffsetUs = offsetUs;

        onStreamChanged(formats, startPositionUs, offsetUs);
    }

    @Override
    public final long getReadingPositionUs() {
        return readingPositionUs;
    }

    @Override
    public final void resetPosition(long positionUs) throws ExoPlaybackException {
        // Seeking clears the final flag, so a stream marked final must be marked again after a
        // reset.
        streamEnded = false;
        readingPositionUs = positionUs;
        onPositionReset(positionUs, false);
    }

    @Override
    public final boolean hasReadStreamToEnd() {
        // True after readSource has hit end of stream, and also before the first enable sets a
        // position.
        return readingPositionUs == Long.MIN_VALUE;
    }

    @Override
    public final void setCurrentStreamFinal() {
        streamEnded = true;
    }

    @Override
    public final boolean isCurrentStreamFinal() {
        return streamEnded;
    }

    @Override
    public final void stop() {
        checkState(state == 2);
        state = 1;
        onStopped();
    }

    @Override
    public final void disable() {
        checkState(state == 1);
        // The stream and formats are dropped, but readingPositionUs is left as is; the next enable
        // sets it again.
        formatHolder.clear();
        state = 0;
        sampleStream = null;
        streamFormats = null;
        streamEnded = false;
        onDisabled();
    }

    @Override
    public final void reset() {
        checkState(state == 0);
        formatHolder.clear();
        onReset();
    }

    @Override
    public final int getState() {
        return state;
    }

    @Override
    public final SampleStream getStream() {
        return sampleStream;
    }

    @Override
    public final void maybeThrowStreamError() {
        SampleStream sampleStream = this.sampleStream;
        // Throws NullPointerException when there is no stream, for example after disable.
        Objects.requireNonNull(sampleStream);
        sampleStream.maybeThrowError();
    }

    @Override
    public final RendererCapabilities getCapabilities() {
        return this;
    }

    @Override
    public int getAdaptiveSupport() {
        return 0;
    }

    public void onEnabled(boolean joining, boolean mayRenderStartOfStream) {
        // Do nothing.
    }

    public abstract void onPositionReset(long positionUs, boolean joining)
            throws ExoPlaybackException;

    public void onStarted() {
        // Do nothing.
    }

    public void onStopped() {
        // Do nothing.
    }

    public abstract void onDisabled();

    public void onReset() {
        // Do nothing.
    }

    public abstract void onStreamChanged(Format[] formats,
                                         long startPositionUs,
                                         long offsetUs);

    public final FormatHolder clearFormatHolder() {
        formatHolder.clear();
        return formatHolder;
    }

    public final ExoPlaybackException createRendererError(
            Throwable error, Format format, int errorCode) {
        return createRendererException(error, format, false, errorCode);
    }

    public final ExoPlaybackException createRendererException(
            Throwable cause,
            Format format,
            boolean isRecoverable,
            int errorCode) {
        // Stays 4 when format is null, when this method is already running, or when supportsFormat
        // throws. Otherwise it takes the low three bits of the capabilities: for example,
        // capabilities 0b10011 give 0b011, which is 3.
        int assignedFormatSupport = 4;
        if (format != null && !inErrorHandling) {
            // Prevent recursive re-entry from subclass supportsFormat implementations.
            inErrorHandling = true;
            try {
                int capabilities = supportsFormat(format);
                assignedFormatSupport = capabilities & 7;
            } catch (ExoPlaybackException e) {
                // Ignore, we are already failing.
            } finally {
                inErrorHandling = false;
            }
        }
        // Built with type 1 and the renderer's name and index; the null-format check repeats the
        // default of 4.
        return new ExoPlaybackException(
                1,
                cause,
                null,
                errorCode,
                getName(),
                rendererIndex,
                format,
                format == null ? 4 : assignedFormatSupport,
                isRecoverable);
    }

    /**
     * Reads the next item of the current stream into the given holder or buffer and shifts it by
     * the stream offset; it requires a stream, so it works only while one is set.
     */
    public final int readSource(FormatHolder formatHolder, DecoderInputBuffer buffer,
            int readFlags) {
        SampleStream sampleStream = this.sampleStream;
        Objects.requireNonNull(sampleStream);
        int result = sampleStream.readData(formatHolder, buffer, readFlags);
        // On -4 the buffer holds either end of stream or a sample.
        if (result == -4) {
            if (buffer.isEndOfStream()) {
                // Marks the stream as read to its end; the result is -4 only if
                // setCurrentStreamFinal was called, otherwise -3.
                readingPositionUs = Long.MIN_VALUE;
                return streamEnded ? -4 : -3;
            }
            // Example: with an offset of 1,000,000 and a sample time of 250,000 the result is
            // 1,250,000; the reading position only grows, so an earlier sample does not move it
            // back.
            buffer.timeUs += streamOffsetUs;
            readingPositionUs = Math.max(readingPositionUs, buffer.timeUs);
        } else if (result == -5) {
            // On -5 the new format is in formatHolder. Unless its subsampleOffsetUs is
            // Long.MAX_VALUE, the format is rebuilt with that offset shifted like sample times.
            Format format = (Format) formatHolder.format;
            Objects.requireNonNull(format);
            if (format.subsampleOffsetUs != Long.MAX_VALUE) {
                Format.Builder builder = format.buildUpon();
                builder.subsampleOffsetUs = format.subsampleOffsetUs + streamOffsetUs;
                formatHolder.format = builder.build();
            }
        }
        return result;
    }

    @Override
    public final void setIndex(int index, PlayerId stream) {
        // Stored for error reporting; the PlayerId goes into the field named stream.
        this.rendererIndex = index;
        this.stream = stream;
    }
}
