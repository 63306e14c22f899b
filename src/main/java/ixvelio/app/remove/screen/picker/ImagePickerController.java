/*
 * Builds the image picker grid as a paged Epoxy controller: each `addModels` pass puts header
 * cells in front of the paged photo models and hands the combined list to the superclass. The
 * header cells are an optional "suggested" section of bundled sample images, an album header, and
 * then either an empty-state cell or a camera cell. Clicks on any cell go to the
 * `ImagePickerListener`, and clicks on suggested or gallery images also send an analytics event
 * through a lazily created shared `FirebaseAnalytics` instance. `addModels` reads `album` on every
 * pass, so a newly set album shows only on the next build.
 */
package ixvelio.app.remove.screen.picker;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.paging3.PagingDataEpoxyController;
import com.airbnb.epoxy.t_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import config.AppConfigManager;

import kotlin.coroutines.Continuation;

import com.google.firebase.FirebaseApp;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import gallery.Album;
import media.Photo;

import app.epoxy.CameraEpoxyModel;
import app.epoxy.CameraModelBase;
import app.epoxy.EmptyImageEpoxyModel;
import app.epoxy.EmptyImageModelBase;
import app.epoxy.LoadingEpoxyModel;
import models.SectionHeaderModel;
import models.SnapImageModelBase;
import app.epoxy.SnapImageModelView;

import paging.PagingData;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;

public final class ImagePickerController extends PagingDataEpoxyController<Photo> {

  public static final class Companion {

    private Companion()
    {
    }
  }

  /**
   * Every span override returns this value and ignores `totalSpanCount`, so header, camera and
   * empty cells fill a full row only when the grid has 3 spans.
   */
  private static final int FULL_ROW_SPAN_COUNT = 3;
  public static final Companion Companion = new Companion();
  /**
   * Each list holds three raw resource ids, and `addModels` picks one list by `type`.
   */
  private static final List<Integer> sampleImages = Arrays.asList(R.raw.ixvelio_demo_1, R.raw.ixvelio_demo_2, R.raw.ixvelio_demo_3);
  private static final List<Integer> enhanceSample = Arrays.asList(R.raw.ixvelio_enhance_demo_1, R.raw.ixvelio_enhance_demo_2, R.raw.ixvelio_enhance_demo_3);
  private static final List<Integer> restyleSamples = Arrays.asList(R.raw.restyle_demo_1, R.raw.restyle_demo_2, R.raw.restyle_demo_3);
  private static final List<Integer> animeSamples = Arrays.asList(R.raw.anime_demo_1, R.raw.anime_demo_2, R.raw.anime_demo_3);

  /**
   * Compared against "REMOVAL", "ANIME", "ENHANCE" and "RESTYLE"; any other value takes the
   * restyle branches for both the saved-count key and the samples.
   */
  private final String type;
  private final Context context;
  private final ImagePickerListener listener;
  private Album album;
  /**
   * Counts only the paged photo models from the last `addModels` pass, not the header cells placed
   * before them.
   */
  private int itemCount;

  public interface ImagePickerListener {

    /**
     * `isSuggestImage` is true only for the bundled sample cells and false for gallery photos.
     */
    public abstract void onImageSelected(Uri imageUri, boolean isSuggestImage);

    /**
     * Called both by the camera cell and by the empty-state cell.
     */
    public abstract void onAddImageClicked();
  }

  /**
   * The arguments are unused; a full row is returned whatever the position.
   */
  private static int headerSpan(final int index, final int buildModelIndex, final int totalSpanCount)
  {
    return FULL_ROW_SPAN_COUNT;
  }

  private static int cameraSpan(final int buildModelIndex, final int index, final int totalSpanCount)
  {
    return FULL_ROW_SPAN_COUNT;
  }

  private static int emptySpan(final int index, final int buildModelIndex, final int totalSpanCount)
  {
    return FULL_ROW_SPAN_COUNT;
  }

  private static void handleCameraClick(final ImagePickerController controller, final CameraEpoxyModel model, final CameraModelBase.CameraHolder holder, final View view, final int index)
  {
    controller.listener.onAddImageClicked();
  }

