/*
 * Keeps the player controls' visibility state and the layout of the bottom bar. show and hide move
 * visibilityMode through the animating states using two linear fade animators. A posted hideAction
 * hides the controls showTimeoutMs after the last resetHideCallbacks. Overflow button clicks go
 * through onWidgetClick to two slide animators that swap the basic buttons for the overflow row.
 * onLayoutWidthChanged moves buttons between the two rows by their measured widths. Every view
 * except rootView may be null, and each use checks for that.
 */
package app.ui.handlers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out and animates the video player's controls (the player control view's layout manager):
 * fades them in and out, hides them after a timeout while playing, switches to minimal mode when the
 * view is too small for the full controls, and moves buttons to an overflow row when the bar is too
 * narrow.
 */
public final class PlaybackController {

    /**
     * visibilityMode normally goes NONE_VISIBLE, ANIMATING_SHOW, ALL_VISIBLE on show and
     * ALL_VISIBLE, ANIMATING_HIDE, NONE_VISIBLE on hide. The unanimated paths skip the middle
     * state.
     */
    public static final int STATE_ALL_VISIBLE = 0;
    public static final int STATE_ONLY_PROGRESS_VISIBLE = 1;
    public static final int STATE_NONE_VISIBLE = 2;
    public static final int STATE_ANIMATING_HIDE = 3;
    public static final int STATE_ANIMATING_SHOW = 4;

    /**
     * Both fades last 250 ms with a linear interpolator, so the animated value moves evenly from
     * start to end.
     */
    private static final long FADE_DURATION_MS = 250;
    /**
     * The overflow slides also last 250 ms but set no interpolator, so the animator's default
     * applies.
     */
    private static final long OVERFLOW_DURATION_MS = 250;

    /** The control view itself. */
    public final ViewGroup rootView;
    /** Dim background behind the controls. */
    public final View topBar;
    /** The centre play/pause controls. */
    public final ViewGroup bottomBar;
    /** The controls shown in minimal mode. */
    public final ViewGroup controlsContainer;
    /** Position/duration text at the bar's start. */
    public final View leftView;
    /** The overflow-show button at the bar's end. */
    public final View rightView;
    /** The bottom bar holding time text and buttons. */
    public final View timeBar;
    /** The seek bar. */
    public final View progressView;
    /** Buttons that the bottom bar shows when all fit. */
    public final ViewGroup basicControls;
    /** Overflow row (its last child is the overflow-hide button) and its scroll view. */
    public final ViewGroup extraControls;
    public final View extraControlsScrollView;
    public final View overflowHideButton;
    /** Every control that minimal mode may hide. */
    public final List<View> hiddenViews = new ArrayList<>();

    /** True while the view is too small for the full controls (minimal mode). */
    public boolean isHidden;
    /** One of the STATE_ values. */
    public int visibilityMode = STATE_ALL_VISIBLE;
    /** Hide timeout while playing; 0 or less keeps the controls up. */
    public int showTimeoutMs = 5000;
    /**
     * When this is false, or when the root is not attached to a window, show and hide jump
     * straight to their end state.
     */
    public boolean animationEnabled = true;

    private final ValueAnimator fadeInAnimator;
    private final ValueAnimator fadeOutAnimator;
    private final ValueAnimator overflowShowAnimator;
    private final ValueAnimator overflowHideAnimator;
    /**
     * A single Runnable instance is kept so that removeCallbacks finds the exact object
     * postDelayed queued. A fresh method reference each time would never be removed.
     */
    private final Runnable hideAction = this::hide;
    /**
     * Run with no arguments, and only when setRootVisible actually changes the root's visibility.
     */
    private Runnable visibilityListener;

