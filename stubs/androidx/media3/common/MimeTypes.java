// Stand-in for media3's MimeTypes (androidx.media3 is not served): getTrackType, getMediaMimeType, isVideo, isAudio.
package androidx.media3.common;

import java.util.Locale;

public final class MimeTypes {
    private MimeTypes() {}

    /** 1 audio, 2 video, 3 text, 4 image, 5 metadata, -1 unknown */
    public static int getTrackType(String mimeType) {
        if (mimeType == null || mimeType.isEmpty()) return -1;
        if (isAudio(mimeType)) return 1;
        if (isVideo(mimeType)) return 2;
        if (topLevel(mimeType).equals("text") || mimeType.equals("application/cea-608") || mimeType.equals("application/cea-708")
                || mimeType.equals("application/x-subrip") || mimeType.equals("application/ttml+xml")
                || mimeType.equals("application/x-mp4-vtt") || mimeType.equals("application/x-rawcc")
                || mimeType.equals("application/vobsub") || mimeType.equals("application/pgs")
                || mimeType.equals("application/dvbsubs")) return 3;
        if (topLevel(mimeType).equals("image")) return 4;
        if (mimeType.equals("application/id3") || mimeType.equals("application/x-emsg") || mimeType.equals("application/x-scte35")) return 5;
        // media3 would return 6 for application/x-camera-motion and also look up custom registered
        // types; here both end as -1.
        return -1;
    }

    /** The MIME type of one RFC 6381 codec string, or null. */
    public static String getMediaMimeType(String codec) {
        if (codec == null) return null;
        codec = codec.trim().toLowerCase(Locale.US);
        if (codec.startsWith("avc1") || codec.startsWith("avc3")) return "video/avc";
        if (codec.startsWith("hev1") || codec.startsWith("hvc1")) return "video/hevc";
        if (codec.startsWith("dvav") || codec.startsWith("dva1") || codec.startsWith("dvhe") || codec.startsWith("dvh1")) return "video/dolby-vision";
        if (codec.startsWith("av01")) return "video/av01";
        if (codec.startsWith("vp9") || codec.startsWith("vp09")) return "video/x-vnd.on2.vp9";
        if (codec.startsWith("vp8") || codec.startsWith("vp08")) return "video/x-vnd.on2.vp8";
        if (codec.startsWith("mp4v")) return "video/mp4v-es";
        // Every mp4a codec gives AAC here; media3 reads the object type after "mp4a." and can
        // return, for example, audio/mpeg.
        if (codec.startsWith("mp4a")) return "audio/mp4a-latm";
        if (codec.startsWith("ac-3") || codec.startsWith("dac3")) return "audio/ac3";
        if (codec.startsWith("ec-3") || codec.startsWith("dec3")) return "audio/eac3";
        if (codec.startsWith("ac-4") || codec.startsWith("dac4")) return "audio/ac4";
        if (codec.startsWith("dtsc")) return "audio/vnd.dts";
        if (codec.startsWith("opus")) return "audio/opus";
        if (codec.startsWith("vorbis")) return "audio/vorbis";
        if (codec.startsWith("flac")) return "audio/flac";
        if (codec.startsWith("stpp")) return "application/ttml+xml";
        if (codec.startsWith("wvtt")) return "text/vtt";
        if (codec.contains("cea708")) return "application/cea-708";
        if (codec.contains("eia608") || codec.contains("cea608")) return "application/cea-608";
        return null;
    }

    public static boolean isVideo(String mimeType) {
        return "video".equals(topLevel(mimeType));
    }

    public static boolean isAudio(String mimeType) {
        return "audio".equals(topLevel(mimeType));
    }

    private static String topLevel(String mimeType) {
        if (mimeType == null) return "";
        int slash = mimeType.indexOf('/');
        return slash == -1 ? "" : mimeType.substring(0, slash);
    }
}