  private static void handleEmptyImageClick(final ImagePickerController controller, final EmptyImageEpoxyModel model, final EmptyImageModelBase.EmptyImageHolder holder, final View view, final int index)
  {
    controller.listener.onAddImageClicked();
  }

  /**
   * `position` is the sample's index in its list (0 to 2), captured when the model was built,
   * while the Epoxy-supplied `index` is ignored.
   */
  private static void handleSuggestedImageClick(final ImagePickerController controller, final int position, final SnapImageModelView model, final SnapImageModelBase.SnapImageHolder holder, final View view, final int index)
  {
    controller.listener.onImageSelected(model.imageUri, true);
    FirebaseAnalytics firebaseAnalytics;
    Bundle bundle;

    bundle = new Bundle();
    // The sample index is sent as a string under "position" with the event.
    bundle.putString("position", String.valueOf(position));
    // Lazily create the shared analytics instance
    if (AnalyticsKt.ANALYTICS == null) {
      // The inner re-check stops two threads that both saw null from each creating an instance;
      // the outer check keeps the common path free of the lock.
      synchronized (AnalyticsKt.LOCK) {
        if (AnalyticsKt.ANALYTICS == null) {
          FirebaseApp firebaseApp = FirebaseApp.getInstance();
          firebaseApp.checkNotDeleted();
          AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
        }
      }
    }
    firebaseAnalytics = AnalyticsKt.ANALYTICS;
    // Sends the event name with the bundle through the shared analytics instance.
    firebaseAnalytics.a.c(null, "IMAGE_PICKER_SUGGESTED_IMAGE", bundle, false, true, null);
  }

  /**
   * Same flow as the suggested-image handler, but the listener gets `false` and the event bundle
   * is empty.
   */
  private static void handleGalleryImageClick(final ImagePickerController controller, final SnapImageModelView model, final SnapImageModelBase.SnapImageHolder holder, final View view, final int index)
  {
    controller.listener.onImageSelected(model.imageUri, false);
    FirebaseAnalytics firebaseAnalytics;
    Bundle bundle;

    bundle = new Bundle();
    // Lazily create the shared analytics instance
    if (AnalyticsKt.ANALYTICS == null) {
      synchronized (AnalyticsKt.LOCK) {
        if (AnalyticsKt.ANALYTICS == null) {
          FirebaseApp firebaseApp = FirebaseApp.getInstance();
          firebaseApp.checkNotDeleted();
          AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
        }
      }
    }
    firebaseAnalytics = AnalyticsKt.ANALYTICS;
    firebaseAnalytics.a.c(null, "IMAGE_PICKER_GALLERY", bundle, false, true, null);
  }

  public ImagePickerController(final String type, final Context context, final ImagePickerListener listener)
  {
    super(null, null, null, 7, null);
    this.type = type;
    this.context = context;
    this.listener = listener;
  }

  public final int getItemCount()
  {
    return itemCount;
  }

  public final Album getAlbum()
  {
    return album;
  }

  public final void setAlbum(final Album value)
  {
    this.album = value;
  }

  /**
   * A suspended call passes `COROUTINE_SUSPENDED` through so the caller suspends; otherwise the
   * superclass result is replaced by `Unit`.
   */
  @Override
  public Object submitData(final PagingData<Photo> pagingData, final Continuation<? super Unit> continuation)
  {
    final Object submitData;
    submitData = super.submitData(pagingData, continuation);
    if (submitData == CoroutineSingletons.COROUTINE_SUSPENDED)
      return submitData;
    return Unit.INSTANCE;
  }

