/*
 * Holds one generated media result: the anime image's local path and optional gallery Uri, an
 * output image id, and the video's remote URL, gallery path and internal-storage path. Every field
 * except the gallery Uri is checked non-null in the main constructor, so string fields default to
 * empty strings instead of null, and readers test them with length checks. New values are made by
 * copying. The static copy method takes from source each field whose mask bit is set. The mask
 * constructor fills defaults for set bits, and both feed the main constructor. equals, hashCode
 * and toString cover all six fields.
 */
package quarovik;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class AnimeMediaResult {
   public final String animeImagePath;
   public final Uri animeImageGalleryUri;
   public final String outputImageId;
   public final String videoUrl;
   public final String videoGalleryPath;
   public final String videoInternalStoragePath;

   public AnimeMediaResult() {
      // 63 sets all six mask bits (1+2+4+8+16+32), so every string field becomes empty and the
      // gallery Uri becomes null.
      this(null, null, null, null, null, null, 63);
   }

   public AnimeMediaResult(String animeImagePath, Uri animeImageGalleryUri, String outputImageId, String videoUrl, String videoGalleryPath, String videoInternalStoragePath) {
      super();
      // Passing null for any string field throws here; only the gallery Uri may be null.
      Intrinsics.checkNotNullParameter(animeImagePath, "animeImagePath");
      Intrinsics.checkNotNullParameter(outputImageId, "outputImageId");
      Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
      Intrinsics.checkNotNullParameter(videoGalleryPath, "videoGalleryPath");
      Intrinsics.checkNotNullParameter(videoInternalStoragePath, "videoInternalStoragePath");
      this.animeImagePath = animeImagePath;
      this.animeImageGalleryUri = animeImageGalleryUri;
      this.outputImageId = outputImageId;
      this.videoUrl = videoUrl;
      this.videoGalleryPath = videoGalleryPath;
      this.videoInternalStoragePath = videoInternalStoragePath;
   }

   // Copies source, taking the fields whose bit is set in mask from source.
   public static AnimeMediaResult copy$default(AnimeMediaResult source, String animeImagePath, Uri animeImageGalleryUri, String outputImageId, String videoUrl, String videoGalleryPath, String videoInternalStoragePath, int mask) {
      // Bits follow field order, from 1 for animeImagePath to 32 for videoInternalStoragePath.
      // Example: mask 61 sets every bit but 2, so the copy keeps all of source except the gallery
      // Uri, which comes from the argument.
      String newAnimeImagePath = (mask & 1) != 0 ? source.animeImagePath : animeImagePath;
      Uri newGalleryUri = (mask & 2) != 0 ? source.animeImageGalleryUri : animeImageGalleryUri;
      String newOutputImageId = (mask & 4) != 0 ? source.outputImageId : outputImageId;
      String newVideoUrl = (mask & 8) != 0 ? source.videoUrl : videoUrl;
      String newVideoGalleryPath = (mask & 16) != 0 ? source.videoGalleryPath : videoGalleryPath;
      String newVideoInternalStoragePath = (mask & 32) != 0 ? source.videoInternalStoragePath : videoInternalStoragePath;
      // The checks run on the merged values. A null string argument is harmless when its bit is
      // set, but it throws when its bit is clear.
      Intrinsics.checkNotNullParameter(newAnimeImagePath, "animeImagePath");
      Intrinsics.checkNotNullParameter(newOutputImageId, "outputImageId");
      Intrinsics.checkNotNullParameter(newVideoUrl, "videoUrl");
      Intrinsics.checkNotNullParameter(newVideoGalleryPath, "videoGalleryPath");
      Intrinsics.checkNotNullParameter(newVideoInternalStoragePath, "videoInternalStoragePath");
      return new AnimeMediaResult(newAnimeImagePath, newGalleryUri, newOutputImageId, newVideoUrl, newVideoGalleryPath, newVideoInternalStoragePath);
   }

   // Uses an empty string for each string field, and null for the gallery Uri, whose bit is set in
   // mask; a clear bit keeps the argument.
   public AnimeMediaResult(String animeImagePath, Uri animeImageGalleryUri, String outputImageId, String videoUrl, String videoGalleryPath, String videoInternalStoragePath, int mask) {
      // Example: mask 63 with all-null arguments yields five empty strings and a null Uri, which
      // passes the non-null checks of the main constructor.
      this((mask & 1) != 0 ? "" : animeImagePath, (mask & 2) != 0 ? null : animeImageGalleryUri, (mask & 4) != 0 ? "" : outputImageId, (mask & 8) != 0 ? "" : videoUrl, (mask & 16) != 0 ? "" : videoGalleryPath, (mask & 32) != 0 ? "" : videoInternalStoragePath);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnimeMediaResult)) {
         return false;
      } else {
         AnimeMediaResult that = (AnimeMediaResult)other;
         if (!Intrinsics.areEqual(this.animeImagePath, that.animeImagePath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.animeImageGalleryUri, that.animeImageGalleryUri)) {
            return false;
         } else if (!Intrinsics.areEqual(this.outputImageId, that.outputImageId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.videoUrl, that.videoUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.videoGalleryPath, that.videoGalleryPath)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.videoInternalStoragePath, that.videoInternalStoragePath);
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses a 31-multiplier chain in field order, and a null gallery Uri adds 0. The string
      // fields need no null test because the constructor rejects null.
      int result = this.animeImagePath.hashCode() * 31;
      Uri galleryUri = this.animeImageGalleryUri;
      int galleryUriHash;
      if (galleryUri == null) {
         galleryUriHash = 0;
      } else {
         galleryUriHash = galleryUri.hashCode();
      }

      return ((((result + galleryUriHash) * 31 + this.outputImageId.hashCode()) * 31 + this.videoUrl.hashCode()) * 31 + this.videoGalleryPath.hashCode()) * 31 + this.videoInternalStoragePath.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("AnimeMediaResult(animeImagePath=").append(this.animeImagePath).append(", animeImageGalleryUri=").append(this.animeImageGalleryUri).append(", outputImageId=").append(this.outputImageId).append(", videoUrl=").append(this.videoUrl).append(", videoGalleryPath=").append(this.videoGalleryPath).append(", videoInternalStoragePath=");
      return builder.append(this.videoInternalStoragePath).append(')').toString();
   }
}
