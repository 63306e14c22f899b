/*
 * Drives the premium plans activity under Robolectric against a local backend server started once
 * per class, and feeds BillingClient products and owned purchases through its test hooks. Each
 * test builds the activity with open(). It then uses waitFor to drain the main looper until the
 * asynchronous billing or backend work lands, and checks the adapter, the binding's views, the pro
 * flag in PremiumState and the backend's transaction records. The backend and BillingClient's
 * offered and owned data are static and shared across tests, so tearDown resets purchases and the
 * pro flag and stops Koin.
 */
package ixvelio.app.remove.screen.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.datastore.preferences.core.PreferencesKt;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.io.File;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import ixvelio.app.remove.DeviceTokenRegistrationTest;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.DataStoreKt;
import app.remove.dialog.CommonDialogFragment;
import app.ui.util.PremiumState;
import app.ui.util.SetProUserAction;

/**
 * The plans screen, started with the Intent its callers build (newIntent with a source). The billing
 * stand-in answers unpaid; only this test's calls to its hooks offer products or own a purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumPlanActivityTest {
    /**
     * Shared by every test in the class; its transactions list grows across tests, so assertions
     * compare against a size read before the action rather than an absolute count.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        DeviceTokenRegistrationTest.useBackendSettings();
        // Given the current working directory; stopped once, after all tests, in stopBackend.
        backend = BackendServer.start(new File("."));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @After
    public void tearDown() throws InterruptedException {
        // The pro flag is cleared first, then stopKoin drops the global Koin container so the next
        // test's application can start its own.
        leaveAFreeUser();
        DefaultContextExtKt.stopKoin();
    }

    /** Billing stand-in and pro flag (a process-wide DataStore) back as they were: the next test has a free user. */
    public static void leaveAFreeUser() throws InterruptedException {
        // Drops every purchase owned through ownPurchaseForTest, so a later restore or
        // acknowledgement in another test finds none.
        BillingClient.clearPurchasesForTest();
        // runBlocking returns only after the edit is written, so the flag is already false when
        // this returns; the Java lambda hands its continuation straight to the suspending edit
        // call.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PreferencesKt.edit(
                DataStoreKt.getDataStore(RuntimeEnvironment.getApplication()), new SetProUserAction(false), cont));
    }

    /**
     * Polls done and drains the main looper between checks so posted callbacks run. It gives up
     * after 15 seconds without failing, so a timeout shows up as the caller's next assertion
     * failing.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep lets work on other threads progress, since idle() only runs what is
            // already queued on the main looper.
            Thread.sleep(50);
        }
        // One last drain after the condition holds or the deadline passes, so UI work posted by
        // the final state change is applied before asserting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its views exist and
     * loading has begun.
     */
    private static PremiumPlanActivity open() {
        return Robolectric.buildActivity(PremiumPlanActivity.class,
                PremiumPlanActivity.newIntent(RuntimeEnvironment.getApplication(), "home_pro_icon")).setup().get();
    }

    /**
     * Builds one pricing phase as JSON. For example, phase("$2.99", 2_990_000, "P1W", 0, 1) gives
     * formattedPrice $2.99 and priceAmountMicros 2990000 (2.99 × 1,000,000) in USD, with period
     * P1W and the given cycle count and recurrence mode.
     */
    private static String phase(String price, long micros, String period, int cycles, int mode) {
        return "{\"formattedPrice\":\"" + price + "\",\"priceAmountMicros\":" + micros
                + ",\"priceCurrencyCode\":\"USD\",\"billingPeriod\":\"" + period + "\",\"billingCycleCount\":" + cycles
                + ",\"recurrenceMode\":" + mode + "}";
    }

    /**
     * Wraps the phases, comma-joined in the order given, in a subs product with one offer whose
     * token is "tok-" plus the id, and registers it through BillingClient's test hook.
     */
    private static void offer(String id, String name, String... phases) throws Exception {
        BillingClient.offerProductForTest(new u5.g_2("{\"productId\":\"" + id + "\",\"type\":\"subs\",\"title\":\"" + name
                + "\",\"name\":\"" + name + "\",\"subscriptionOfferDetails\":[{\"offerIdToken\":\"tok-" + id
                + "\",\"pricingPhases\":[" + String.join(",", phases) + "]}]}"));
    }

    /**
     * A purchase of ixvelio_premium_yearly stamped with the current time, carrying the given token
     * and acknowledged false, so the code under test has to acknowledge it.
     */
    public static Purchase purchase(String token) throws Exception {
        return new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"ixvelio.app.remove\","
                + "\"productIds\":[\"ixvelio_premium_yearly\"],\"productId\":\"ixvelio_premium_yearly\",\"purchaseTime\":"
                + System.currentTimeMillis() + ",\"purchaseState\":0,\"purchaseToken\":\"" + token + "\",\"acknowledged\":false}", "sig");
    }

    @Test
    public void plansFromBillingShowAndPickingOneSetsItsOffer() throws Exception {
        // Weekly gets two phases: a free P3D phase, then $2.99 per P1W. Yearly gets a single
        // $29.99 per P1Y phase.
        offer("ixvelio_premium_weekly", "Weekly", phase("Free", 0, "P3D", 1, 2), phase("$2.99", 2_990_000, "P1W", 0, 1));
        offer("ixvelio_premium_yearly", "Yearly", phase("$29.99", 29_990_000, "P1Y", 0, 1));
        PremiumPlanActivity activity = open();
        // Products load asynchronously, so the count is polled before it is asserted.
        waitFor(() -> activity.getAdapter().getItemCount() == 2);
        assertEquals(2, activity.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.getBinding().layoutPlans.getVisibility());
        // The configured best plan is preselected.
        assertEquals("ixvelio_premium_yearly", activity.getAdapter().selectedProduct.getProductId());

        RecyclerView rows = activity.getBinding().rvSubscription;
        // Robolectric does not lay the list out on its own. Measuring it at 1080 wide and up to
        // 2000 tall, then laying it out, creates the view holders; otherwise
        // findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 2000);
        View weekly = rows.findViewHolderForAdapterPosition(0).itemView;
        // The free first phase becomes a trial suffix on the name, with P3D shown as 3 days.
        assertEquals("Weekly + free 3 days trial", ((android.widget.TextView)
                weekly.findViewById(ixvelio.app.remove.R.id.tvSubscriptionName)).getText().toString());
        weekly.performClick();
        // Drains anything the click posted before the selection, button and guideline are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ixvelio_premium_weekly", activity.getAdapter().selectedProduct.getProductId());
        // Picking the trial plan changes the button text, and the guideline starts with the trial
        // followed by the recurring price.
        assertEquals("Start free trial", activity.getBinding().btnSubscribe.getText().toString());
        assertTrue(activity.getBinding().tvPurchaseGuideline.getText().toString().startsWith("Free 3 days trial, then $2.99"));
    }

    @Test
    public void paidPurchaseIsAcknowledgedAndMakesTheUserPro() throws Exception {
        offer("ixvelio_premium_yearly", "Yearly", phase("$29.99", 29_990_000, "P1Y", 0, 1));
        PremiumPlanActivity activity = open();
        // Checked before buying, which proves the purchase itself is what sets the pro flag.
        assertFalse(PremiumState.isPremium());
        // Baseline taken now, since the shared backend keeps records from earlier tests.
        int records = backend.transactions.size();
        Purchase bought = purchase("tok-1");
        // Owning it through the hook lets acknowledgement succeed; the unowned-purchase test below
        // covers the opposite case.
        BillingClient.ownPurchaseForTest(bought);
        // The purchase flow ends paid: Play hands the purchase to the client's update listener.
        activity.getViewModel().getBillingUpdateListener().onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(bought));
        // Waits for all three outcomes together: the success popup, a new backend record and the
        // pro flag.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment") != null
                && backend.transactions.size() > records && PremiumState.isPremium());
        // The re-read after the acknowledgement finds it acknowledged: no second record follows.
        Thread.sleep(1500);
        // The fixed sleep gives a duplicate record time to arrive; the count must be exactly one
        // above the baseline.
        assertEquals("one transaction record for one purchase", records + 1, backend.transactions.size());

        CommonDialogFragment popup =
                (CommonDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment");
        assertNotNull("success popup", popup);
        assertEquals(activity.getString(ixvelio.app.remove.R.string.popup_purchase_success_title), popup.title);
        assertTrue(PremiumState.isPremium());
        // The newest record stores the purchased product id under sub_id.
        assertEquals("ixvelio_premium_yearly", backend.transactions.get(backend.transactions.size() - 1).get("sub_id"));
    }

    @Test
    public void purchaseBillingDoesNotOwnFailsAndLeavesTheUserFree() throws Exception {
        // No product is offered; only the purchase-update path runs.
        PremiumPlanActivity activity = open();
        // Handed to the listener, but never owned through the stand-in's hook: acknowledging it fails.
        Purchase unowned = purchase("tok-unowned");
        activity.getViewModel().getBillingUpdateListener().onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(unowned));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment") != null);
        // Extra drains give a possible second popup time to appear before the fragments are
        // counted.
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        int popups = 0;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonDialogFragment) {
                popups++;
                assertEquals(activity.getString(ixvelio.app.remove.R.string.popup_purchase_failed_title),
                        ((CommonDialogFragment) f).title);
            }
        }
        // Exactly one dialog, carrying the failure title, means no success popup was shown
        // alongside it.
        assertEquals("only the failure popup", 1, popups);
        assertFalse(PremiumState.isPremium());
    }

    @Test
    public void subscribeWithTheUnpaidStandInLeavesTheUserFree() throws Exception {
        offer("ixvelio_premium_yearly", "Yearly", phase("$29.99", 29_990_000, "P1Y", 0, 1));
        PremiumPlanActivity activity = open();
        waitFor(() -> activity.getAdapter().getItemCount() == 1);
        activity.getBinding().btnSubscribe.performClick();
        // Fixed drains are used instead of waitFor because the expected end state is an absence,
        // and there is no event to wait for.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The flow ended cancelled: no popup, no spinner left up, still a free user.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment") == null);
        // An empty fragment list also rules out any dialog other than CommonDialogFragment.
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        assertFalse(PremiumState.isPremium());
    }

    @Test
    public void restoreFindsTheOwnedPurchaseAndShowsTheSubscription() throws Exception {
        offer("ixvelio_premium_yearly", "Yearly", phase("$29.99", 29_990_000, "P1Y", 0, 1));
        PremiumPlanActivity activity = open();
        // The plans are visible before the restore, so the later GONE proves the restore hid them.
        assertEquals(View.VISIBLE, activity.getBinding().layoutPlans.getVisibility());
        // Owned only after the screen opened, so only the restore tap can find it.
        BillingClient.ownPurchaseForTest(purchase("tok-restore"));
        activity.getBinding().tvRestorePurchase.performClick();
        waitFor(() -> activity.getBinding().btnManageSubscription.getVisibility() == View.VISIBLE
                && PremiumState.isPremium());
        assertTrue(PremiumState.isPremium());
        assertEquals(View.GONE, activity.getBinding().layoutPlans.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().tvCurrentSubscription.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().btnManageSubscription.getVisibility());
    }

    @Test
    public void theConfiguredPlansShowWithTheirPrices() throws Exception {
        // Nothing is offered, so the rows come from PremiumConfig's plans.
        PremiumPlanActivity activity = open();
        int plans = app.billing.PremiumConfig.INSTANCE.getPlans().size();
        waitFor(() -> activity.getAdapter().getItemCount() == plans);
        // The configured list holds 3 plans.
        assertEquals(3, activity.getAdapter().getItemCount());
        RecyclerView rows = activity.getBinding().rvSubscription;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 3000);
        for (int i = 0; i < plans; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            String price = ((android.widget.TextView) row.findViewById(ixvelio.app.remove.R.id.tvSubscriptionPrice)).getText().toString();
            // Each price must look like $29.99: a dollar sign, digits, a dot and exactly two
            // digits.
            assertTrue("price of plan " + i + ": " + price, price.matches("\\$\\d+\\.\\d\\d"));
        }
    }

    @Test
    public void closeFinishes() {
        PremiumPlanActivity activity = open();
        // isFinishing turns true as soon as finish() is called, so no looper drain is needed.
        activity.getBinding().ibClose.performClick();
        assertTrue(activity.isFinishing());
    }
}
