/*
 * Runs the photo picker screen: it builds the view binding by hand, lists albums and shows the
 * chosen album's photos in a three-column grid, and sends the picked image on to the next step.
 * Album lists come from viewModel.pickedImages into the album controller; the first album, or one
 * the user picks, is streamed through startLoadImages into the grid controller. A tap reaches
 * onImagePicked, which may first show an enhance-mode sheet or an interstitial ad, then calls
 * proceedWithImage. That either returns the URI to the caller or asks the view model to process it
 * by FEATURE. The view model then calls back an onPickupImage… method, which opens the next screen
 * through startActivityLauncher.
 */
package ixvelio.app.remove.screen.picker

import app.picker.camera.CameraResultCallback
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import anime.showAnimeDoneDialog
import app.base.BaseActivity
import app.billing.PremiumConfig
import databinding.ImagePickerBinding
import databinding.NativeAdBinding
import app.remove.dialog.EnhanceModeBottomSheet
import app.remove.dialog.LoadingDialog
import guideline.AnimeGuidelineDialog
import gallery.Album as Profile
import app.picker.ImagePickerViewModel
import premium.checkEnhanceModeEnabled
import util.getUri
import util.isTrue
import ixvelio.app.remove.R
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.repository.AdsService
import ixvelio.app.remove.screen.anime.result.QuaroVikActivity
import ixvelio.app.remove.screen.editor.EditPhotoActivity
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity
import ixvelio.app.remove.screen.restyle.RestyleActivity
import java.io.File
import java.io.IOException

