/*
 * An immutable snapshot of the result screen. It holds the list of results and the one on show,
 * the original image path and id, and a loading state. It also holds flags for the saved messages,
 * the refresh tooltip, errors and a missing effect, plus the selected tab as an int code. New
 * states are made by copy, which takes from source every field whose mask bit is set and checks
 * the merged values. The mask constructor fills defaults for set bits, and the no-argument
 * constructor sets all eleven. Getters derive the result count, whether loading is active, and
 * which video path to use.
 */
package quarovik;

import common.AnimeResultTab;

import display.AnimeResultDisplay.LoadingState;

import enums.EnumSupport;

import fa.o0_2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class QuaroVikUiState {
   /**
    * Never null; the default is Kotlin's shared empty list.
    */
   public final List<AnimeMediaResult> results;
   /**
    * Null when no result is shown; getVideoPath and the touch listener then fall back to empty
    * strings.
    */
   public final AnimeMediaResult currentResult;
   public final String originalImagePath;
   public final String imageId;
   /**
    * Null means not loading; any non-null value makes isLoading return true.
    */
   public final LoadingState progressLoading;
   public final boolean showImageSavedMessage;
   public final boolean showVideoSavedMessage;
   /**
    * An int code for the tab. It is passed to o0_2.b on every construction and printed by name in
    * toString.
    */
   public final int quaroVikTab;
   public final boolean showRefreshTooltip;
   public final boolean hasError;
   public final boolean isEffectNotExists;

   public QuaroVikUiState() {
      // 2047 sets bits 1 through 1024. That gives an empty list, a null current result and loading
      // state, an empty path and id, every flag false and tab code 1.
      this(null, null, null, null, null, false, false, 0, false, false, false, 2047);
   }

   public QuaroVikUiState(List<AnimeMediaResult> results, AnimeMediaResult currentResult, String originalImagePath, String imageId, LoadingState progressLoading, boolean showImageSavedMessage, boolean showVideoSavedMessage, int quaroVikTab, boolean showRefreshTooltip, boolean hasError, boolean isEffectNotExists) {
      super();
      Intrinsics.checkNotNullParameter(results, "results");
      Intrinsics.checkNotNullParameter(originalImagePath, "originalImagePath");
      Intrinsics.checkNotNullParameter(imageId, "imageId");
      o0_2.b(quaroVikTab, "quaroVikTab");
      this.results = results;
      this.currentResult = currentResult;
      this.originalImagePath = originalImagePath;
      this.imageId = imageId;
      this.progressLoading = progressLoading;
      this.showImageSavedMessage = showImageSavedMessage;
      this.showVideoSavedMessage = showVideoSavedMessage;
      this.quaroVikTab = quaroVikTab;
      this.showRefreshTooltip = showRefreshTooltip;
      this.hasError = hasError;
      this.isEffectNotExists = isEffectNotExists;
   }

   // Uses the default value for each field whose bit is set in mask.
   public QuaroVikUiState(List results, AnimeMediaResult currentResult, String originalImagePath, String imageId, LoadingState progressLoading, boolean showImageSavedMessage, boolean showVideoSavedMessage, int quaroVikTab, boolean showRefreshTooltip, boolean hasError, boolean isEffectNotExists, int mask) {
      // Bits follow field order, from 1 for results to 1024 for isEffectNotExists. The == 0 tests
      // keep the argument when a bit is clear, exactly as the != 0 tests do. Example: mask 6
      // replaces currentResult with null and originalImagePath with an empty string.
      this((mask & 1) != 0 ? (List) EmptyList.INSTANCE : results,
            (mask & 2) != 0 ? null : currentResult,
            (mask & 4) != 0 ? "" : originalImagePath,
            (mask & 8) == 0 ? imageId : "",
            (mask & 16) == 0 ? progressLoading : null,
            (mask & 32) != 0 ? false : showImageSavedMessage,
            (mask & 64) != 0 ? false : showVideoSavedMessage,
            (mask & 128) != 0 ? 1 : quaroVikTab,
            (mask & 256) != 0 ? false : showRefreshTooltip,
            (mask & 512) != 0 ? false : hasError,
            (mask & 1024) == 0 ? isEffectNotExists : false);
   }

   // Copies source, taking the fields whose bit is set in mask from source.
   public static QuaroVikUiState copy$default(QuaroVikUiState source, List results, AnimeMediaResult currentResult, String originalImagePath, String imageId, LoadingState progressLoading, boolean showImageSavedMessage, boolean showVideoSavedMessage, int quaroVikTab, boolean showRefreshTooltip, boolean hasError, boolean isEffectNotExists, int mask) {
      // Unlike the mask constructor, a set bit here keeps source's value and a clear bit takes the
      // argument, so mask 2047 returns a field-for-field copy.
      if ((mask & 1) != 0) {
         results = source.results;
      }

      if ((mask & 2) != 0) {
         currentResult = source.currentResult;
      }

      if ((mask & 4) != 0) {
         originalImagePath = source.originalImagePath;
      }

      if ((mask & 8) != 0) {
         imageId = source.imageId;
      }

      if ((mask & 16) != 0) {
         progressLoading = source.progressLoading;
      }

      if ((mask & 32) != 0) {
         showImageSavedMessage = source.showImageSavedMessage;
      }

      if ((mask & 64) != 0) {
         showVideoSavedMessage = source.showVideoSavedMessage;
      }

      if ((mask & 128) != 0) {
         quaroVikTab = source.quaroVikTab;
      }

      if ((mask & 256) != 0) {
         showRefreshTooltip = source.showRefreshTooltip;
      }

      if ((mask & 512) != 0) {
         hasError = source.hasError;
      }

      if ((mask & 1024) != 0) {
         isEffectNotExists = source.isEffectNotExists;
      }

      // The checks run after the merge, so null arguments are fine only for fields whose bits are
      // set.
      Intrinsics.checkNotNullParameter(results, "results");
      Intrinsics.checkNotNullParameter(originalImagePath, "originalImagePath");
      Intrinsics.checkNotNullParameter(imageId, "imageId");
      o0_2.b(quaroVikTab, "quaroVikTab");
      return new QuaroVikUiState(results, currentResult, originalImagePath, imageId, progressLoading, showImageSavedMessage, showVideoSavedMessage, quaroVikTab, showRefreshTooltip, hasError, isEffectNotExists);
   }

   public final int getResultCount() {
      return this.results.size();
   }

   // Prefers the gallery copy of the video, then the internal copy, then the remote URL.
   public final String getVideoPath() {
      // Example: with the gallery path empty and the internal path set, the internal path is
      // returned. With both empty, videoUrl is returned, and it may itself be empty.
      AnimeMediaResult current = this.currentResult;
      String path = null;
      if (current != null) {
         String galleryPath = current.videoGalleryPath;
         if (galleryPath.length() > 0) {
            path = galleryPath;
         } else {
            String internalPath = current.videoInternalStoragePath;
            if (internalPath.length() > 0) {
               path = internalPath;
            }

            if (path == null) {
               path = current.videoUrl;
            }
         }
      }

      // Only a null current result reaches this fallback, since videoUrl is never null.
      return path == null ? "" : path;
   }

   public final boolean isLoading() {
      return this.progressLoading != null;
   }

   @Override
   public String toString() {
      // Logs print this state under the QuaroVikUiModel label, with the tab shown by name
      // instead of its int code.
      StringBuilder builder = new StringBuilder("QuaroVikUiModel(results=").append(this.results).append(", currentResult=").append(this.currentResult).append(", originalImagePath=").append(this.originalImagePath).append(", imageId=").append(this.imageId).append(", progressLoading=").append(this.progressLoading).append(", showImageSavedMessage=").append(this.showImageSavedMessage).append(", showVideoSavedMessage=").append(this.showVideoSavedMessage).append(", quaroVikTab=").append(AnimeResultTab.nameOf(this.quaroVikTab)).append(", showRefreshTooltip=").append(this.showRefreshTooltip).append(", hasError=").append(this.hasError).append(", isEffectNotExists=").append(this.isEffectNotExists).append(')');
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // Combines the eleven fields in declaration order with 31 as the multiplier. Nulls add 0 and
      // booleans add 1 or 0. The tab goes through EnumSupport.hashCodeOf instead of adding its raw
      // int.
      int result = this.results.hashCode() * 31;
      AnimeMediaResult current = this.currentResult;
      result = (result + (current == null ? 0 : current.hashCode())) * 31;
      result = (result + this.originalImagePath.hashCode()) * 31;
      result = (result + this.imageId.hashCode()) * 31;
      LoadingState loading = this.progressLoading;
      result = (result + (loading != null ? loading.hashCode() : 0)) * 31;
      result = (result + (this.showImageSavedMessage ? 1 : 0)) * 31;
      result = (result + (this.showVideoSavedMessage ? 1 : 0)) * 31;
      result = (EnumSupport.hashCodeOf(this.quaroVikTab) + result) * 31;
      result = (result + (this.showRefreshTooltip ? 1 : 0)) * 31;
      result = (result + (this.hasError ? 1 : 0)) * 31;
      return result + (this.isEffectNotExists ? 1 : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuaroVikUiState)) {
         return false;
      } else {
         QuaroVikUiState that = (QuaroVikUiState)other;
         // Compares the fields in the same order as hashCode, with the tab compared as a raw int.
         if (!Intrinsics.areEqual(this.results, that.results)) {
            return false;
         } else if (!Intrinsics.areEqual(this.currentResult, that.currentResult)) {
            return false;
         } else if (!Intrinsics.areEqual(this.originalImagePath, that.originalImagePath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageId, that.imageId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.progressLoading, that.progressLoading)) {
            return false;
         } else if (this.showImageSavedMessage != that.showImageSavedMessage) {
            return false;
         } else if (this.showVideoSavedMessage != that.showVideoSavedMessage) {
            return false;
         } else if (this.quaroVikTab != that.quaroVikTab) {
            return false;
         } else if (this.showRefreshTooltip != that.showRefreshTooltip) {
            return false;
         } else if (this.hasError != that.hasError) {
            return false;
         } else {
            return this.isEffectNotExists == that.isEffectNotExists;
         }
      }
   }
}