  @Override
  public EpoxyModel<?> buildItemModel(int currentPosition, Photo item)
  {
    t_2 itemModel;

    // A non-null item becomes a clickable photo cell keyed by its id.
    if (item != null)
    {
      SnapImageModelView photoModel = new SnapImageModelView();
      itemModel = photoModel;
      Uri imageUri = item.uri;
      // Each field assignment is preceded by `notifyMutation`, so Epoxy can reject changes to a
      // model already added to a controller.
      itemModel.notifyMutation();
      photoModel.imageUri = imageUri;
      // 64-bit hash of the photo id, used as the model id
      Number[] ids = new Number[]{item.id};
      long modelId = 0L;
      for (Number id : ids) {
        long hash = id == null ? 0L : id.hashCode();
        hash ^= hash << 21;
        hash ^= hash >>> 35;
        hash ^= hash << 4;
        // With one id the result is just its mixed hash; for example, hashCode 1 gives 1 ^ (1<<21)
        // = 2097153, the `>>>35` step leaves it unchanged, and XOR with 2097153<<4 gives 35651601.
        // A null id yields 0.
        modelId = modelId * 31L + hash;
      }
      // A stable id per photo lets Epoxy match the same photo across page loads instead of
      // rebinding it.
      photoModel.id(modelId);
      OnModelClickListener<SnapImageModelView, SnapImageModelBase.SnapImageHolder> onImageClick =
              (model, holder, view, position) -> handleGalleryImageClick(this, model, holder, view, position);
      itemModel.notifyMutation();
      photoModel.onImageClick = new WrappedEpoxyModelClickListener<>(onImageClick);
    }
    else
    {
      // Paging hands over null for placeholders not yet loaded, shown as a loading cell with an id
      // of its own for each position.
      itemModel = new LoadingEpoxyModel();
      // Including the position keeps placeholder ids distinct, since duplicate ids would clash in
      // Epoxy's diffing.
      itemModel.id("LoadingEpoxyModel" + currentPosition);
    }
    return itemModel;
  }

