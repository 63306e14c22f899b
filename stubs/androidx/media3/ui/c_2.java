// Stand-in name for media3's PlayerControlView (androidx.media3.ui.PlayerControlView): u0 = player, P0 = settings window, N0/O0/T0 = settings/speed/audio adapters, R0 = window margin, s = updateSettingsWindowSize, f = displaySettingsWindow, a = click handler, b = setPlaybackSpeed.
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

import app.ui.handlers.ActionButtonClickListener;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.MenuClickListener;
import app.ui.handlers.PlaybackController;
import app.ui.handlers.PlayerOptionClickListener;
import app.ui.handlers.PopupLayoutListener;
import app.ui.handlers.TrackLabelFormatter;
import app.ui.handlers.PlaybackSpeedClickListener;
import app.ui.handlers.z;
import ixvelio.app.remove.R;
import m1.l1_2;
import m1.t0_2;

public class c_2 extends FrameLayout {
    private static final int PROGRESS_UPDATE_MS = 200;
    private static final float[] PLAYBACK_SPEEDS = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};

    /** the player */
    public t0_2 u0;
    /** settings window */
    public final PopupWindow P0;
    /** settings adapter (row 0 speed, row 1 audio track) */
    public final h_2 N0;
    /** playback speed adapter */
    public final e_2 O0;
    /** audio track adapter */
    public final b_2 T0;
    /** text track adapter */
    public final j_2 textTrackAdapter;
    /** settings window margin */
    public final int R0;

    public final PlaybackController layoutManager;
    public final androidx.media3.ui.b_2 timeBar;
    private final RecyclerView settingsView;
    private final ImageButton playPauseButton;
    private final ImageButton settingsButton;
    private final TextView subtitleButton;
    private final TextView timeView;
    private final TextView minimalTimeView;
    private final z trackNameProvider;
    private final StringBuilder formatBuilder = new StringBuilder();
    private final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            updateAll();
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            updateAll();
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady) {
            updatePlayPauseButton();
        }

        @Override
        public void onTracksChanged(Tracks tracks) {
            initTrackSelectionAdapters();
        }

        @Override
        public void onPlaybackSpeedChanged(float speed) {
            updatePlaybackSpeedList();
        }
    };
    private final Runnable updateProgressAction = this::updateProgress;
    private boolean scrubbing;

    public c_2(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        R0 = getResources().getDimensionPixelSize(R.dimen.exo_settings_offset);
        trackNameProvider = new TrackLabelFormatter(getResources());

        View background = new View(context);
        background.setBackgroundColor(0x60000000);
        addView(background, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout centerControls = new LinearLayout(context);
        centerControls.setGravity(Gravity.CENTER);
        playPauseButton = imageButton(context, R.id.exo_play_pause, android.R.drawable.ic_media_play,
                R.string.exo_controls_play_description);
        int big = Math.round(64 * density);
        centerControls.addView(playPauseButton, new LinearLayout.LayoutParams(big, big));
        addView(centerControls, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout minimalControls = new LinearLayout(context);
        minimalControls.setVisibility(INVISIBLE);
        minimalTimeView = timeText(context);
        minimalControls.addView(minimalTimeView);
        addView(minimalControls, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        FrameLayout bottomBar = new FrameLayout(context);
        bottomBar.setBackgroundColor(0xB0000000);
        timeView = timeText(context);
        timeView.setId(R.id.exo_position);
        int pad = Math.round(8 * density);
        timeView.setPadding(pad, 0, pad, 0);
        bottomBar.addView(timeView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));

        int button = Math.round(48 * density);
        LinearLayout basicControls = new LinearLayout(context);
        basicControls.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        subtitleButton = timeText(context);
        subtitleButton.setId(R.id.exo_subtitle);
        subtitleButton.setText("CC");
        subtitleButton.setGravity(Gravity.CENTER);
        subtitleButton.setContentDescription(getResources().getString(R.string.exo_controls_cc_enabled_description));
        subtitleButton.setOnClickListener(v -> a(this, v));
        basicControls.addView(subtitleButton, new LinearLayout.LayoutParams(button, button));
        settingsButton = imageButton(context, R.id.exo_settings, android.R.drawable.ic_menu_preferences,
                R.string.exo_controls_settings_description);
        basicControls.addView(settingsButton, new LinearLayout.LayoutParams(button, button));
        ImageButton overflowShow = imageButton(context, R.id.exo_overflow_show, android.R.drawable.ic_menu_more,
                R.string.exo_controls_overflow_show_description);
        overflowShow.setVisibility(GONE);
        basicControls.addView(overflowShow, new LinearLayout.LayoutParams(button, button));
        bottomBar.addView(basicControls, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));

        HorizontalScrollView extraScroll = new HorizontalScrollView(context);
        extraScroll.setVisibility(INVISIBLE);
        LinearLayout extraControls = new LinearLayout(context);
        extraControls.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        ImageButton overflowHide = imageButton(context, R.id.exo_overflow_hide, android.R.drawable.ic_menu_close_clear_cancel,
                R.string.exo_controls_overflow_hide_description);
        extraControls.addView(overflowHide, new LinearLayout.LayoutParams(button, button));
        extraScroll.addView(extraControls, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bottomBar.addView(extraScroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(bottomBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(60 * density), Gravity.BOTTOM));

        timeBar = new androidx.media3.ui.b_2(context);
        timeBar.setId(R.id.exo_progress);
        LayoutParams timeBarParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        timeBarParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
        addView(timeBar, timeBarParams);
        timeBar.addListener(new androidx.media3.ui.b_2.OnScrubListener() {
            @Override
            public void onScrubStart(androidx.media3.ui.b_2 bar, long position) {
                scrubbing = true;
                layoutManager.removeHideCallbacks();
                showTime(position, u0 == null ? 0 : u0.getDuration());
            }

            @Override
            public void onScrubMove(androidx.media3.ui.b_2 bar, long position) {
                showTime(position, u0 == null ? 0 : u0.getDuration());
            }

            @Override
            public void onScrubStop(androidx.media3.ui.b_2 bar, long position, boolean canceled) {
                scrubbing = false;
                if (!canceled && u0 != null) u0.seekTo(position);
                layoutManager.resetHideCallbacks();
                updateProgress();
            }
        });

        layoutManager = new PlaybackController(this, background, centerControls, minimalControls, timeView, overflowShow,
                bottomBar, timeBar, basicControls, extraControls, extraScroll, overflowHide);

        String[] settingTexts = {getResources().getString(R.string.exo_controls_playback_speed),
                getResources().getString(R.string.exo_track_selection_title_audio)};
        N0 = new h_2(this, settingTexts);
        String[] speedTexts = new String[PLAYBACK_SPEEDS.length];
        for (int i = 0; i < speedTexts.length; i++) speedTexts[i] = PLAYBACK_SPEEDS[i] == 1f ? "Normal" : trimSpeed(PLAYBACK_SPEEDS[i]) + "x";
        O0 = new e_2(this, speedTexts, PLAYBACK_SPEEDS);
        T0 = new b_2(this);
        textTrackAdapter = new j_2(this);

        settingsView = new RecyclerView(context);
        settingsView.setLayoutManager(new LinearLayoutManager(context));
        settingsView.setBackgroundColor(0xEE202020);
        settingsView.setAdapter(N0);
        P0 = new PopupWindow(settingsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        P0.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        P0.setOnDismissListener(() -> layoutManager.resetHideCallbacks());
        addOnLayoutChangeListener(new PopupLayoutListener(this));

        updatePlaybackSpeedList();
        initTrackSelectionAdapters();
        updateAll();
    }

    private ImageButton imageButton(Context context, int id, int icon, int description) {
        ImageButton view = new ImageButton(context);
        view.setId(id);
        view.setImageResource(icon);
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setContentDescription(getResources().getString(description));
        if (id != R.id.exo_overflow_show && id != R.id.exo_overflow_hide) view.setOnClickListener(v -> a(this, v));
        return view;
    }

    private static TextView timeText(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(14);
        view.setText(R.string.exo_controls_time_placeholder);
        return view;
    }

    private static String trimSpeed(float speed) {
        return speed == (int) speed ? String.valueOf((int) speed) : String.valueOf(speed);
    }

    public void setPlayer(t0_2 player) {
        if (u0 == player) return;
        if (u0 != null) u0.removeListener(playerListener);
        u0 = player;
        if (player != null) player.addListener(playerListener);
        updatePlaybackSpeedList();
        initTrackSelectionAdapters();
        updateAll();
    }

    public t0_2 getPlayer() {
        return u0;
    }

    public void show() {
        layoutManager.show();
        updateAll();
    }

    public void hide() {
        if (P0.isShowing()) P0.dismiss();
        layoutManager.hide();
    }

    public boolean isFullyVisible() {
        return layoutManager.isFullyVisible();
    }

    public boolean isVisible() {
        return layoutManager.isVisible();
    }

    /** Clicks of the control buttons. */
    public static void a(c_2 view, View clicked) {
        t0_2 player = view.u0;
        view.layoutManager.resetHideCallbacks();
        if (clicked == view.playPauseButton) {
            if (player == null) return;
            if (shouldShowPlayButton(player)) {
                // From idle the item is prepared again; from the end it starts over.
                if (player.getPlaybackState() == Player.STATE_IDLE) player.prepare();
                else if (player.getPlaybackState() == Player.STATE_ENDED) player.seekTo(player.getCurrentMediaItemIndex(), 0);
                player.play();
            } else {
                player.pause();
            }
        } else if (clicked == view.settingsButton) {
            view.layoutManager.removeHideCallbacks();
            view.f(view.N0);
        } else if (clicked == view.subtitleButton) {
            view.layoutManager.removeHideCallbacks();
            view.f(view.textTrackAdapter);
        }
    }

    /** setPlaybackSpeed */
    public static void b(c_2 view, float speed) {
        if (view.u0 == null) return;
        view.u0.setPlaybackSpeed(speed);
    }

    /** displaySettingsWindow: shows the adapter's rows above the bottom-right corner. */
    public void f(RecyclerView.Adapter<?> adapter) {
        settingsView.setAdapter(adapter);
        s();
        P0.dismiss();
        P0.showAsDropDown(this, getWidth() - P0.getWidth() - R0, -P0.getHeight() - R0);
    }

    /** updateSettingsWindowSize: the window takes its rows' size, within the view less the margins. */
    public void s() {
        settingsView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int maxWidth = getWidth() - R0 * 2;
        int width = maxWidth > 0 ? Math.min(settingsView.getMeasuredWidth(), maxWidth) : settingsView.getMeasuredWidth();
        P0.setWidth(width);
        int maxHeight = getHeight() - R0 * 2;
        int height = maxHeight > 0 ? Math.min(settingsView.getMeasuredHeight(), maxHeight) : settingsView.getMeasuredHeight();
        P0.setHeight(height);
    }

    private static boolean shouldShowPlayButton(t0_2 player) {
        return player == null || !player.getPlayWhenReady() || player.getPlaybackState() == Player.STATE_IDLE
                || player.getPlaybackState() == Player.STATE_ENDED;
    }

    private void updateAll() {
        updatePlayPauseButton();
        updateProgress();
    }

    private void updatePlayPauseButton() {
        boolean play = shouldShowPlayButton(u0);
        playPauseButton.setImageResource(play ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause);
        playPauseButton.setContentDescription(getResources().getString(
                play ? R.string.exo_controls_play_description : R.string.exo_controls_pause_description));
        playPauseButton.setEnabled(u0 != null);
    }

    private void updateProgress() {
        removeCallbacks(updateProgressAction);
        long position = u0 == null ? 0 : u0.getCurrentPosition();
        long duration = u0 == null ? 0 : u0.getDuration();
        if (duration == androidx.media3.exoplayer.ExoPlayer.TIME_UNSET) duration = 0;
        timeBar.setDuration(duration);
        timeBar.setPosition(position);
        timeBar.setBufferedPosition(duration);
        if (!scrubbing) showTime(position, duration);
        if (u0 != null && u0.isPlaying() && getVisibility() == VISIBLE) {
            postDelayed(updateProgressAction, PROGRESS_UPDATE_MS);
        }
    }

    private void showTime(long position, long duration) {
        String text = formatTime(position) + " / " + formatTime(Math.max(0, duration));
        timeView.setText(text);
        minimalTimeView.setText(text);
    }

    private String formatTime(long timeMs) {
        long totalSeconds = (timeMs + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAll();
        layoutManager.resetHideCallbacks();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(updateProgressAction);
        layoutManager.removeHideCallbacks();
        if (P0.isShowing()) P0.dismiss();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (changedView == this && visibility == VISIBLE) updateAll();
    }

    private void updatePlaybackSpeedList() {
        O0.updateSelectedIndex(u0 == null ? 1f : u0.getPlaybackSpeed());
        N0.e[0] = O0.texts[O0.f];
    }

    /** Rebuilds the audio and text track rows from the player's current tracks. */
    private void initTrackSelectionAdapters() {
        List<k_2> audio = new ArrayList<>();
        List<k_2> text = new ArrayList<>();
        if (u0 != null) {
            for (Tracks.Group group : u0.getCurrentTracks().groups) {
                List<k_2> target = group.getType() == 1 ? audio : group.getType() == 3 ? text : null;
                if (target == null) continue;
                target.add(new k_2(group, 0, trackNameProvider.a(group.E.format)));
            }
        }
        T0.init(audio);
        textTrackAdapter.init(text);
        subtitleButton.setVisibility(text.isEmpty() ? GONE : VISIBLE);
    }

    /** A settings row: title and current value. */
    public static final class g_2 extends RecyclerView.ViewHolder {
        public final c_2 this$0;
        final TextView mainText;
        final TextView subText;

        g_2(c_2 owner, LinearLayout row) {
            super(row);
            this.this$0 = owner;
            mainText = (TextView) row.getChildAt(0);
            subText = (TextView) row.getChildAt(1);
            // The project's dispatcher: row 0 opens the speed list, row 1 the audio tracks, others close.
            row.setOnClickListener(new ActionButtonClickListener(this, 0));
        }

        /** the row's adapter position */
        public int f() {
            return getBindingAdapterPosition();
        }
    }

    /** A row of a sub-list (speeds, tracks): a check mark and a text. */
    public static final class SubSettingViewHolder extends RecyclerView.ViewHolder {
        final TextView checkView;
        final TextView textView;

        SubSettingViewHolder(LinearLayout row) {
            super(row);
            checkView = (TextView) row.getChildAt(0);
            textView = (TextView) row.getChildAt(1);
        }
    }

    static LinearLayout row(ViewGroup parent, boolean withCheck) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(withCheck ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        int pad = Math.round(12 * density);
        row.setPadding(pad, pad, Math.round(24 * density), pad);
        row.setMinimumWidth(Math.round(160 * density));
        TextView first = new TextView(context);
        first.setTextColor(Color.WHITE);
        TextView second = new TextView(context);
        second.setTextColor(withCheck ? Color.WHITE : 0xB3FFFFFF);
        if (withCheck) {
            first.setText("\u2713");
            first.setMinWidth(Math.round(24 * density));
        }
        row.addView(first);
        row.addView(second);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /** The settings rows; e = their current values. */
    public static final class h_2 extends RecyclerView.Adapter<g_2> {
        public final c_2 this$0;
        final String[] mainTexts;
        public final String[] e;

        h_2(c_2 owner, String[] mainTexts) {
            this.this$0 = owner;
            this.mainTexts = mainTexts;
            this.e = new String[mainTexts.length];
        }

        @Override
        public g_2 onCreateViewHolder(ViewGroup parent, int viewType) {
            return new g_2(this$0, row(parent, false));
        }

        @Override
        public void onBindViewHolder(g_2 holder, int position) {
            holder.mainText.setText(mainTexts[position]);
            holder.subText.setText(e[position]);
            holder.subText.setVisibility(e[position] == null ? GONE : VISIBLE);
        }

        @Override
        public int getItemCount() {
            return mainTexts.length;
        }
    }

    /** The playback speeds; e = speeds, f = the selected row. */
    public static final class e_2 extends RecyclerView.Adapter<SubSettingViewHolder> {
        public final c_2 this$0;
        final String[] texts;
        public final float[] e;
        public int f;

        e_2(c_2 owner, String[] texts, float[] speeds) {
            this.this$0 = owner;
            this.texts = texts;
            this.e = speeds;
        }

        /** Selects the row whose speed is nearest the given one. */
        void updateSelectedIndex(float speed) {
            int closest = 0;
            float closestDiff = Float.MAX_VALUE;
            for (int i = 0; i < e.length; i++) {
                float diff = Math.abs(speed - e[i]);
                if (diff < closestDiff) {
                    closest = i;
                    closestDiff = diff;
                }
            }
            f = closest;
            notifyDataSetChanged();
        }

        @Override
        public SubSettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SubSettingViewHolder(row(parent, true));
        }

        @Override
        public void onBindViewHolder(SubSettingViewHolder holder, int position) {
            holder.textView.setText(texts[position]);
            holder.checkView.setVisibility(position == f ? VISIBLE : INVISIBLE);
            holder.itemView.setOnClickListener(new PlaybackSpeedClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return e.length;
        }
    }

    /** One selectable track: a = its group, b = its index in the group, c = its name. */
    public static final class k_2 {
        public final Tracks.Group a;
        public final int b;
        public final String c;

        public k_2(Tracks.Group group, int trackIndex, String trackName) {
            this.a = group;
            this.b = trackIndex;
            this.c = trackName;
        }

        public boolean isSelected() {
            return a.selected;
        }
    }

    /** Track rows: row 0 is the adapter's own (auto / none), then one row per track. r = onTrackSelection. */
    public abstract static class l_2 extends RecyclerView.Adapter<SubSettingViewHolder> {
        public final c_2 this$0;
        protected List<k_2> tracks = new ArrayList<>();

        l_2(c_2 owner) {
            this.this$0 = owner;
        }

        void init(List<k_2> tracks) {
            this.tracks = tracks;
            notifyDataSetChanged();
        }

        /** Binds row 0. */
        abstract void bindZeroRow(SubSettingViewHolder holder);

        /** Called with the chosen track's name. */
        public abstract void r(String subText);

        @Override
        public SubSettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SubSettingViewHolder(row(parent, true));
        }

        @Override
        public void onBindViewHolder(SubSettingViewHolder holder, int position) {
            if (position == 0) {
                bindZeroRow(holder);
                return;
            }
            k_2 track = tracks.get(position - 1);
            boolean explicit = this$0.u0 != null && this$0.u0.P().overrides.containsKey(track.a.E);
            holder.textView.setText(track.c);
            holder.checkView.setVisibility(explicit && track.isSelected() ? VISIBLE : INVISIBLE);
            holder.itemView.setOnClickListener(this$0.u0 == null ? null
                    : new PlayerOptionClickListener(this, this$0.u0, track.a.E, track));
        }

        @Override
        public int getItemCount() {
            return tracks.isEmpty() ? 0 : tracks.size() + 1;
        }
    }

    /** Audio tracks: row 0 is "Auto". */
    public static final class b_2 extends l_2 {
        public final c_2 this$0$;

        b_2(c_2 owner) {
            super(owner);
            this.this$0$ = owner;
        }

        @Override
        void init(List<k_2> tracks) {
            super.init(tracks);
            String subText = this$0$.getResources().getString(R.string.exo_track_selection_auto);
            if (this$0$.u0 != null) {
                for (k_2 track : tracks) {
                    if (track.isSelected() && this$0$.u0.P().overrides.containsKey(track.a.E)) {
                        subText = track.c;
                        break;
                    }
                }
            }
            r(subText);
        }

        @Override
        void bindZeroRow(SubSettingViewHolder holder) {
            holder.textView.setText(R.string.exo_track_selection_auto);
            boolean auto = this$0$.u0 == null || this$0$.u0.P().overrideOfType(1) == null;
            holder.checkView.setVisibility(auto ? VISIBLE : INVISIBLE);
            // "Auto" drops the chosen audio track and turns audio back on (the project's dispatcher).
            holder.itemView.setOnClickListener(new MenuClickListener(this, 0));
        }

        @Override
        public void r(String subText) {
            this$0$.N0.e[1] = subText;
            this$0$.N0.notifyDataSetChanged();
        }
    }

    /** Text tracks: row 0 is "None". */
    public static final class j_2 extends l_2 {
        public final c_2 this$0$;

        j_2(c_2 owner) {
            super(owner);
            this.this$0$ = owner;
        }

        @Override
        void bindZeroRow(SubSettingViewHolder holder) {
            holder.textView.setText(R.string.exo_track_selection_none);
            boolean none = true;
            for (k_2 track : tracks) {
                if (track.isSelected()) {
                    none = false;
                    break;
                }
            }
            holder.checkView.setVisibility(none ? VISIBLE : INVISIBLE);
            // "None" drops the chosen text track and ignores all but forced subtitles (the project's dispatcher).
            holder.itemView.setOnClickListener(new ClickHandler(this, 0));
        }

        @Override
        public void r(String subText) {
            // The text row's value is not shown in the settings list.
        }
    }
}