    /**
     * Parameters land in fields with other names: background in topBar, centerControls in
     * bottomBar, minimalControls in controlsContainer, timeView in leftView, overflowShowButton in
     * rightView, bottomBar in timeBar, and timeBar in progressView. rootView must be non-null;
     * every other view may be null.
     */
    public PlaybackController(ViewGroup rootView, View background, ViewGroup centerControls, ViewGroup minimalControls,
            View timeView, View overflowShowButton, View bottomBar, View timeBar, ViewGroup basicControls,
            ViewGroup extraControls, View extraControlsScrollView, View overflowHideButton) {
        this.rootView = rootView;
        this.topBar = background;
        this.bottomBar = centerControls;
        this.controlsContainer = minimalControls;
        this.leftView = timeView;
        this.rightView = overflowShowButton;
        this.timeBar = bottomBar;
        this.progressView = timeBar;
        this.basicControls = basicControls;
        this.extraControls = extraControls;
        this.extraControlsScrollView = extraControlsScrollView;
        this.overflowHideButton = overflowHideButton;
        // Only the view passed as bottomBar (the timeBar field) is listed, which matches
        // shouldHideView.
        if (bottomBar != null) hiddenViews.add(bottomBar);

        fadeInAnimator = ValueAnimator.ofFloat(0f, 1f);
        fadeInAnimator.setInterpolator(new LinearInterpolator());
        fadeInAnimator.setDuration(FADE_DURATION_MS);
        fadeInAnimator.addUpdateListener(new ControllerFadeListener(this));
        fadeInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The root becomes visible as the fade starts, so the fade-in is on screen from
                // its first frame.
                setRootVisible(true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // ValueAnimator.cancel also calls onAnimationEnd, so this completes the show only
                // while the state is still ANIMATING_SHOW.
                if (visibilityMode == STATE_ANIMATING_SHOW) setState(STATE_ALL_VISIBLE);
            }
        });

        fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f);
        fadeOutAnimator.setInterpolator(new LinearInterpolator());
        fadeOutAnimator.setDuration(FADE_DURATION_MS);
        fadeOutAnimator.addUpdateListener(new ControllerFadeListener(this));
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // show cancels this animator while the state is still ANIMATING_HIDE. That cancel
                // completes the hide here (root GONE, listener run, state NONE_VISIBLE) just
                // before show sets ANIMATING_SHOW and fades back in.
                if (visibilityMode == STATE_ANIMATING_HIDE) {
                    setRootVisible(false);
                    setState(STATE_NONE_VISIBLE);
                }
            }
        });

        overflowShowAnimator = ValueAnimator.ofFloat(0f, 1f);
        overflowShowAnimator.setDuration(OVERFLOW_DURATION_MS);
        overflowShowAnimator.addUpdateListener(new ControllerAnimatorUpdateListener(this));
        overflowShowAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The row starts shifted right by its own width and scrolled to its end before the
                // slide begins.
                if (extraControlsScrollView != null) {
                    extraControlsScrollView.setVisibility(View.VISIBLE);
                    extraControlsScrollView.setTranslationX(extraControlsScrollView.getWidth());
                    extraControlsScrollView.scrollTo(extraControlsScrollView.getWidth(), 0);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // INVISIBLE rather than GONE, so the basic buttons keep their layout space under
                // the overflow row.
                if (basicControls != null) basicControls.setVisibility(View.INVISIBLE);
            }
        });

        overflowHideAnimator = ValueAnimator.ofFloat(1f, 0f);
        overflowHideAnimator.setDuration(OVERFLOW_DURATION_MS);
        overflowHideAnimator.addUpdateListener(new ControllerAnimatorUpdateListener(this));
        overflowHideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The basic buttons come back before the slide starts, so they are present while
                // the row moves out.
                if (basicControls != null) basicControls.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (extraControlsScrollView != null) extraControlsScrollView.setVisibility(View.INVISIBLE);
            }
        });

        // Both buttons share onWidgetClick, which tells them apart by comparing the clicked view
        // with rightView and overflowHideButton.
        if (overflowShowButton != null) overflowShowButton.setOnClickListener(v -> onWidgetClick(this, v));
        if (overflowHideButton != null) overflowHideButton.setOnClickListener(v -> onWidgetClick(this, v));
        rootView.addOnLayoutChangeListener(new ControllerLayoutChangeListener(this));
    }

    /** Called with the visibility of the control view whenever it changes. */
    public void setVisibilityListener(Runnable listener) {
        visibilityListener = listener;
    }

    public boolean isFullyVisible() {
        // Returns false during a fade-in, because the state stays ANIMATING_SHOW until the fade
        // ends.
        return visibilityMode == STATE_ALL_VISIBLE && rootView.getVisibility() == View.VISIBLE;
    }

    public boolean isVisible() {
        // Also true while fading in or out, as long as the root is VISIBLE.
        return rootView.getVisibility() == View.VISIBLE && visibilityMode != STATE_NONE_VISIBLE;
    }

    /** Shows the controls (fading in) and restarts the hide timeout. */
    public void show() {
        // A fade starts only from hidden or mid-hide. When the controls are already visible or
        // mid-show, only the timeout below restarts.
        if (!isVisible() || visibilityMode == STATE_ANIMATING_HIDE) {
            fadeOutAnimator.cancel();
            if (animationEnabled && rootView.isAttachedToWindow()) {
                setState(STATE_ANIMATING_SHOW);
                fadeInAnimator.start();
            } else {
                setAlpha(1f);
                setRootVisible(true);
                setState(STATE_ALL_VISIBLE);
            }
        }
        // Runs on every call, so each show pushes the automatic hide another showTimeoutMs out.
        resetHideCallbacks();
    }

    /** Hides the controls (fading out). */
    public void hide() {
        // A second hide while already hiding or hidden leaves the running fade alone.
        if (visibilityMode == STATE_NONE_VISIBLE || visibilityMode == STATE_ANIMATING_HIDE) return;
        // Cancels a pending timed hide so it cannot fire after this explicit one.
        removeHideCallbacks();
        fadeInAnimator.cancel();
        if (animationEnabled && rootView.isAttachedToWindow()) {
            setState(STATE_ANIMATING_HIDE);
            fadeOutAnimator.start();
        } else {
            hideImmediately();
        }
    }

    public void hideImmediately() {
        // Cancelling fadeOut mid-hide runs its end listener first. setRootVisible then sees no
        // change, so the visibility listener runs only once.
        fadeInAnimator.cancel();
        fadeOutAnimator.cancel();
        removeHideCallbacks();
        setRootVisible(false);
        setState(STATE_NONE_VISIBLE);
    }

    /** Restarts the hide timeout: the controls hide showTimeoutMs after the last interaction. */
    public void resetHideCallbacks() {
        removeHideCallbacks();
        // With the default 5000, the controls hide 5 s after the last call. A value of 0 or less,
        // or fully hidden controls, post nothing.
        if (showTimeoutMs > 0 && visibilityMode != STATE_NONE_VISIBLE) {
            rootView.postDelayed(hideAction, showTimeoutMs);
        }
    }

    public void removeHideCallbacks() {
        rootView.removeCallbacks(hideAction);
    }

    /** True when minimal mode may hide the view: only the bottom bar goes, the centre controls stay. */
    public boolean shouldHideView(View view) {
        // An identity check against the view passed to the constructor as bottomBar.
        return view == timeBar;
    }

    /** Moves the overflow row in (1) or out (0): the row slides, the time text and basic buttons fade. */
    public void updateProgress(float animatedValue) {
        if (extraControlsScrollView != null) {
            // Example: a row 300 px wide at value 0.25 gives translationX (int)(300 × 0.75) = 225
            // and alphas of 0.75. At 1 the row sits at 0 and the other two are fully transparent.
            int translationX = (int) (extraControlsScrollView.getWidth() * (1 - animatedValue));
            extraControlsScrollView.setTranslationX(translationX);
        }
        if (leftView != null) leftView.setAlpha(1 - animatedValue);
        if (basicControls != null) basicControls.setAlpha(1 - animatedValue);
    }

    /** Overflow show/hide button clicks. */
    public static void onWidgetClick(PlaybackController controller, View view) {
        // Any click restarts the hide timeout, even on a view that matches neither button.
        controller.resetHideCallbacks();
        if (view == controller.rightView) {
            // The opposite animator is cancelled first so the two never run together; its end
            // listener still runs on cancel.
            controller.overflowHideAnimator.cancel();
            controller.overflowShowAnimator.start();
        } else if (view == controller.overflowHideButton) {
            controller.overflowShowAnimator.cancel();
            controller.overflowHideAnimator.start();
        }
    }

    /**
     * After a width change: puts every button back in the bottom bar, then moves buttons to the
     * overflow row, first ones first, until the rest fit.
     */
    public void onLayoutWidthChanged() {
        if (basicControls == null || extraControls == null) return;
        // The space for the bar is the root's width inside its horizontal padding.
        int width = rootView.getWidth() - rootView.getPaddingLeft() - rootView.getPaddingRight();
        // The last child of the overflow row is its hide button, which stays there.
        while (extraControls.getChildCount() > 1) {
            // Takes the button just before the hide button and puts it at the front of the basic
            // row. Example: an overflow row of A, B, hide moves B and then A, giving A, B in their
            // original order.
            int index = extraControls.getChildCount() - 2;
            View control = extraControls.getChildAt(index);
            extraControls.removeViewAt(index);
            basicControls.addView(control, 0);
        }
        // The show button starts hidden and comes back below only if something must overflow.
        if (rightView != null) rightView.setVisibility(View.GONE);
        // The last child of the basic controls is the overflow-show button, counted only if needed.
        int occupied = measureWidth(leftView);
        // end leaves out the show button, which is the last basic child, from both the width sum
        // and the buttons that may move.
        int end = basicControls.getChildCount() - 1;
        for (int i = 0; i < end; i++) occupied += measureWidth(basicControls.getChildAt(i));
        // Example: width 400, time text 100 and three buttons of 120 give 460. The 48 px show
        // button makes 508. Moving the first button leaves 388, which fits, so exactly one button
        // moves.
        if (occupied > width) {
            if (rightView != null) {
                rightView.setVisibility(View.VISIBLE);
                occupied += measureWidth(rightView);
            }
            List<View> toMove = new ArrayList<>();
            for (int i = 0; i < end; i++) {
                View control = basicControls.getChildAt(i);
                occupied -= measureWidth(control);
                toMove.add(control);
                // If the row still does not fit after every button has moved, the loop ends with
                // all of them moved.
                if (occupied <= width) break;
            }
            if (!toMove.isEmpty()) {
                // The moved buttons are exactly the first toMove.size() children, so one range
                // removal takes them all.
                basicControls.removeViews(0, toMove.size());
                // Each goes in before the hide button, which keeps that button last and the moved
                // buttons in order.
                for (View control : toMove) extraControls.addView(control, extraControls.getChildCount() - 1);
            }
        } else if (extraControlsScrollView != null && extraControlsScrollView.getVisibility() == View.VISIBLE
                && !overflowHideAnimator.isStarted()) {
            // Everything fits again, so the now empty overflow row goes away.
            overflowShowAnimator.cancel();
            overflowHideAnimator.start();
        }
    }

    /** Width including margins; 0 for a missing view. */
    public static int measureWidth(View view) {
        // Uses the laid-out width, so a view not yet laid out counts only its margins. Example: a
        // 48 px view with 8 px margins on each side gives 64.
        if (view == null) return 0;
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }

    /** Height including margins; 0 for a missing view. */
    public static int measureHeight(View view) {
        // Follows the same rule as measureWidth, using the top and bottom margins.
        if (view == null) return 0;
        int height = view.getHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            height += margins.topMargin + margins.bottomMargin;
        }
        return height;
    }

    /**
     * The root, time text, basic buttons and overflow row are left alone here; updateProgress sets
     * the alpha of the time text and basic buttons.
     */
    private void setAlpha(float alpha) {
        if (topBar != null) topBar.setAlpha(alpha);
        if (bottomBar != null) bottomBar.setAlpha(alpha);
        if (controlsContainer != null) controlsContainer.setAlpha(alpha);
        if (timeBar != null) timeBar.setAlpha(alpha);
        if (progressView != null) progressView.setAlpha(alpha);
    }

    private void setRootVisible(boolean visible) {
        // GONE, so a hidden root takes no layout space.
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (rootView.getVisibility() != visibility) {
            rootView.setVisibility(visibility);
            if (visibilityListener != null) visibilityListener.run();
        }
    }

    private void setState(int state) {
        visibilityMode = state;
        // Once the controls are fully hidden, the faded views go back to alpha 1 while the root is
        // GONE, so none stays at a faded value.
        if (state == STATE_NONE_VISIBLE) setAlpha(1f);
    }
}