  @Override
  public void addModels(final List<? extends EpoxyModel<?>> models)
  {
    // Recorded before any header cell is added, so the count excludes headers.
    this.itemCount = models.size();
    ArrayList<EpoxyModel<?>> headerModel = new ArrayList<>();

    // Suggested samples are only shown until enough images of this type have been saved
    Context appContext;
    int savedCount;
    // Each type reads its own saved-image counter from the "snap_edit" preferences, which defaults
    // to 0 when absent.
    if (this.type.equals("REMOVAL")) {
      appContext = IxveLioApplication.instance;
      savedCount = appContext.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getInt("SAVED_REMOVE_IMAGE_COUNT", 0);
    } else if (this.type.equals("ANIME")) {
      appContext = IxveLioApplication.instance;
      savedCount = appContext.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getInt("SAVED_ANIME_IMAGE_COUNT", 0);
    } else if (this.type.equals("ENHANCE")) {
      appContext = IxveLioApplication.instance;
      savedCount = appContext.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getInt("SAVED_ENHANCE_IMAGE_COUNT", 0);
    } else {
      appContext = IxveLioApplication.instance;
      savedCount = appContext.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getInt("SAVED_RESTYLE_IMAGE_COUNT", 0);
    }
    Integer hideSuggestionImagesAfterSaved = AppConfigManager.INSTANCE.getConfig().getHideSuggestionImagesAfterSaved();
    // The remote config value wins and 3 is the fallback when it is null; for example, 2 saved
    // images against a limit of 3 show the suggestions, while 3 saved images hide them.
    int savedLimit = hideSuggestionImagesAfterSaved != null ? hideSuggestionImagesAfterSaved.intValue() : 3;

    if (savedCount < savedLimit) {
      SectionHeaderModel header = new SectionHeaderModel();
      header.id("SUGGESTION_IMAGE_ID");
      String suggestedTitle = this.context.getString(R.string.image_picker_section_suggested_images);
      header.notifyMutation();
      header.title = suggestedTitle;
      header.notifyMutation();
      header.drawableIcon = R.drawable.ic_star_24dp;
      header.notifyMutation();
      // An empty album id matches what the album header uses when no album is set.
      header.albumId = "";
      // The header spans the full row so the samples start on a new row below it.
      header.spanSizeOverride(ImagePickerController::headerSpan);
      headerModel.add(header);

      List<Integer> samples;
      if (this.type.equals("REMOVAL")) {
        samples = sampleImages;
      } else if (this.type.equals("ENHANCE")) {
        samples = enhanceSample;
      } else if (this.type.equals("ANIME")) {
        samples = animeSamples;
      } else {
        samples = restyleSamples;
      }

      List<Uri> sampleImages1 = new ArrayList<>(samples.size());

      for (Integer sampleImage : samples) {
        Uri sampleImageUri = new Uri.Builder()
                .scheme("android.resource")
                .authority("ixvelio.app.remove")
                .appendEncodedPath(String.valueOf(sampleImage.intValue()))
                .build();
        sampleImages1.add(sampleImageUri);
      }

      int index2 = 0;
      for (Uri imageUri : sampleImages1) {
        // A per-iteration copy, because the lambda can only capture an effectively final value.
        final int position = index2;
        SnapImageModelView sampleImageModel = new SnapImageModelView();
        // The id comes from the URI string, so each sample keeps the same id on every rebuild.
        sampleImageModel.id("SnapImageModelView", imageUri.toString());
        sampleImageModel.notifyMutation();
        sampleImageModel.imageUri = imageUri;
        OnModelClickListener<SnapImageModelView, SnapImageModelBase.SnapImageHolder> onImageClick =
                (model, holder, view, clickedPosition) -> handleSuggestedImageClick(this, position, model, holder, view, clickedPosition);
        sampleImageModel.notifyMutation();
        sampleImageModel.onImageClick = new WrappedEpoxyModelClickListener<>(onImageClick);
        headerModel.add(sampleImageModel);
        index2++;
      }
    }

    SectionHeaderModel allPhotoModel1 = new SectionHeaderModel();
    allPhotoModel1.id("SELECTED_ALBUM_IMAGE_ID");
    Album currentAlbum = this.album;
    String albumTitle;
    // Falls back to the localized "all photos" title when no album is set or the album has no
    // name.
    if (currentAlbum == null || (albumTitle = currentAlbum.name) == null) {
      albumTitle = this.context.getString(R.string.image_picker_section_all_photos);
    }
    allPhotoModel1.notifyMutation();
    allPhotoModel1.title = albumTitle;
    allPhotoModel1.notifyMutation();
    // -1 is set in place of an icon resource, unlike the suggested header.
    allPhotoModel1.drawableIcon = -1;
    String albumId = null;
    Album album1 = this.album;
    if (album1 != null) {
      albumId = String.valueOf(album1.id);
    }

    // Both a missing album and `String.valueOf` on an album are covered, so `albumId` is never
    // null when it is assigned.
    if (albumId == null) {
      albumId = "";
    }

    allPhotoModel1.notifyMutation();
    allPhotoModel1.albumId = albumId;
    // `cameraSpan` also returns the full-row value, so this header spans the row like the
    // suggested header.
    allPhotoModel1.spanSizeOverride(ImagePickerController::cameraSpan);
    headerModel.add(allPhotoModel1);
    // With no paged photos, the empty-state cell replaces the camera cell, so the two never appear
    // together.
    if (models.isEmpty()) {
      EmptyImageEpoxyModel emptyImageModel = new EmptyImageEpoxyModel();
      emptyImageModel.id("EmptyImageEpoxyModel");
      emptyImageModel.spanSizeOverride(ImagePickerController::emptySpan);
      OnModelClickListener<EmptyImageEpoxyModel, EmptyImageModelBase.EmptyImageHolder> onEmptyClick =
              (model, holder, view, position) -> handleEmptyImageClick(this, model, holder, view, position);
      emptyImageModel.notifyMutation();
      emptyImageModel.clickListener = new WrappedEpoxyModelClickListener<>(onEmptyClick);
      headerModel.add(emptyImageModel);
    } else if (this.type.equals("REMOVAL") || this.type.equals("RESTYLE") || this.type.equals("ANIME")) {
      CameraEpoxyModel cameraModel1 = new CameraEpoxyModel();
      cameraModel1.id("CameraModelView");
      OnModelClickListener<CameraEpoxyModel, CameraModelBase.CameraHolder> onCameraClick =
              (model, holder, view, position) -> handleCameraClick(this, model, holder, view, position);
      cameraModel1.notifyMutation();
      cameraModel1.clickListener = new WrappedEpoxyModelClickListener<>(onCameraClick);
      headerModel.add(cameraModel1);
    }

    // Photos come after every header, so their adapter positions are shifted by the number of
    // header cells added above.
    headerModel.addAll(models);
    super.addModels(new ArrayList<>(headerModel));
  }

}
