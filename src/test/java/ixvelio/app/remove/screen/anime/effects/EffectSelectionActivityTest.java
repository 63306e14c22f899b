/*
 * Drives the anime effects screen end to end. open builds the screen from the Intent that
 * EffectSelectionActivity.Companion.start gives another activity. It then polls the view model
 * until categories arrive from the backend and forces a 1080x1920 layout so the lists have child
 * views. effectList walks through the ViewPager2 to the current page's RecyclerView. The tests
 * click items or tabs, then read the next started activity, the fragments, or the AnimeRepository
 * options that the result screen later uses. The controller field keeps the last opened screen so
 * a test can recreate it.
 */
package ixvelio.app.remove.screen.anime.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.anime.effects.Category;
import app.anime.effects.EffectSelectionUiModel;
import app.base.BaseActivity;
import app.billing.AnimeRepository;
import backend.BackendServer;
import ixvelio.app.remove.DeviceTokenRegistrationTest;
import ixvelio.app.remove.data.Effect;
import org.junit.After;
import render.RenderType;
import render.RenderTypeSheet;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The anime effects screen, opened as home opens it (Companion.start from an activity), with the styles the backend stand-in serves. */
@RunWith(RobolectricTestRunner.class)
public class EffectSelectionActivityTest {
    /**
     * Shared by every test in the class: started once before them and stopped after them.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        DeviceTokenRegistrationTest.useBackendSettings();
        backend = BackendServer.start(new File("."));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUp() {
        // commit, unlike apply, writes synchronously, so the flag is stored before the activity is
        // built.
        RuntimeEnvironment.getApplication().getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
                .putBoolean("SHOWN_ANIME_STYLE_SELECTION_TUTORIAL", true).commit();
    }

    @After
    public void stopKoin() {
        // Each test's Application starts Koin again, so the global context must be stopped after
        // every test.
        DefaultContextExtKt.stopKoin();
    }

    private static void idle() {
        // The main looper is paused; posted work runs only when it is idled here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen with the Intent EffectSelectionActivity.Companion.start builds and waits for the styles. */
    private EffectSelectionActivity open() throws InterruptedException {
        return open(false);
    }

    /**
     * Set by open(boolean). After recreate, controller.get() returns the new instance, while the
     * activity returned by open is the destroyed one.
     */
    private ActivityController<EffectSelectionActivity> controller;

    private EffectSelectionActivity open(boolean photoPicked) throws InterruptedException {
        // Home starts it from its own activity.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        EffectSelectionActivity.Companion.start(caller, photoPicked);
        // getNextStartedActivity removes the Intent from the caller's queue as it returns it.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        controller = Robolectric.buildActivity(EffectSelectionActivity.class, intent).setup();
        EffectSelectionActivity activity = controller.get();
        long deadline = System.currentTimeMillis() + 20_000;
        // Waits up to 20 s in 50 ms steps; each pass idles the looper so results posted from
        // background work reach uiState.
        while (activity.getViewModel().uiState.getValue().categories.isEmpty() && System.currentTimeMillis() < deadline) {
            idle();
            Thread.sleep(50);
        }
        idle();
        // Layout makes the pagers and lists create their child views, which getChildAt reads
        // later.
        layout(activity);
        return activity;
    }

    private static void layout(EffectSelectionActivity activity) {
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs fix the root at 1080x1920 pixels whatever its layout params ask for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Runs anything the layout posted, such as adapter binding.
        idle();
    }

    /** The effect list of the pager page shown (the RecyclerView inside the ViewPager2's own one). */
    private static RecyclerView effectList(EffectSelectionActivity activity) {
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its child 0.
        RecyclerView pages = (RecyclerView) activity.binding.effectsPager.getChildAt(0);
        int current = activity.binding.effectsPager.getCurrentItem();
        // Looks up the page holder by the pager's current position, so the list found is the one
        // on screen.
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(current);
        return findList((View) holder.itemView);
    }

    private static RecyclerView findList(View v) {
        // Depth-first search in child order, starting with v itself; returns the first
        // RecyclerView found, or null if there is none.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void effectsLoadFromTheBackendsAnimeStyles() throws Exception {
        EffectSelectionActivity activity = open();
        // The stand-in serves three styles, all in category "Anime": one tab, one page of three effects.
        assertEquals(1, activity.binding.categoryPager.getAdapter().getItemCount());
        TextView tab = activity.binding.categoryPager.getChildAt(0).findViewById(ixvelio.app.remove.R.id.name);
        assertEquals("Anime", tab.getText().toString());
        assertEquals(1, activity.binding.effectsPager.getAdapter().getItemCount());
        RecyclerView list = effectList(activity);
        assertNotNull(list);
        assertEquals(3, list.getAdapter().getItemCount());
        // Child 0 is adapter position 0 here, because the list is freshly laid out and scrolled to
        // the top.
        AnimeEffectItemView first = (AnimeEffectItemView) list.getChildAt(0);
        assertEquals("anime_classic", first.getEffect().getStyleId());
        assertEquals("Anime classic",
                ((TextView) first.findViewById(ixvelio.app.remove.R.id.effectName)).getText().toString());
    }

