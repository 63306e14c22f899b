/*
 * Paints a rounded track across its full size and a rounded progress bar over it, reading the
 * colors, corner radius, starting progress and an animate flag from XML. An 800 ms animator that
 * reverses forever starts when the view is attached or made visible, but only if the animate flag
 * is set. It is cancelled on detach or when the view is hidden, and its updates go to a
 * ProgressUpdateListener. The progress value survives recreation through the saved-state bundle.
 */
package ixvelio.app.remove.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import ixvelio.app.remove.R;

import androidx.core.os.BundleKt;

import app.remove.listener.ProgressUpdateListener;

import kotlin.Pair;

public final class ProgressView extends View {
    public final RectF trackRect = new RectF();
    public final RectF progressRect = new RectF();

    public final Paint trackPaint;
    public final Paint progressPaint;
    public final float cornerRadius;
    public float animationFraction;
    public int progress;
    public boolean animateWhenVisible;
    public final ValueAnimator animator;

    public ProgressView(Context context, final AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Initialize animator
        ValueAnimator va = ValueAnimator.ofFloat(0.0f, 1.0f);
        va.setInterpolator(new LinearInterpolator());
        // One pass runs from 0 to 1 in 800 ms, and REVERSE plays the next pass back to 0, so the
        // value keeps swinging until it is cancelled.
        va.setDuration(800L);
        va.setRepeatCount(ValueAnimator.INFINITE);
        va.setRepeatMode(ValueAnimator.REVERSE);
        va.addUpdateListener(new ProgressUpdateListener(this));
        this.animator = va;

        Context context2 = context;
        // The defaults apply when an attribute is absent.
        TypedArray obtainStyledAttributes = context2.getTheme().obtainStyledAttributes(attributeSet, R.styleable.ProgressView, 0, 0);

        int trackColor;
        int progressColor;
        try {
            trackColor = obtainStyledAttributes.getColor(R.styleable.ProgressView_progressView0TrackColor, Color.parseColor("#E8EAED"));
            progressColor = obtainStyledAttributes.getColor(R.styleable.ProgressView_progressView3ProgressColor, Color.parseColor("#C393FF"));
            // The fields are assigned inside try so that recycle in finally still runs if reading
            // an attribute throws.
            cornerRadius = obtainStyledAttributes.getDimension(R.styleable.ProgressView_progressView4CornerRadius, 0.0f);
            animateWhenVisible = obtainStyledAttributes.getBoolean(R.styleable.ProgressView_progressView1Animate, false);
            progress = obtainStyledAttributes.getInteger(R.styleable.ProgressView_progressView2Progress, 0);
        } finally {
            obtainStyledAttributes.recycle();
        }

        // Initialize paint objects
        Paint p = new Paint();
        p.setColor(trackColor);
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.FILL);
        trackPaint = p;

        p = new Paint();
        p.setAntiAlias(true);
        p.setColor(progressColor);
        progressPaint = p;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With the flag off, attaching cancels instead, which stops an animator left running from
        // earlier.
        if (animateWhenVisible) {
            animator.start();
        } else {
            animator.cancel();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The animator repeats without end, so leaving it running after detach would keep updating
        // a view that is off screen.
        animator.cancel();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, trackPaint);
        }
        if (canvas != null) {
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        // Only a Bundle comes from onSaveInstanceState below; any other Parcelable goes to View
        // unchanged.
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            // Restore progress
            progress = bundle.getInt("progress");
            // Restore super state
            super.onRestoreInstanceState(bundle.getParcelable("superState"));
        } else {
            super.onRestoreInstanceState(parcelable);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Bundle the progress
        Bundle bundle = BundleKt.bundleOf(
                new Pair<>("progress", progress),
                new Pair<>("superState", super.onSaveInstanceState())
        );
        return bundle;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        trackRect.set(0.0f, 0.0f, w, h);
    }

    @Override
    public void setVisibility(int v) {
        super.setVisibility(v);
        // INVISIBLE or GONE cancels the animator, and so does VISIBLE when the flag is off.
        if (v == VISIBLE && animateWhenVisible) {
            animator.start();
        } else {
            animator.cancel();
        }
    }
}
