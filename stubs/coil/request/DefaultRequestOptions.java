// Stand-in for Coil 2's coil.request.DefaultRequestOptions (the loader's request defaults; enums kept as their
// ordinals: precision AUTOMATIC=2, cache policies ENABLED=0 READ_ONLY=1 WRITE_ONLY=2 DISABLED=3), with copy$default
// as Kotlin compiles copy(...) with defaults (the marker argument left out).
package coil.request;

public class DefaultRequestOptions {
    public final Object interceptorDispatcher;
    public final Object fetcherDispatcher;
    public final Object decoderDispatcher;
    public final Object transformationDispatcher;
    public final Object transitionFactory;
    public final int precision;
    public final Object bitmapConfig;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final Object placeholder;
    public final Object error;
    public final Object fallback;
    public final int memoryCachePolicy;
    public final int diskCachePolicy;
    public final int networkCachePolicy;

    public DefaultRequestOptions() {
        // The dispatchers, the transition factory and the bitmap config are null here, whereas
        // Coil's defaults hold coroutine dispatchers, a no-op transition and a default bitmap
        // config.
        this(null, null, null, null, null, 2, null, true, false, null, null, null, 0, 0, 0);
    }

    public DefaultRequestOptions(Object interceptorDispatcher, Object fetcherDispatcher, Object decoderDispatcher,
            Object transformationDispatcher, Object transitionFactory, int precision, Object bitmapConfig,
            boolean allowHardware, boolean allowRgb565, Object placeholder, Object error, Object fallback,
            int memoryCachePolicy, int diskCachePolicy, int networkCachePolicy) {
        this.interceptorDispatcher = interceptorDispatcher;
        this.fetcherDispatcher = fetcherDispatcher;
        this.decoderDispatcher = decoderDispatcher;
        this.transformationDispatcher = transformationDispatcher;
        this.transitionFactory = transitionFactory;
        this.precision = precision;
        this.bitmapConfig = bitmapConfig;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.placeholder = placeholder;
        this.error = error;
        this.fallback = fallback;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }

    /** copy$default: each set bit of mask (bit i = field i, in declaration order) keeps the old value. */
    public static DefaultRequestOptions copy$default(DefaultRequestOptions old, Object interceptorDispatcher, Object fetcherDispatcher,
            Object decoderDispatcher, Object transformationDispatcher, Object transitionFactory, int precision,
            Object bitmapConfig, boolean allowHardware, boolean allowRgb565, Object placeholder, Object error, Object fallback,
            int memoryCachePolicy, int diskCachePolicy, int networkCachePolicy, int mask) {
        return new DefaultRequestOptions(
                (mask & 1) != 0 ? old.interceptorDispatcher : interceptorDispatcher,
                (mask & 2) != 0 ? old.fetcherDispatcher : fetcherDispatcher,
                (mask & 4) != 0 ? old.decoderDispatcher : decoderDispatcher,
                (mask & 8) != 0 ? old.transformationDispatcher : transformationDispatcher,
                (mask & 16) != 0 ? old.transitionFactory : transitionFactory,
                (mask & 32) != 0 ? old.precision : precision,
                (mask & 64) != 0 ? old.bitmapConfig : bitmapConfig,
                (mask & 128) != 0 ? old.allowHardware : allowHardware,
                (mask & 256) != 0 ? old.allowRgb565 : allowRgb565,
                (mask & 512) != 0 ? old.placeholder : placeholder,
                (mask & 1024) != 0 ? old.error : error,
                (mask & 2048) != 0 ? old.fallback : fallback,
                (mask & 4096) != 0 ? old.memoryCachePolicy : memoryCachePolicy,
                (mask & 8192) != 0 ? old.diskCachePolicy : diskCachePolicy,
                (mask & 16384) != 0 ? old.networkCachePolicy : networkCachePolicy);
    }
}
