// Stand-in for media3's PlayerControlView (androidx.media3 is not served): play/pause, time bar and a settings window
// (speed, audio and text tracks) over the player; a = the buttons' click handler (its media3 name is not known).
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
import ixvelio.app.remove.R;

public class PlayerControlView extends FrameLayout {
    private static final int PROGRESS_UPDATE_MS = 200;
    private static final float[] PLAYBACK_SPEEDS = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};

    public Player player;
    public final PopupWindow settingsWindow;
    /** settings adapter (row 0 speed, row 1 audio track) */
    public final SettingsAdapter settingsAdapter;
    public final PlaybackSpeedAdapter playbackSpeedAdapter;
    public final AudioTrackSelectionAdapter audioTrackSelectionAdapter;
    /** text track adapter */
    public final TextTrackSelectionAdapter textTrackAdapter;
    public final int settingsWindowMargin;

    public final PlaybackController layoutManager;
    public final DefaultTimeBar timeBar;
    private final RecyclerView settingsView;
    private final ImageButton playPauseButton;
    private final ImageButton settingsButton;
    private final TextView subtitleButton;
    private final TextView timeView;
    private final TextView minimalTimeView;
    private final TrackNameProvider trackNameProvider;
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

    public PlayerControlView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        settingsWindowMargin = getResources().getDimensionPixelSize(R.dimen.exo_settings_offset);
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

        timeBar = new DefaultTimeBar(context);
        timeBar.setId(R.id.exo_progress);
        LayoutParams timeBarParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        timeBarParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
        addView(timeBar, timeBarParams);
        timeBar.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar bar, long position) {
                scrubbing = true;
                layoutManager.removeHideCallbacks();
                showTime(position, player == null ? 0 : player.getDuration());
            }

            @Override
            public void onScrubMove(TimeBar bar, long position) {
                showTime(position, player == null ? 0 : player.getDuration());
            }

            @Override
            public void onScrubStop(TimeBar bar, long position, boolean canceled) {
                scrubbing = false;
                if (!canceled && player != null) player.seekTo(position);
                layoutManager.resetHideCallbacks();
                updateProgress();
            }
        });

        layoutManager = new PlaybackController(this, background, centerControls, minimalControls, timeView, overflowShow,
                bottomBar, timeBar, basicControls, extraControls, extraScroll, overflowHide);

        String[] settingTexts = {getResources().getString(R.string.exo_controls_playback_speed),
                getResources().getString(R.string.exo_track_selection_title_audio)};
        settingsAdapter = new SettingsAdapter(this, settingTexts);
        String[] speedTexts = new String[PLAYBACK_SPEEDS.length];
        for (int i = 0; i < speedTexts.length; i++) speedTexts[i] = PLAYBACK_SPEEDS[i] == 1f ? "Normal" : trimSpeed(PLAYBACK_SPEEDS[i]) + "x";
        playbackSpeedAdapter = new PlaybackSpeedAdapter(this, speedTexts, PLAYBACK_SPEEDS);
        audioTrackSelectionAdapter = new AudioTrackSelectionAdapter(this);
        textTrackAdapter = new TextTrackSelectionAdapter(this);

        settingsView = new RecyclerView(context);
        settingsView.setLayoutManager(new LinearLayoutManager(context));
        settingsView.setBackgroundColor(0xEE202020);
        settingsView.setAdapter(settingsAdapter);
        settingsWindow = new PopupWindow(settingsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        settingsWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        settingsWindow.setOnDismissListener(() -> layoutManager.resetHideCallbacks());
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

    /**
     * Unlike media3, which checks that the call is made on the main thread and that the player's
     * application looper is the main looper, this stub takes any player from any thread.
     */
    public void setPlayer(Player player) {
        if (this.player == player) return;
        if (this.player != null) this.player.removeListener(playerListener);
        this.player = player;
        if (player != null) player.addListener(playerListener);
        updatePlaybackSpeedList();
        initTrackSelectionAdapters();
        updateAll();
    }

    public Player getPlayer() {
        return player;
    }

    public void show() {
        layoutManager.show();
        updateAll();
    }

    public void hide() {
        if (settingsWindow.isShowing()) settingsWindow.dismiss();
        layoutManager.hide();
    }

    public boolean isFullyVisible() {
        return layoutManager.isFullyVisible();
    }

    public boolean isVisible() {
        return layoutManager.isVisible();
    }

    /** Clicks of the control buttons. */
    public static void a(PlayerControlView view, View clicked) {
        Player player = view.player;
        view.layoutManager.resetHideCallbacks();
        if (clicked == view.playPauseButton) {
            if (player == null) return;
            // Unlike media3, this stub checks none of the player's available commands before it
            // calls prepare, seeks or plays. From the ended state it also seeks to position 0 of
            // the current item, where media3 seeks to the item's default position.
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
            view.displaySettingsWindow(view.settingsAdapter);
        } else if (clicked == view.subtitleButton) {
            view.layoutManager.removeHideCallbacks();
            view.displaySettingsWindow(view.textTrackAdapter);
        }
    }

    public static void setPlaybackSpeed(PlayerControlView view, float speed) {
        if (view.player == null) return;
        view.player.setPlaybackSpeed(speed);
    }

    /** Shows the adapter's rows above the bottom-right corner. */
    public void displaySettingsWindow(RecyclerView.Adapter<?> adapter) {
        settingsView.setAdapter(adapter);
        updateSettingsWindowSize();
        settingsWindow.dismiss();
        settingsWindow.showAsDropDown(this, getWidth() - settingsWindow.getWidth() - settingsWindowMargin, -settingsWindow.getHeight() - settingsWindowMargin);
    }

    /** The window takes its rows' size, within the view less the margins. */
    public void updateSettingsWindowSize() {
        settingsView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int maxWidth = getWidth() - settingsWindowMargin * 2;
        int width = maxWidth > 0 ? Math.min(settingsView.getMeasuredWidth(), maxWidth) : settingsView.getMeasuredWidth();
        settingsWindow.setWidth(width);
        int maxHeight = getHeight() - settingsWindowMargin * 2;
        int height = maxHeight > 0 ? Math.min(settingsView.getMeasuredHeight(), maxHeight) : settingsView.getMeasuredHeight();
        settingsWindow.setHeight(height);
    }

    /**
     * Looks only at play-when-ready and the playback state. Media3's version, by default, also
     * shows the play button while playback is suppressed; this stub ignores the suppression
     * reason.
     */
    private static boolean shouldShowPlayButton(Player player) {
        return player == null || !player.getPlayWhenReady() || player.getPlaybackState() == Player.STATE_IDLE
                || player.getPlaybackState() == Player.STATE_ENDED;
    }

    private void updateAll() {
        updatePlayPauseButton();
        updateProgress();
    }

    private void updatePlayPauseButton() {
        boolean play = shouldShowPlayButton(player);
        playPauseButton.setImageResource(play ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause);
        playPauseButton.setContentDescription(getResources().getString(
                play ? R.string.exo_controls_play_description : R.string.exo_controls_pause_description));
        // Enabled whenever a player is set. Media3 also requires the play-pause command and a
        // non-empty timeline.
        playPauseButton.setEnabled(player != null);
    }

    private void updateProgress() {
        removeCallbacks(updateProgressAction);
        long position = player == null ? 0 : player.getCurrentPosition();
        long duration = player == null ? 0 : player.getDuration();
        if (duration == androidx.media3.exoplayer.ExoPlayer.TIME_UNSET) duration = 0;
        timeBar.setDuration(duration);
        timeBar.setPosition(position);
        // The buffered mark here always equals the duration. Media3 takes it from the player's
        // content buffered position.
        timeBar.setBufferedPosition(duration);
        if (!scrubbing) showTime(position, duration);
        // Ticks every 200 ms, and only while playing and visible. Media3 takes the delay from the
        // time bar's preferred update delay, capped at one second, and also keeps ticking once a
        // second while paused in a state other than idle or ended.
        if (player != null && player.isPlaying() && getVisibility() == VISIBLE) {
            postDelayed(updateProgressAction, PROGRESS_UPDATE_MS);
        }
    }

    private void showTime(long position, long duration) {
        // Position and duration share one string, written to both time views. Media3 shows the
        // position and the duration in separate text views.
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
        if (settingsWindow.isShowing()) settingsWindow.dismiss();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (changedView == this && visibility == VISIBLE) updateAll();
    }

    private void updatePlaybackSpeedList() {
        playbackSpeedAdapter.updateSelectedIndex(player == null ? 1f : player.getPlaybackSpeed());
        settingsAdapter.subTexts[0] = playbackSpeedAdapter.texts[playbackSpeedAdapter.selectedIndex];
    }

    /** Rebuilds the audio and text track rows from the player's current tracks. */
    private void initTrackSelectionAdapters() {
        List<TrackInformation> audio = new ArrayList<>();
        List<TrackInformation> text = new ArrayList<>();
        if (player != null) {
            for (Tracks.Group group : player.getCurrentTracks().groups) {
                List<TrackInformation> target = group.getType() == 1 ? audio : group.getType() == 3 ? text : null;
                if (target == null) continue;
                // Adds one entry per group, always with track index 0, and
                // TrackInformation.isSelected counts the whole group as selected. Media3 adds an
                // entry for each supported track in the group, leaves out forced text tracks and
                // checks selection per track.
                target.add(new TrackInformation(group, 0, trackNameProvider.getTrackName(group.mediaTrackGroup.format)));
            }
        }
        audioTrackSelectionAdapter.init(audio);
        textTrackAdapter.init(text);
        subtitleButton.setVisibility(text.isEmpty() ? GONE : VISIBLE);
    }

    /** A settings row: title and current value. */
    public static final class SettingViewHolder extends RecyclerView.ViewHolder {
        public final PlayerControlView this$0;
        final TextView mainText;
        final TextView subText;

        SettingViewHolder(PlayerControlView owner, LinearLayout row) {
            super(row);
            this.this$0 = owner;
            mainText = (TextView) row.getChildAt(0);
            subText = (TextView) row.getChildAt(1);
            // The project's dispatcher: row 0 opens the speed list, row 1 the audio tracks, others close.
            row.setOnClickListener(new ActionButtonClickListener(this, 0));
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

    /** The settings rows and their current values (subTexts). */
    public static final class SettingsAdapter extends RecyclerView.Adapter<SettingViewHolder> {
        public final PlayerControlView this$0;
        final String[] mainTexts;
        public final String[] subTexts;

        SettingsAdapter(PlayerControlView owner, String[] mainTexts) {
            this.this$0 = owner;
            this.mainTexts = mainTexts;
            this.subTexts = new String[mainTexts.length];
        }

        @Override
        public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SettingViewHolder(this$0, row(parent, false));
        }

        @Override
        public void onBindViewHolder(SettingViewHolder holder, int position) {
            holder.mainText.setText(mainTexts[position]);
            holder.subText.setText(subTexts[position]);
            holder.subText.setVisibility(subTexts[position] == null ? GONE : VISIBLE);
        }

        @Override
        public int getItemCount() {
            return mainTexts.length;
        }
    }

    /** The playback speeds and the selected row. */
    public static final class PlaybackSpeedAdapter extends RecyclerView.Adapter<SubSettingViewHolder> {
        public final PlayerControlView this$0;
        final String[] texts;
        public final float[] playbackSpeeds;
        public int selectedIndex;

        PlaybackSpeedAdapter(PlayerControlView owner, String[] texts, float[] speeds) {
            this.this$0 = owner;
            this.texts = texts;
            this.playbackSpeeds = speeds;
        }

        /** Selects the row whose speed is nearest the given one. */
        void updateSelectedIndex(float speed) {
            int closest = 0;
            float closestDiff = Float.MAX_VALUE;
            for (int i = 0; i < playbackSpeeds.length; i++) {
                float diff = Math.abs(speed - playbackSpeeds[i]);
                if (diff < closestDiff) {
                    closest = i;
                    closestDiff = diff;
                }
            }
            selectedIndex = closest;
            notifyDataSetChanged();
        }

        @Override
        public SubSettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SubSettingViewHolder(row(parent, true));
        }

        @Override
        public void onBindViewHolder(SubSettingViewHolder holder, int position) {
            holder.textView.setText(texts[position]);
            holder.checkView.setVisibility(position == selectedIndex ? VISIBLE : INVISIBLE);
            holder.itemView.setOnClickListener(new PlaybackSpeedClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return playbackSpeeds.length;
        }
    }

    /** One selectable track: its group, its index in the group, its name. */
    public static final class TrackInformation {
        public final Tracks.Group trackGroup;
        public final int trackIndex;
        public final String trackName;

        public TrackInformation(Tracks.Group group, int trackIndex, String trackName) {
            this.trackGroup = group;
            this.trackIndex = trackIndex;
            this.trackName = trackName;
        }

        public boolean isSelected() {
            return trackGroup.selected;
        }
    }

    /** Track rows: row 0 is the adapter's own (auto / none), then one row per track. */
    public abstract static class TrackSelectionAdapter extends RecyclerView.Adapter<SubSettingViewHolder> {
        public final PlayerControlView this$0;
        protected List<TrackInformation> tracks = new ArrayList<>();

        TrackSelectionAdapter(PlayerControlView owner) {
            this.this$0 = owner;
        }

        void init(List<TrackInformation> tracks) {
            this.tracks = tracks;
            notifyDataSetChanged();
        }

        /** Binds row 0. */
        abstract void bindZeroRow(SubSettingViewHolder holder);

        /** Called with the chosen track's name. */
        public abstract void onTrackSelection(String subText);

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
            TrackInformation track = tracks.get(position - 1);
            boolean explicit = this$0.player != null && this$0.player.getTrackSelectionParameters().overrides.containsKey(track.trackGroup.mediaTrackGroup);
            holder.textView.setText(track.trackName);
            holder.checkView.setVisibility(explicit && track.isSelected() ? VISIBLE : INVISIBLE);
            holder.itemView.setOnClickListener(this$0.player == null ? null
                    : new PlayerOptionClickListener(this, this$0.player, track.trackGroup.mediaTrackGroup, track));
        }

        @Override
        public int getItemCount() {
            return tracks.isEmpty() ? 0 : tracks.size() + 1;
        }
    }

    /** Audio tracks: row 0 is "Auto". */
    public static final class AudioTrackSelectionAdapter extends TrackSelectionAdapter {
        public final PlayerControlView this$0$;

        AudioTrackSelectionAdapter(PlayerControlView owner) {
            super(owner);
            this.this$0$ = owner;
        }

        @Override
        void init(List<TrackInformation> tracks) {
            super.init(tracks);
            String subText = this$0$.getResources().getString(R.string.exo_track_selection_auto);
            if (this$0$.player != null) {
                for (TrackInformation track : tracks) {
                    if (track.isSelected() && this$0$.player.getTrackSelectionParameters().overrides.containsKey(track.trackGroup.mediaTrackGroup)) {
                        subText = track.trackName;
                        break;
                    }
                }
            }
            onTrackSelection(subText);
        }

        @Override
        void bindZeroRow(SubSettingViewHolder holder) {
            holder.textView.setText(R.string.exo_track_selection_auto);
            boolean auto = this$0$.player == null || this$0$.player.getTrackSelectionParameters().overrideOfType(1) == null;
            holder.checkView.setVisibility(auto ? VISIBLE : INVISIBLE);
            // "Auto" drops the chosen audio track and turns audio back on (the project's dispatcher).
            holder.itemView.setOnClickListener(new MenuClickListener(this, 0));
        }

        @Override
        public void onTrackSelection(String subText) {
            this$0$.settingsAdapter.subTexts[1] = subText;
            this$0$.settingsAdapter.notifyDataSetChanged();
        }
    }

    /** Text tracks: row 0 is "None". */
    public static final class TextTrackSelectionAdapter extends TrackSelectionAdapter {
        public final PlayerControlView this$0$;

        TextTrackSelectionAdapter(PlayerControlView owner) {
            super(owner);
            this.this$0$ = owner;
        }

        @Override
        void bindZeroRow(SubSettingViewHolder holder) {
            holder.textView.setText(R.string.exo_track_selection_none);
            boolean none = true;
            for (TrackInformation track : tracks) {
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
        public void onTrackSelection(String subText) {
            // The text row's value is not shown in the settings list.
        }
    }
}
