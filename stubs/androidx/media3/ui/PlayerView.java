// Stand-in for media3's PlayerView (androidx.media3 is not served): a SurfaceView the player draws into, kept at the video's aspect ratio, with the player controls (PlayerControlView) over it.
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.media3.common.Player;

public class PlayerView extends FrameLayout {
    private final SurfaceView surfaceView;
    private final PlayerControlView controller;
    private final TextView subtitleView;
    private Player player;
    private boolean controllerAutoShow = true;
    private int videoWidth;
    private int videoHeight;

    private final Player.Listener listener = new Player.Listener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            maybeAutoShow();
        }

        @Override
        public void onCues(CharSequence text) {
            subtitleView.setText(text);
            subtitleView.setVisibility(text.length() == 0 ? GONE : VISIBLE);
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady) {
            maybeAutoShow();
        }
    };

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        subtitleView = new TextView(context);
        subtitleView.setTextColor(Color.WHITE);
        subtitleView.setTextSize(18);
        subtitleView.setGravity(Gravity.CENTER);
        subtitleView.setShadowLayer(4f, 0f, 0f, Color.BLACK);
        subtitleView.setVisibility(GONE);
        LayoutParams subtitleParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        subtitleParams.bottomMargin = Math.round(24 * getResources().getDisplayMetrics().density);
        addView(subtitleView, subtitleParams);
        controller = new PlayerControlView(context);
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The controls start hidden; auto show, a tap or showController() brings them up.
        controller.hide();
    }

    public Player getPlayer() {
        return player;
    }

    /** Attaches the player: it draws into this view's surface and the controls drive it. */
    public void setPlayer(Player player) {
        // Unlike media3, which checks that this runs on the main thread and that the player's
        // application looper is the main looper, this stub accepts any player from any thread.
        if (this.player == player) return;
        if (this.player != null) {
            this.player.removeListener(listener);
            this.player.clearVideoSurfaceHolder(surfaceView.getHolder());
        }
        this.player = player;
        subtitleView.setText("");
        subtitleView.setVisibility(GONE);
        videoWidth = 0;
        videoHeight = 0;
        requestLayout();
        controller.setPlayer(player);
        if (player != null) {
            player.setVideoSurfaceHolder(surfaceView.getHolder());
            player.addListener(listener);
            maybeAutoShow();
        } else {
            hideController();
        }
    }

    public boolean getControllerAutoShow() {
        return controllerAutoShow;
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    public void showController() {
        controller.show();
    }

    public void hideController() {
        controller.hide();
    }

    public boolean isControllerFullyVisible() {
        return controller.isFullyVisible();
    }

    /** With auto show on, the controls come up while the player is idle, ended or paused. */
    private void maybeAutoShow() {
        if (!controllerAutoShow || player == null) return;
        int state = player.getPlaybackState();
        if (state == Player.STATE_IDLE || state == Player.STATE_ENDED || !player.getPlayWhenReady()) {
            controller.show();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (player == null) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) return performClick();
        return false;
    }

    /** A tap toggles the controls. */
    @Override
    public boolean performClick() {
        super.performClick();
        if (controller.isVisible()) controller.hide(); else controller.show();
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Fits the surface inside the view at the video's aspect ratio, centred.
        int width = right - left;
        int height = bottom - top;
        if (videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) return;
        float videoAspect = (float) videoWidth / videoHeight;
        int surfaceWidth = width;
        int surfaceHeight = Math.round(width / videoAspect);
        if (surfaceHeight > height) {
            surfaceHeight = height;
            surfaceWidth = Math.round(height * videoAspect);
        }
        int l = (width - surfaceWidth) / 2;
        int t = (height - surfaceHeight) / 2;
        surfaceView.layout(l, t, l + surfaceWidth, t + surfaceHeight);
    }
}
