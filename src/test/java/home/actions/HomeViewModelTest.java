/*
 * Drives HomeViewModel through its popup sequence and its state stream in one test, with the view
 * model taken from Koin. Popups arrive on the ad events Flow and are read one at a time with a
 * short timeout. States go to an RxJava observer that keeps every value, so the last one can be
 * checked after each action.
 */
package home.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import event.HomeEvent;
import ixvelio.app.remove.data.SnapService;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {

    /**
     * Waits up to 500 ms for the next event and returns null if none came; that null is how the
     * test shows a popup was held back.
     */
    private static Object nextEvent(Flow<HomeEvent> events) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> TimeoutKt.withTimeoutOrNull(500L, (s, c) -> FlowKt.first(events, c), cont));
    }

    @Test
    public void startSendsThePopupsInTurnAndTheStateStreamCarriesServicesAndClear() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeViewModel viewModel = KoinJavaComponent.get(HomeViewModel.class);

        List<HomeViewModel.State> states = new ArrayList<>();
        // Subscribed before any action, so every state published afterwards is recorded.
        viewModel.stateStream.subscribe(new Observer<HomeViewModel.State>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onNext(HomeViewModel.State value) { states.add(value); }
            @Override public void onError(Throwable e) { throw new AssertionError(e); }
            @Override public void onComplete() { }
        });

        // First run: the add-photo tutorial comes first, and nothing else while it is on screen.
        viewModel.start();
        assertEquals(HomeEvent.ShowTutorial.INSTANCE, nextEvent(viewModel.getAdEvents()));
        viewModel.refresh();
        // Null means refresh sent no second popup while the tutorial was on screen.
        assertNull(nextEvent(viewModel.getAdEvents()));

        // The tutorial is closed with its dismiss button (OptionClickListener's path).
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new HomeViewModel.TutorialBlock(viewModel, null));
        viewModel.onTutorialDismissed();
        // Dismissal stores HAD_SHOW_HOME_TUTORIAL as true in snap_edit; mode 0 is MODE_PRIVATE.
        assertTrue(context.getSharedPreferences("snap_edit", 0).getBoolean("HAD_SHOW_HOME_TUTORIAL", false));
        // Only after the dismissal does the next popup, the enhance announcement, arrive.
        assertEquals(HomeEvent.ShowEnhanceAnnouncement.INSTANCE, nextEvent(viewModel.getAdEvents()));

        // The services of the services config: enabled, by position, at most four.
        viewModel.loadServices();
        // The state is read right after the call, so Services must be published before
        // loadServices returns.
        HomeViewModel.State last = states.get(states.size() - 1);
        assertTrue(last instanceof HomeViewModel.State.Services);
        List<SnapService> services = ((HomeViewModel.State.Services) last).getServices();
        assertEquals(4, services.size());
        assertEquals("remove_object", services.get(0).getService());
        // Positions must not decrease along the list: for example, 1, 2, 2, 5 passes but 2, 1
        // fails.
        for (int i = 1; i < services.size(); i++) {
            assertTrue(services.get(i - 1).getPosition() <= services.get(i).getPosition());
        }

        // Leaving the screen clears the popups: Clear is published and no popup follows.
        viewModel.onExitRequested();
        assertEquals(HomeViewModel.State.Clear.INSTANCE, states.get(states.size() - 1));
        viewModel.refresh();
        // After Clear, refresh yields no popup within the wait.
        assertNull(nextEvent(viewModel.getAdEvents()));
    }
}
