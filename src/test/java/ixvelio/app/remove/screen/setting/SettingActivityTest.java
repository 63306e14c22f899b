/*
 * Launches SettingActivity with an explicit Intent through Robolectric's lifecycle in each test,
 * drains the main looper, clicks views of its binding and checks the result. The checked result is
 * one of these: which of the banner and plan row shows, the next Intent started, the watermark
 * flag in the snap_edit SharedPreferences, a dialog fragment under its tag, or finishing. State
 * carried across tests sits outside the activity. One part is the pro flag in the app's
 * preferences DataStore, written synchronously before open() so the screen is created with it. The
 * other is Koin's global context, stopped in tearDown after the flag returns to free.
 */
package ixvelio.app.remove.screen.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.BaseActivity;
import app.di.DataStoreKt;
import app.ui.util.SetProUserAction;
import app.remove.dialog.RatingDialogFragment;
import app.remove.dialog.ShareDialogFragment;

/** The settings screen's jobs, started as HomeActivity's menu starts it and driven through its rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @After
    public void tearDown() {
        setPro(false);
        DefaultContextExtKt.stopKoin();
    }

    /** The pro flag lives in a process-wide DataStore; tearDown leaves the next test a free user. */
    private static void setPro(boolean pro) {
        try {
            // runBlocking runs the suspending DataStore edit, handing it its own continuation, and
            // waits, so the write is done before open() builds the activity; SetProUserAction is
            // the transform edit applies to the mutable preferences.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PreferencesKt.edit(
                    DataStoreKt.getDataStore(RuntimeEnvironment.getApplication()), new SetProUserAction(pro), cont));
        } catch (InterruptedException e) {
            // runBlocking declares InterruptedException to Java callers; wrapping it unchecked
            // lets tearDown and the tests call setPro without a throws clause.
            throw new RuntimeException(e);
        }
    }

    private static void idle() {
        // Runs every task queued on Robolectric's paused main looper, so work the activity posted
        // to the main thread is done before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SettingActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // binding's views are attached and clickable.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class,
                new Intent(app, SettingActivity.class)).setup().get();
        idle();
        return activity;
    }

    @Test
    public void freeUserBannerOpensPlansWithItsSource() {
        SettingActivity activity = open();
        assertEquals(View.VISIBLE, activity.binding.bannerUnlockPro.getVisibility());
        assertEquals(View.GONE, activity.binding.layoutPremiumPlan.getVisibility());
        activity.binding.bannerUnlockPro.performClick();
        idle();
        // getNextStartedActivity pops the oldest Intent the activity started and gives null when
        // none is left, so assertNotNull shows the click started one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BaseActivity.PREMIUM_PLAN_ACTIVITY, next.getComponent().getClassName());
        assertEquals("setting_premium_banner", next.getStringExtra("source"));
    }

    @Test
    public void proUserSeesThePlanRowWhichOpensPlansWithItsSource() {
        setPro(true);
        SettingActivity activity = open();
        assertEquals(View.GONE, activity.binding.bannerUnlockPro.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.layoutPremiumPlan.getVisibility());
        activity.binding.layoutPremiumPlan.performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BaseActivity.PREMIUM_PLAN_ACTIVITY, next.getComponent().getClassName());
        assertEquals("setting_premium_plan", next.getStringExtra("source"));
    }

    @Test
    public void watermarkRowFlipsTheSwitchAndStoresTheSetting() {
        SettingActivity activity = open();
        // Nothing stored yet: the switch starts on.
        assertTrue(activity.binding.switchWatermark.isChecked());
        activity.binding.layoutWatermark.performClick();
        idle();
        assertFalse(activity.binding.switchWatermark.isChecked());
        // Default true means an absent key would also read true, so false proves the click stored
        // false rather than leaving the key unset.
        assertFalse(activity.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                .getBoolean("enable_watermark", true));

        activity.binding.layoutWatermark.performClick();
        idle();
        // Default false here for the same reason: only a stored true passes.
        assertTrue(activity.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                .getBoolean("enable_watermark", false));
    }

    @Test
    public void rowsOpenTheirDialogOrIntent() {
        SettingActivity activity = open();

        activity.binding.layoutRate.performClick();
        idle();
        // DialogFragment.show commits its transaction asynchronously, so the fragment is found by
        // tag only after idle(); an absent tag gives null.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("RatingDialogFragment"));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("RatingDialogFragment")
                instanceof RatingDialogFragment);

        activity.binding.layoutShare.performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment")
                instanceof ShareDialogFragment);

        activity.binding.layoutFeedback.performClick();
        idle();
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertNotNull(feedback);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto", feedback.getData().getScheme());
        assertEquals("support@app.example", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(feedback.getStringExtra(Intent.EXTRA_SUBJECT).contains("3.4.0"));

        activity.binding.layoutToS.performClick();
        idle();
        // Each call consumes one recorded Intent, so feedback, terms and FAQ come back in click
        // order.
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertTrue(terms.getData().toString().endsWith("/terms"));

        activity.binding.layoutFaq.performClick();
        idle();
        Intent faq = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        assertTrue(faq.getData().toString().endsWith("/faq"));
    }

    @Test
    public void backButtonAndSystemBackClose() {
        SettingActivity activity = open();
        activity.binding.ibBack.performClick();
        // Asserted without idle(), so the click must call finish() synchronously for this to pass.
        assertTrue(activity.isFinishing());

        SettingActivity again = open();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}