class ImagePickerActivity :
    BaseActivity(),
    ImagePickerController.ImagePickerListener,
    AlbumPickerController.Listener {
    /** The screen's binding; the click dispatchers (ClickDispatcher 3) read it as a field. */
    @JvmField
    var binding: ImagePickerBinding? = null
    /**
     * Alias for binding. It is null before onCreate and after onDestroy, so every `_b!!` here
     * assumes the views are alive.
     */
    private var _b: ImagePickerBinding?
        get() = binding
        set(value) { binding = value }
    private var loadingDialog: LoadingDialog? = null


    private lateinit var imagePickerController: ImagePickerController
    private lateinit var albumPickerController: AlbumPickerController

    override val viewModel: ImagePickerViewModel by viewModel()

    /**
     * Camera results go to a CameraResultCallback that holds this activity. Registration happens
     * at construction, as the activity result API requires it before the activity is started.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CameraResultCallback(this)::onActivityResult)

    /**
     * Lazy because the intent is only readable once the activity exists. With no extra it is
     * "REMOVAL", and any value other than ENHANCE, REMOVAL or ANIME falls to toArt in
     * proceedWithImage.
     */
    private val featureType: String by lazy {
        intent.getStringExtra("FEATURE") ?: "REMOVAL"
    }

    /**
     * loaderJob collects the album list; imageLoadJob streams one album's paging data into the
     * grid.
     */
    private var loaderJob: Job? = null
    private var imageLoadJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent and then bound view by view; a missing ID throws an NPE that
        // names the resource.
        val rootView = layoutInflater.inflate(R.layout.activity_image_picker, null, false)

        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val adViewRoot = ViewBindings.findChildViewById<View>(rootView, R.id.adView) ?: missingView(R.id.adView)
        val adView = NativeAdBinding.bind(adViewRoot)
        val divider = ViewBindings.findChildViewById<ImageView>(rootView, R.id.divider) ?: missingView(R.id.divider)
        val ibBack = ViewBindings.findChildViewById<ImageButton>(rootView, R.id.ibBack) ?: missingView(R.id.ibBack)
        val ivToggle =
            ViewBindings.findChildViewById<ImageView>(rootView, R.id.ivToggle) ?: missingView(R.id.ivToggle)
        val layoutAlbum =
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.layoutAlbum) ?: missingView(R.id.layoutAlbum)
        // The root is cast to ConstraintLayout and passed twice to the binding, as root and as
        // layoutRoot.
        val layoutRoot = rootView as ConstraintLayout
        val layoutSelectedAlbum =
            ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.layoutSelectedAlbum)
                ?: missingView(R.id.layoutSelectedAlbum)
        val rvAlbum =
            ViewBindings.findChildViewById<EpoxyRecyclerView>(rootView, R.id.rvAlbum) ?: missingView(R.id.rvAlbum)
        val rvGallery =
            ViewBindings.findChildViewById<EpoxyRecyclerView>(rootView, R.id.rvGallery) ?: missingView(R.id.rvGallery)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(rootView, R.id.toolbar) ?: missingView(R.id.toolbar)
        val tvTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvTitle) ?: missingView(R.id.tvTitle)
        _b = ImagePickerBinding(
            layoutRoot, adView, divider, ibBack, ivToggle, layoutAlbum, layoutRoot,
            layoutSelectedAlbum, rvAlbum, rvGallery, toolbar, tvTitle
        )

        val bundle = Bundle()
        Firebase.analytics.logEvent("IMAGE_PICKER_LAUNCH", bundle)
        setContentView(_b!!.root)
        // Copies the root's constraints right after the layout is attached.
        constraintSet = ConstraintSet().also { it.clone(_b!!.root) }

        imagePickerController = ImagePickerController(featureType, applicationContext, this)
        albumPickerController = AlbumPickerController()
        albumPickerController.setListener(this)

        _b!!.apply {
            rvGallery.setController(imagePickerController)
            rvGallery.setItemSpacingRes(R.dimen.space_tiny)
            // The gallery grid shows three cells per row.
            rvGallery.setLayoutManager(GridLayoutManager(this@ImagePickerActivity, 3))
            rvAlbum.setLayoutManager(LinearLayoutManager(this@ImagePickerActivity, RecyclerView.VERTICAL, false))
            rvAlbum.setController(albumPickerController)

            ibBack.setOnClickListener { onBackPressed() }
            // Tapping the open album panel closes it, while the selected-album header toggles it.
            layoutAlbum.setOnClickListener { setAlbumVisible(false) }
            layoutSelectedAlbum.setOnClickListener { setAlbumVisible(!layoutAlbum.isVisible) }
        }

        imagePickerController.addLoadStateListener { }

        // The ad slot shows only when the image-picker native ad flag passes isTrue; bindNativeAd
        // later reveals its content group.
        _b!!.adView.root.visibility =
            if (PremiumConfig.getNativeAdsConfig()?.imagePickerEnabled.isTrue()) View.VISIBLE else View.GONE
        // Loading starts before the permission result. The second call after a grant finds
        // loaderJob active and only calls start() on it, so no second album collector is launched;
        // the ad step runs again, though.
        setupLoader()

        // Only asks when WRITE_EXTERNAL_STORAGE is not yet granted; a denial leaves the screen as
        // it is.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            Dexter.withContext(this)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                        setupLoader()
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        request: PermissionRequest?,
                        token: PermissionToken?
                    ) {
                        // Skips any custom rationale and lets the system request go on.
                        token?.continuePermissionRequest()
                    }
                })
                .check()
        }

        // Shows the anime guideline while the stored counter is below 2, e.g. 0 or 1 shows it and
        // 2 does not; this screen only reads the counter.
        if (featureType == "ANIME") {
            val count = IxveLioApplication.instance.getSharedPreferences("snap_edit", MODE_PRIVATE)
            val tip = count.getInt("SHOW_ANIME_IMAGE_PICKER_GUIDELINE_COUNTER", 0)
            if (tip < 2) {
                AnimeGuidelineDialog().show(supportFragmentManager, null)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, bindNativeAd returns early and any `_b!!` would throw.
        _b = null
    }

    override fun onBackPressed() {
        // Back first closes an open album panel; only a second back leaves the screen.
        if (_b!!.layoutAlbum.isVisible) {
            setAlbumVisible(false)
        } else {
            Firebase.analytics.logEvent("IMAGE_PICKER_CLICK_BACK", Bundle())
            super.onBackPressed()
        }
    }

    /**
     * Switching album hides the panel, retitles the header and replaces the grid's stream with
     * this album's.
     */
    override fun onAlbumSelected(album: Profile) {
        setAlbumVisible(false)
        imagePickerController.setAlbum(album)
        _b!!.apply { tvTitle.text = album.name }
        startLoadImages(album)
    }

    /**
     * The URI is kept in the view model and the sample flag is stored for the next screen's
     * extras. ENHANCE with enhance mode off opens a bottom sheet carrying IMAGE_URI and IS_SAMPLE
     * instead of going on. REMOVAL with the interstitial flag shows an ad and goes on only when it
     * is dismissed. Every other case goes on at once.
     */
    override fun onImagePicked(uri: Uri, isSampleImage: Boolean) {
        viewModel.imageUri = uri
        this.isSampleImage = isSampleImage
        if (featureType == "ENHANCE") {
            val isEnhanceModeEnabled = checkEnhanceModeEnabled(defaultValue = null)
            if (!isEnhanceModeEnabled) {
                Bundle().let { args ->
                    args.putParcelable("IMAGE_URI", uri)
                    args.putBoolean("IS_SAMPLE", isSampleImage)
                    EnhanceModeBottomSheet().apply {
                        arguments = args
                    }.show(supportFragmentManager, "ENHANCE_MODE_SELECT_DIALOG_FRAGMENT")
                }
            } else {
                proceedWithImage(uri)
            }
        } else if (featureType == "REMOVAL" &&
            PremiumConfig.getInterstitialAdsConfig()?.showAdsAfterSelectImageForRemovingObjectEnabled.isTrue()
        ) {
            AdsService.showInterstitialAd(
                activity = this,
                position = AdsService.AdsPosition.ON_REMOVE,
                onDismiss = {
                    proceedWithImage(uri)
                },
            )
        } else {
            proceedWithImage(uri)
        }
    }

    /** A grid picture was tapped: a sample (suggested) image or one of the device's photos. */
    override fun onImageSelected(imageUri: Uri, isSuggestImage: Boolean) {
        onImagePicked(imageUri, isSuggestImage)
    }

    /** The camera cell (or the empty-gallery cell) was tapped. */
    override fun onAddImageClicked() {
        openCamera()
    }

    /**
     * launchWhenResumed holds the done dialog until the activity is resumed, so no fragment
     * transaction runs while it is paused.
     */
    override fun onPickupImageAnimeDone() {
        dismissLoadingDialog()
        lifecycleScope.launchWhenResumed {
            showAnimeDoneDialog(supportFragmentManager) {
                // The next screen goes through startActivityLauncher, whose result, whatever it
                // is, finishes this picker.
                startActivityLauncher.launch(
                    Intent(this@ImagePickerActivity, QuaroVikActivity::class.java).apply {
                        putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
                    }
                )
            }
        }
    }

    override fun onPickupImageRemovalDone() {
        dismissLoadingDialog()
        startActivityLauncher.launch(
            Intent(this, EditPhotoActivity::class.java).apply { putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage) }
        )
    }

    /**
     * Runs the base behaviour first, then closes the loading dialog and opens the enhance screen
     * with the sample flag.
     */
    override fun finishUnlessEnhanceImage() {
        super.finishUnlessEnhanceImage()
        dismissLoadingDialog()
        startActivityLauncher.launch(
            Intent(this, EnhanceImageActivity::class.java).apply { putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage) }
        )
    }

    /**
     * Same order as above: base behaviour, dialog dismissal, then the restyle screen.
     */
    override fun onPickupImageRestyleDone() {
        super.onPickupImageRestyleDone()
        dismissLoadingDialog()
        startActivityLauncher.launch(
            Intent(this, RestyleActivity::class.java).apply { putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage) }
        )
    }

    override fun onPickupImageFailed() {
        showError()
    }

    /**
     * Showing rotates the toggle arrow from 0 to −180 degrees about its centre in 200 ms, and
     * hiding rotates it back. fillAfter keeps the end angle, so the arrow keeps pointing the right
     * way.
     */
    fun setAlbumVisible(show: Boolean) {
        val startAngle = if (show) 0f else -180f
        val endAngle = if (show) -180f else 0f

        _b!!.apply {
            layoutAlbum.isVisible = show

            val rotate =
                RotateAnimation(startAngle, endAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

            rotate.duration = 200
            rotate.fillAfter = true
            ivToggle.startAnimation(rotate)
        }
    }

    /**
     * With SHOULD_SEND_RESULT the picker acts as a chooser: it returns the URI as data plus
     * ARG_IS_SAMPLE_IMAGE with RESULT_OK and finishes without processing. Otherwise the view model
     * processes the image by featureType.
     */
    fun proceedWithImage(uri: Uri) {
        if (intent.getBooleanExtra("SHOULD_SEND_RESULT", false)) {
            Intent().also { result ->
                result.data = uri
                result.putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
                setResult(RESULT_OK, result)
                finish()
            }
        } else {
            when (featureType) {
                "ENHANCE" -> {
                    viewModel.enhance(uri)
                }

                "REMOVAL" -> {
                    viewModel.removeObject(uri)
                }

                "ANIME" -> {
                    viewModel.toAnime(uri)
                }

                else -> {
                    viewModel.toArt(uri)
                }
            }
        }
    }

    /**
     * Collects the album list while the activity is started and loads the native ad
     * when it is enabled for the image picker.
     */
    private fun setupLoader() {
        if (loaderJob?.isCancelled == true) {
            loaderJob?.cancel()
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // An existing job that is neither cancelled nor completed is only started again.
                val job = loaderJob
                if (job != null && !job.isCancelled.isTrue()) {
                    if (!loaderJob?.isCompleted.isTrue()) {
                        loaderJob?.start()
                        return@repeatOnLifecycle
                    }
                }
                // Each emission rebuilds the album list and loads its first album into the grid.
                // For example, an emission of [A, B] streams A and titles nothing, since tvTitle
                // is only set in onAlbumSelected. An empty list leaves the grid unchanged.
                loaderJob = launch {
                    viewModel.pickedImages.collect { albums ->
                        albumPickerController.setAlbum(albums)
                        albumPickerController.requestModelBuild()
                        albums.firstOrNull()?.let {
                            startLoadImages(it)
                            imagePickerController.setAlbum(it)
                        }
                    }
                }
            }
        }

        // When a home native ad is already cached it is shown at once, and a picker ad is loaded
        // with no callback. Otherwise the picker ad is bound once it loads.
        if (PremiumConfig.getNativeAdsConfig()?.imagePickerEnabled.isTrue()) {
            val ads = AdsService
            val nativeAd = AdsService.nativeAdHome

            if (nativeAd != null) {
                bindNativeAd(nativeAd)
                ads.loadNativeAd(
                    position = AdsService.AdsPosition.IMAGE_PICKER,
                    onAdLoaded = null
                )
            } else {
                ads.loadNativeAd(
                    position = AdsService.AdsPosition.IMAGE_PICKER,
                    onAdLoaded = ::bindNativeAd
                )
            }
        }
    }

    private fun bindNativeAd(nativeAd: NativeAd) {
        // The ad may load after the activity is destroyed; then the binding is null and nothing is
        // bound.
        val binding = _b ?: return

        val adView = binding.adView.root
        adView.headlineView = binding.adView.headline
        adView.bodyView = binding.adView.body
        adView.callToActionView = binding.adView.callToAction
        adView.iconView = binding.adView.icon

        // Only the content group is made visible here; the ad root's visibility was set in
        // onCreate.
        binding.adView.groupContent.visibility = View.VISIBLE

        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.bodyView as TextView).text = nativeAd.body
        (adView.callToActionView as Button).text = nativeAd.callToAction
        (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)

        // The ad is attached last, after the asset views are registered and filled in. A null icon
        // leaves the icon view empty.
        adView.setNativeAd(nativeAd)
    }

    /**
     * The returned result is not read; any return from the next screen closes the picker.
     */
    private val startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        finish()
    }

    /**
     * Same behaviour as startActivityLauncher, but public so other code can launch through it.
     */
    @JvmField val quaroVikLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        finish()
    }

    /**
     * Streams paging data for album.kind into the gallery while the activity is at least started,
     * in place of the album streamed before.
     */
    fun startLoadImages(album: Profile) {
        // Cancels the previous album's stream so only one feeds the grid. Picking A and then B
        // stops A's collection before B's begins.
        if (imageLoadJob?.isCancelled == false) {
            imageLoadJob?.cancel()
        }
        imageLoadJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle cancels this collector on stop and relaunches it on each
                // return to STARTED, calling loadAlbum again.
                launch {
                    viewModel.loadAlbum(album.kind).collect { pagingData ->
                        imagePickerController.submitData(pagingData)
                    }
                }
            }
        }
    }

    override fun openCamera() {
        // The flag is set before any checks, even when no camera app is found.
        AdsService.isCameraOpening = true
        val imageTakeIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Without an app that can take a picture, nothing further happens.
        if (imageTakeIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                // A temp file is created in the app's external Pictures directory and kept as
                // viewModel.cameraFile, so the camera result can find the photo.
                photoFile = File.createTempFile(
                    "snap_edit_camera",
                    null,
                    viewModel.app.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                )
                viewModel.cameraFile = photoFile
            } catch (ex: IOException) {
                Timber.tag("LogService")
                // The camera is not launched when the file cannot be created; the error is logged
                // under the LogService tag.
                Timber.e(ex, "Unable to create camera temp file")
            }
            if (photoFile != null) {
                // The camera app writes the photo through this URI, passed as EXTRA_OUTPUT, rather
                // than returning it in the result.
                val photoURI = getUri(this, photoFile)
                imageTakeIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                pickImageLauncher.launch(imageTakeIntent)
            }
        }
    }

    private var constraintSet: ConstraintSet? = null
}