    @Test
    public void tappingAnEffectOpensTheAnimePickerWithThatEffect() throws Exception {
        EffectSelectionActivity activity = open();
        // The first effect, anime_classic, is free, so this click goes straight to the picker.
        effectList(activity).getChildAt(0).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("picker opened", next);
        // Compared by class-name string, using the constant BaseActivity holds for the picker.
        assertEquals(BaseActivity.IMAGE_PICKER_ACTIVITY, next.getComponent().getClassName());
        assertEquals("ANIME", next.getStringExtra("FEATURE"));
        // The effect goes on to the result screen through the anime repository.
        AnimeRepository repository = KoinJavaComponent.get(AnimeRepository.class);
        // The repository Koin returns here must be the same instance the screen wrote to, or this
        // assertion would fail.
        assertEquals("anime_classic", repository.options.getEffect().getStyleId());
    }

    @Test
    public void aCloseResultFromThePickerClosesTheScreen() throws Exception {
        EffectSelectionActivity activity = open();
        effectList(activity).getChildAt(0).performClick();
        idle();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // Delivers the picker's result to the screen as if the picker had finished with CLOSE set.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("CLOSE", true));
        idle();
        assertTrue(activity.isFinishing());
        // The screen passes CLOSE on in its own result, so its caller can end the flow as well.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("CLOSE", false));
    }

    @Test
    public void premiumEffectForAFreeUserOpensThePlansInstead() throws Exception {
        EffectSelectionActivity activity = open();
        // Child 1 is the premium style; no pro flag has been stored, so the user is free.
        AnimeEffectItemView pastel = (AnimeEffectItemView) effectList(activity).getChildAt(1);
        assertTrue(pastel.getEffect().isPremium());
        pastel.performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("plans opened", next);
        assertEquals(BaseActivity.PREMIUM_PLAN_ACTIVITY, next.getComponent().getClassName());
        // Null means the plans screen was the only activity started.
        assertTrue("no picker after the plans", shadowOf(activity).getNextStartedActivity() == null);
        AnimeRepository repository = KoinJavaComponent.get(AnimeRepository.class);
        Effect chosen = repository.options.getEffect();
        // Null is allowed because nothing was chosen before; what counts is that the premium style
        // was not stored.
        assertTrue(chosen == null || !"anime_pastel".equals(chosen.getStyleId()));
    }

    @Test
    public void withAPhotoPickedTheRenderTypeSheetOpensTheResult() throws Exception {
        // With photoPicked true, choosing an effect should not open the picker.
        EffectSelectionActivity activity = open(true);
        effectList(activity).getChildAt(0).performClick();
        idle();
        RenderTypeSheet sheet = sheet(activity);
        assertNotNull("render type sheet (the default config offers fast render and best look)", sheet);
        assertTrue("no picker: the photo is there", shadowOf(activity).getNextStartedActivity() == null);

        // bestLook should store RenderType.BEST_LOOK, as checked below.
        sheet.getBinding().bestLook.performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("result opened", next);
        assertEquals("ixvelio.app.remove.screen.anime.result.QuaroVikActivity", next.getComponent().getClassName());
        AnimeRepository repository = KoinJavaComponent.get(AnimeRepository.class);
        assertEquals("anime_classic", repository.options.getEffect().getStyleId());
        assertEquals(RenderType.BEST_LOOK, repository.options.getRenderType());
    }

    private static RenderTypeSheet sheet(EffectSelectionActivity activity) {
        // Returns the first RenderTypeSheet among the activity's fragments, or null if there is
        // none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RenderTypeSheet) return (RenderTypeSheet) f;
        }
        return null;
    }

    @Test
    public void aRenderTypeSheetTheSystemRecreatesStillOpensTheResult() throws Exception {
        effectList(open(true)).getChildAt(0).performClick();
        idle();
        // A rotation while the sheet is open.
        controller.recreate();
        idle();
        RenderTypeSheet sheet = sheet(controller.get());
        assertNotNull("the sheet comes back", sheet);
        sheet.getBinding().fastRender.performClick();
        idle();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull("result opened", next);
        assertEquals("ixvelio.app.remove.screen.anime.result.QuaroVikActivity", next.getComponent().getClassName());
    }

    @Test
    public void tappingACategoryTabMovesThePager() throws Exception {
        EffectSelectionActivity activity = open();
        // The stand-in has one category; the loaded effects are split into two tabs to have a second one.
        EffectSelectionUiModel loaded = activity.getViewModel().uiState.getValue();
        // The three loaded effects are split 2 and 1: positions 0 and 1 stay under Anime, and
        // position 2, anime_noir, becomes the Noir tab.
        List<Effect> effects = loaded.categories.get(0).effects;
        List<Category> two = Arrays.asList(new Category("Anime", effects.subList(0, 2)),
                new Category("Noir", effects.subList(2, 3)));
        // Setting uiState directly skips the backend; the model has two categories with the first
        // selected.
        activity.getViewModel().uiState.setValue(
                new EffectSelectionUiModel(two, two.get(0), null, false, false, false, false, false, false));
        idle();
        layout(activity);
        // With Anime selected, the effects pager starts on page 0.
        assertEquals(0, activity.binding.effectsPager.getCurrentItem());

        // Child 1 of the category pager is the Noir tab.
        activity.binding.categoryPager.getChildAt(1).findViewById(ixvelio.app.remove.R.id.name).performClick();
        idle();
        layout(activity);
        assertEquals(1, activity.binding.effectsPager.getCurrentItem());
        // The tab click goes through the view model, and the pager follows the selected category
        // to page 1.
        assertEquals("Noir", activity.getViewModel().uiState.getValue().selectedCategory.categoryName);
        RecyclerView list = effectList(activity);
        assertEquals("anime_noir", ((AnimeEffectItemView) list.getChildAt(0)).getEffect().getStyleId());
    }
}
