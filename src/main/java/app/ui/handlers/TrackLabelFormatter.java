/*
 * Turns a media3 Format into a display label for the player's track menus. getTrackName first
 * settles the track type from the sample MIME type, falling back to the codec list and then to
 * which size or audio fields are set. For video it joins role, resolution and bitrate; for audio
 * it joins language, channel layout and bitrate; for any other type it uses the language label
 * alone. All joining goes through joinNonEmpty, which drops empty pieces, so the order in each
 * parts array fixes the order in the label.
 */
package app.ui.handlers;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;
import java.util.Objects;

import androidx.media3.common.MimeTypes;
import androidx.media3.common.Format;
import androidx.media3.ui.TrackNameProvider;

import ixvelio.app.remove.R;

/**
 * Builds a readable label for a track format from string resources. getTrackName() never returns an empty
 * string.
 */
public class TrackLabelFormatter implements TrackNameProvider {
   /**
    * Supplies every piece of label text, so labels follow this Resources' locale.
    */
   public final Resources resources;

   public TrackLabelFormatter(Resources resources) {
      // A null Resources fails here at construction instead of at the first label request.
      Objects.requireNonNull(resources);
      this.resources = resources;
   }

   public final String buildBitrateLabel(Format format) {
      int bitrate = format.bitrate;
      // Bits per second divided by 1,000,000: 2,500,000 becomes 2.5, which fills the
      // exo_track_bitrate resource's argument. -1 (unknown) gives "", which joinNonEmpty then
      // drops.
      return bitrate == -1 ? "" : this.resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1000000.0F));
   }

   public final String buildLanguageLabel(Format format) {
      String[] parts = new String[2];
      String language = format.language;
      boolean empty = TextUtils.isEmpty(language);
      String fallback = "";
      String displayName;
      // An empty tag or "und" yields no language name, leaving just the role part.
      if (!empty && !"und".equals(language)) {
         int sdkInt = androidx.media3.common.util.Util.SDK_INT;
         // Below API 21 the whole tag goes to the Locale constructor as a language code.
         Locale locale = sdkInt >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
         Locale displayLocale;
         // From API 24 names follow the DISPLAY category locale instead of the general default.
         if (sdkInt >= 24) {
            displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
         } else {
            displayLocale = Locale.getDefault();
         }
         displayName = locale.getDisplayName(displayLocale);
         if (!TextUtils.isEmpty(displayName)) {
            try {
               // Upper-casing the first code point, not the first char, keeps a surrogate pair
               // whole; "français" becomes "Français".
               int firstCodePointEnd = displayName.offsetByCodePoints(0, 1);
               displayName = displayName.substring(0, firstCodePointEnd).toUpperCase(displayLocale)
                       + displayName.substring(firstCodePointEnd);
            } catch (IndexOutOfBoundsException e) {
               // keep the name as it is
            }
         } else {
            displayName = "";
         }
      } else {
         displayName = "";
      }
      parts[0] = displayName;
      parts[1] = this.buildRoleLabel(format);
      // Language name comes before role, so "English" and "Commentary" combine through
      // exo_item_list in that order.
      String joined = this.joinNonEmpty(parts);
      // If both the language name and the role are empty, label is used when set, else "".
      return TextUtils.isEmpty(joined) ? !TextUtils.isEmpty(format.label) ? format.label : fallback : joined;
   }

   /**
    * Each set bit in roleFlags appends a role, in this order: 2 alternate, 4 supplementary, 8 commentary,
    * then 0x40 or 0x400 closed captions.
    */
   public final String buildRoleLabel(Format format) {
      String label;
      if ((format.roleFlags & 2) != 0) {
         label = this.resources.getString(R.string.exo_track_role_alternate);
      } else {
         label = "";
      }
      if ((format.roleFlags & 4) != 0) {
         label = this.joinNonEmpty(label, this.resources.getString(R.string.exo_track_role_supplementary));
      }
      if ((format.roleFlags & 8) != 0) {
         label = this.joinNonEmpty(label, this.resources.getString(R.string.exo_track_role_commentary));
      }
      // The 0x440 mask tests both closed caption bits at once, so either or both add the label
      // only once; no matching bits gives "".
      return (format.roleFlags & 0x440) != 0
              ? this.joinNonEmpty(label, this.resources.getString(R.string.exo_track_role_closed_captions))
              : label;
   }

   /**
    * The first non-empty item is taken as is, and each later one is wrapped with the running
    * result through exo_item_list, so a, b, c become list(list(a, b), c). Items must not be null,
    * since length() is called on each.
    */
   public final String joinNonEmpty(String... items) {
      String joined = "";
      for (String item : items) {
         if (item.length() > 0) {
            if (TextUtils.isEmpty(joined)) {
               joined = item;
            } else {
               joined = this.resources.getString(R.string.exo_item_list, joined, item);
            }
         }
      }
      return joined;
   }

   @Override
   public String getTrackName(Format format) {
      // 2 = video, 1 = audio, -1 = not known
      int trackType = MimeTypes.getTrackType(format.sampleMimeType);
      // With no type from the MIME type, the codec list is scanned, and any video codec decides
      // the type before audio codecs are checked.
      if (trackType == -1) {
         String codecs = format.codecs;
         String videoMimeType = null;
         if (codecs != null) {
            for (String codec : androidx.media3.common.util.Util.splitCodecs(codecs)) {
               String mimeType = MimeTypes.getMediaMimeType(codec);
               if (mimeType != null && MimeTypes.isVideo(mimeType)) {
                  videoMimeType = mimeType;
                  break;
               }
            }
         }
         if (videoMimeType == null) {
            String audioCodecs = format.codecs;
            String audioMimeType = null;
            if (audioCodecs != null) {
               for (String codec : androidx.media3.common.util.Util.splitCodecs(audioCodecs)) {
                  String mimeType = MimeTypes.getMediaMimeType(codec);
                  if (mimeType != null && MimeTypes.isAudio(mimeType)) {
                     audioMimeType = mimeType;
                     break;
                  }
               }
            }
            if (audioMimeType == null) {
               // With no usable codec, a known width or height means video, a known channel count
               // or sample rate means audio, and neither leaves it unknown; width 1920 with height
               // -1 still counts as video.
               if (format.width != -1 || format.height != -1) {
                  trackType = 2;
               } else if (format.channelCount == -1 && format.sampleRate == -1) {
                  trackType = -1;
               } else {
                  trackType = 1;
               }
            } else {
               trackType = 1;
            }
         } else {
            trackType = 2;
         }
      }

      String empty = "";
      String label;
      if (trackType == 2) {
         String[] parts = new String[3];
         parts[0] = this.buildRoleLabel(format);
         int width = format.width;
         int height = format.height;
         // Resolution appears only when both dimensions are known; one missing leaves an empty
         // part that the join drops.
         parts[1] = width != -1 && height != -1
                 ? this.resources.getString(R.string.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height))
                 : empty;
         parts[2] = this.buildBitrateLabel(format);
         label = this.joinNonEmpty(parts);
      } else if (trackType == 1) {
         String[] parts = new String[3];
         parts[0] = this.buildLanguageLabel(format);
         int channelCount = format.channelCount;
         String channelLabel = empty;
         // 1 gives mono, 2 stereo, 6 or 7 5.1, and 8 7.1; any other positive count, such as 3 or
         // 10, gives plain surround, and counts below 1 give no channel part.
         if (channelCount != -1 && channelCount >= 1) {
            if (channelCount != 1) {
               if (channelCount != 2) {
                  if (channelCount != 6 && channelCount != 7) {
                     if (channelCount != 8) {
                        channelLabel = this.resources.getString(R.string.exo_track_surround);
                     } else {
                        channelLabel = this.resources.getString(R.string.exo_track_surround_7_point_1);
                     }
                  } else {
                     channelLabel = this.resources.getString(R.string.exo_track_surround_5_point_1);
                  }
               } else {
                  channelLabel = this.resources.getString(R.string.exo_track_stereo);
               }
            } else {
               channelLabel = this.resources.getString(R.string.exo_track_mono);
            }
         }
         parts[1] = channelLabel;
         parts[2] = this.buildBitrateLabel(format);
         label = this.joinNonEmpty(parts);
      } else {
         // Text and unknown types get only the language and role label, which may fall back to
         // format.label.
         label = this.buildLanguageLabel(format);
      }

      // For example, a video format with no role, no size and no bitrate joins to "" and gets the
      // exo_track_unknown text.
      return label.length() == 0 ? this.resources.getString(R.string.exo_track_unknown) : label;
   }
}
