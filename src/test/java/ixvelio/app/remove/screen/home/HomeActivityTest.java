/*
 * Robolectric tests that drive the home screen through its real views, listeners and dialogs, then
 * check the intents it starts, the dialogs it shows and the preferences it writes. setUp marks the
 * first-run popups as already shown in the shared "snap_edit" preferences so they do not cover the
 * views under test. A test that needs one of those popups removes its key before calling open().
 * open() builds the activity through its whole start-up and drains the main looper, and shown()
 * drains again before finding a dialog by class. Koin's global context is stopped after each test.
 */
package ixvelio.app.remove.screen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.base.BaseActivity;
import app.remove.dialog.AnnouncementDialogFragment;
import app.remove.dialog.ExitAppDialogFragment;
import app.remove.dialog.PermissionDialog;
import app.remove.dialog.RatingDialogFragment;
import app.ui.util.PremiumState;
import com.android.billingclient.api.BillingClient;
import home.actions.HomePermissionListener;
import ixvelio.app.remove.R;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.premium.PremiumPlanActivityTest;

/** The home screen's jobs, driven through its own views, listeners and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Application of the current test; used for shared preferences, permission grants and the
     * package manager.
     */
    private Application app;

    @Before
    public void setUp() {
        // Fetched in each test because Robolectric gives every test a fresh application. The
        // preferences below are written with commit(), which is synchronous, so they are in place
        // before any activity reads them.
        app = RuntimeEnvironment.getApplication();
        // No first-run popups in the way: tutorial and announcements count as shown.
        app.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
                .putBoolean("HAD_SHOW_HOME_TUTORIAL", true)
                .putBoolean("SHOW_ENHANCE_ANNOUNCEMENT", true)
                .putBoolean("SHOW_ENHANCE_TOOLTIP", true)
                .putLong("SHOW_ANIME_HOME_ONBOARD_POPUP_COUNT", 1L)
                .commit();
    }

    @After
    public void stopKoin() {
        // Clears Koin's global context after each test so it does not outlive the test that
        // started it.
        DefaultContextExtKt.stopKoin();
    }

    /**
     * setup() runs the activity through create, start, resume and visible. The looper is then
     * drained so work posted during start-up has run before the instance is returned.
     */
    private HomeActivity open() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Runs every task already due on the main looper without moving the clock. Delayed tasks stay
     * queued, which is why the sheet test uses idleFor instead.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drains first because DialogFragment.show commits its transaction asynchronously. Returns the
     * first attached fragment of the given class, or null when none is attached, so a dismissed
     * dialog reads as null.
     */
    private Fragment shown(HomeActivity activity, Class<?> type) {
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        return null;
    }

    @Test
    public void homeOpensWithServicesAndButtons() {
        HomeActivity activity = open();
        assertNotNull(activity.binding);
        int services = activity.binding.rvServices.getAdapter().getItemCount();
        // The list must hold between one and four services: a count of 3 passes, while 0 or 5
        // fails with the count in the message.
        assertTrue("services shown: " + services, services > 0 && services <= 4);
        assertTrue(activity.binding.txtCleanFirst.getText().length() > 0);
        assertEquals(View.VISIBLE, activity.binding.vAddPhoto.getVisibility());
        // The tools sheet starts hidden below the screen.
        assertEquals(View.GONE, activity.binding.toolsView.getVisibility());
    }

    @Test
    public void addPhotoTogglesToolsSheet() {
        // With storage granted, no permission request stands between the click and the sheet
        // toggle.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity activity = open();
        activity.binding.vAddPhoto.performClick();
        // idleFor moves the clock 500 ms, past the slide, so the final translation of 0 is checked
        // rather than a value from mid-animation.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(View.VISIBLE, activity.binding.toolsView.getVisibility());
        assertEquals(0f, activity.binding.toolsView.getTranslationY(), 0.01f);
        assertTrue(activity.binding.toolsView.findViewById(ixvelio.app.remove.R.id.rvServicesBottomSheet) != null);

        activity.binding.vAddPhoto.performClick();
        // The sheet slides out (200 ms) and is gone at the end of the slide.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(View.GONE, activity.binding.toolsView.getVisibility());
    }

    @Test
    public void menuOpensSettings() {
        HomeActivity activity = open();
        activity.binding.ibMenu.performClick();
        // getNextStartedActivity pops the recorded intent, so a later call sees the next intent or
        // null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("ixvelio.app.remove.screen.setting.SettingActivity", next.getComponent().getClassName());
    }

    @Test
    public void toolButtonsOpenThePickerWithTheirFeature() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity activity = open();

        activity.binding.btnEnhanceImage.performClick();
        idle();
        // Each click is followed by idle and a pop, so every assertion reads the intent from the
        // button just clicked.
        Intent enhance = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseActivity.IMAGE_PICKER_ACTIVITY, enhance.getComponent().getClassName());
        assertEquals("ENHANCE", enhance.getStringExtra("FEATURE"));

        activity.binding.btnRestyle.performClick();
        idle();
        Intent restyle = shadowOf(activity).getNextStartedActivity();
        assertEquals("RESTYLE", restyle.getStringExtra("FEATURE"));

        // The remove-objects button (tool code 1).
        activity.binding.btnAnime.performClick();
        idle();
        Intent remove = shadowOf(activity).getNextStartedActivity();
        assertEquals("REMOVAL", remove.getStringExtra("FEATURE"));

        // The anime tool (code 4, as the services grid and the tools sheet ask for it).
        activity.requestStoragePermissionForTool(4);
        idle();
        Intent anime = shadowOf(activity).getNextStartedActivity();
        assertEquals("ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity", anime.getComponent().getClassName());
    }

    @Test
    public void permissionDeniedForGoodShowsDialogThatOpensAppSettings() {
        HomeActivity activity = open();
        // The listener is called directly with a response whose second argument marks the
        // permission as permanently denied; Robolectric shows no real system prompt to answer.
        // Tool code 1 is the removal tool.
        new HomePermissionListener(1, activity).onPermissionDenied(
                new PermissionDeniedResponse(new PermissionRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE), true));
        PermissionDialog dialog = (PermissionDialog) shown(activity, PermissionDialog.class);
        assertNotNull(dialog);
        dialog.getBinding().vGoSetting.performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The settings intent must carry a package: URI naming this app, the form the app-details
        // settings screen reads.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", next.getAction());
        assertEquals("package:" + activity.getPackageName(), next.getData().toString());
    }

    @Test
    public void backShowsRatingAndFiveStarsOpensStore() {
        HomeActivity activity = open();
        // With no submitted_rating flag stored, back must bring up the rating dialog rather than
        // close the screen.
        activity.onBackPressed();
        RatingDialogFragment rating = (RatingDialogFragment) shown(activity, RatingDialogFragment.class);
        assertNotNull(rating);
        // A tap on the star animation must set the rating to five, the case that sends the user to
        // the store.
        rating.getBinding().lottieStar.performClick();
        assertEquals(5, rating.rating);
        rating.getBinding().btnRate.performClick();
        idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().contains("ixvelio.app.remove"));
        // A five-star rating must also store submitted_rating, the flag the next test presets to
        // reach the exit dialog.
        assertTrue(app.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getBoolean("submitted_rating", false));
    }

    @Test
    public void afterRatingBackShowsExitDialogAndExitFinishes() {
        // Presets the flag a finished rating writes, so back skips the rating dialog.
        app.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit().putBoolean("submitted_rating", true).commit();
        HomeActivity activity = open();
        activity.onBackPressed();
        ExitAppDialogFragment exit = (ExitAppDialogFragment) shown(activity, ExitAppDialogFragment.class);
        assertNotNull(exit);
        // The activity must stay open while the dialog is up; only the exit button finishes it.
        assertFalse(activity.isFinishing());
        exit.getBinding().btnExit.performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
    @Test
    public void firstRunShowsTheAddPhotoTutorialOnce() {
        // The key is removed rather than set to false, so the code takes the path for a missing
        // preference, as on a real first run.
        app.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit().remove("HAD_SHOW_HOME_TUTORIAL").commit();
        HomeActivity activity = open();
        assertNotNull("tutorial inflated", activity.tutorialBinding);
        assertEquals(View.VISIBLE, activity.tutorialBinding.rootView.getVisibility());
        // The flag is already true while the tutorial is still visible, so it is written when the
        // tutorial shows, before any tap.
        assertTrue(app.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getBoolean("HAD_SHOW_HOME_TUTORIAL", false));
        activity.tutorialBinding.rootView.performClick();
        idle();
        assertEquals(View.GONE, activity.tutorialBinding.rootView.getVisibility());
    }

    /**
     * Polls up to 100 times, draining the looper and sleeping 50 ms between checks, which gives
     * work off the main thread about 5 seconds to post its result. On timeout it returns quietly,
     * leaving the caller's assertion to fail, and it drains once more before returning.
     */
    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        idle();
    }

    @Test
    public void firstStartWithAnOwnedPurchaseShowsNoNativeAd() throws Exception {
        // Registers an owned purchase with the billing client's test hook before the activity
        // starts, so the purchase is there when start-up queries it.
        BillingClient.ownPurchaseForTest(PremiumPlanActivityTest.purchase("tok-home"));
        try {
            HomeActivity activity = open();
            // Premium state arrives asynchronously, so the test waits for it before looking at the
            // ad view.
            waitFor(PremiumState::isPremium);
            assertTrue(PremiumState.isPremium());
            assertEquals(View.GONE, activity.binding.nativeAdView.getVisibility());
        } finally {
            // Done in finally so a failed assertion cannot leave later tests running as a premium
            // user.
            PremiumPlanActivityTest.leaveAFreeUser();
        }
    }

    @Test
    public void anUnreadablePhotoShowsTheUnknownError() throws Exception {
        HomeActivity activity = open();
        // A file URI for a path that does not exist; reading it must fail and end in the
        // unknown-error popup.
        activity.getViewModel().handleImageForRemoveObject(android.net.Uri.fromFile(new java.io.File("/no/such/photo.jpg")));
        // The popup appears only after background work, hence the polling wait instead of a single
        // idle.
        waitFor(() -> shown(activity, app.remove.dialog.ErrorPopupFragment.class) != null);
        app.remove.dialog.ErrorPopupFragment popup =
                (app.remove.dialog.ErrorPopupFragment) shown(activity, app.remove.dialog.ErrorPopupFragment.class);
        assertEquals(activity.getString(R.string.popup_error_unknown_title), popup.getBinding().tvTitle.getText().toString());
    }

    @Test
    public void comingBackToTheForegroundShowsTheAppOpenAd() throws Exception {
        // Android creates the manifest's content providers as the process starts; Robolectric leaves that to the test.
        for (android.content.pm.ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            // The raw Class cast is needed because each provider is known only by name at run
            // time. create(provider) passes the manifest's ProviderInfo, including its authority.
            Robolectric.buildContentProvider((Class) Class.forName(provider.name)).create(provider);
        }
        // Static ad fields are reset because other tests in the same run may have changed them.
        AdsService.appOpenAd = null;
        AdsService.isCameraOpening = false;
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        // Baseline taken after the first start. The background-and-return cycle below must raise
        // the count by exactly one.
        int shown = AdsService.sessionAdCount;
        controller.pause().stop();
        // A second in the background lets any delayed work queued by stop run before the activity
        // comes back.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        controller.start().resume();
        idle();
        assertEquals(shown + 1, AdsService.sessionAdCount);
    }

    @Test
    public void restyleBannerWordsNameTheToolItOpens() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity activity = open();
        // The restyle banner must start the picker with the ENHANCE feature, and its text must
        // contain the enhance button's label.
        activity.binding.layoutBannerRestyle.performClick();
        idle();
        assertEquals("ENHANCE", shadowOf(activity).getNextStartedActivity().getStringExtra("FEATURE"));
        assertTrue(activity.binding.txtCleanFirstRestyle.getText().toString().contains(activity.getString(R.string.home_button_enhance)));
    }

    @Test
    public void theEnhanceAnnouncementsButtonOpensTheEnhanceTool() {
        // Removing this shown flag lets the enhance announcement appear when the screen opens.
        app.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit().remove("SHOW_ENHANCE_ANNOUNCEMENT").commit();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity activity = open();
        AnnouncementDialogFragment announcement = (AnnouncementDialogFragment) shown(activity, AnnouncementDialogFragment.class);
        assertNotNull(announcement);
        announcement.getBinding().vPrimary.performClick();
        idle();
        assertEquals("ENHANCE", shadowOf(activity).getNextStartedActivity().getStringExtra("FEATURE"));
    }

    @Test
    public void aDestroyedHomeStopsObservingItsViewModel() {
        // Built without open() because the test needs the controller to drive destroy.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        controller.pause().stop().destroy();
        // Destroy must dispose compositeDisposable, which ends the activity's subscriptions to its
        // view model.
        assertTrue(controller.get().compositeDisposable.isDisposed());
    }

    @Test
    public void developerScreenStaysClosedOnProductionBuilds() {
        HomeActivity activity = open();
        // Three taps on the anchor; whatever starts, if anything, must not be the developer
        // screen.
        for (int i = 0; i < 3; i++) {
            activity.binding.enhanceBtnAnchor.performClick();
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        // null is accepted, since starting no activity at all also passes.
        assertTrue(next == null || !next.getComponent().getClassName().endsWith("DeveloperActivity"));
    }

    @Test
    public void sharedDialogsOfBaseActivity() {
        HomeActivity activity = open();
        // Each dialog shared through BaseActivity is shown and checked in turn, and shown() drains
        // the looper after every show.
        activity.showLoadingDialog("Saving");
        app.remove.dialog.LoadingDialog loading =
                (app.remove.dialog.LoadingDialog) shown(activity, app.remove.dialog.LoadingDialog.class);
        assertNotNull(loading);
        assertEquals("Saving", loading.getBinding().vContent.getText().toString());
        activity.dismissLoadingDialog();
        // dismissLoadingDialog must detach the fragment, so the lookup returns null.
        assertTrue(shown(activity, app.remove.dialog.LoadingDialog.class) == null);

        activity.showError();
        assertNotNull(shown(activity, app.remove.dialog.ErrorPopupFragment.class));

        boolean[] confirmed = {false};
        // Both lambdas return kotlin.Unit because the Kotlin function types expect a value. Only
        // the confirm action sets the flag, so a true flag proves the confirm button ran it.
        BaseActivity.showConfirmDialog(activity, "Revert?", "All edits go", null, "Revert",
                () -> { confirmed[0] = true; return kotlin.Unit.INSTANCE; }, () -> kotlin.Unit.INSTANCE, 4, null);
        app.remove.dialog.ConfirmDialog confirm =
                (app.remove.dialog.ConfirmDialog) shown(activity, app.remove.dialog.ConfirmDialog.class);
        assertNotNull(confirm);
        confirm.getBinding().vConfirm.performClick();
        assertTrue(confirmed[0]);

        activity.openDialogs("Purchase", "Thank you", null, null);
        app.remove.dialog.CommonDialogFragment common =
                (app.remove.dialog.CommonDialogFragment) shown(activity, app.remove.dialog.CommonDialogFragment.class);
        assertNotNull(common);
        assertEquals("Thank you", common.getBinding().tvContent.getText().toString());

        activity.showDownloadLimitDialog("download_limit");
        app.remove.dialog.DownloadLimitDialog limit =
                (app.remove.dialog.DownloadLimitDialog) shown(activity, app.remove.dialog.DownloadLimitDialog.class);
        assertNotNull(limit);
        // The download-limit dialog's subscribe button must start the premium plans screen.
        limit.binding.btnSubscribe.performClick();
        idle();
        Intent plans = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseActivity.PREMIUM_PLAN_ACTIVITY, plans.getComponent().getClassName());
    }
}
