/*
 * Fades the view's alpha from 1 to 0.6 and back in an endless, reversing 800 ms loop while the
 * view is attached to a window. Attaching starts the loop and detaching cancels it. pauseHighlight
 * and resumeHighlight do the same on demand. stopHighlight sets a flag that keeps any later resume
 * from restarting it.
 */
package com.telbenex.launcher.theme.base.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that pulses to draw the eye until stopHighlight is called.
 */
public class HighlightTextView extends TextView {
    private final ObjectAnimator highlight;
    private boolean stopped;

    public HighlightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        highlight = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.6f);
        highlight.setDuration(800);
        highlight.setRepeatCount(ValueAnimator.INFINITE);
        highlight.setRepeatMode(ValueAnimator.REVERSE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resumeHighlight();
    }

    @Override
    protected void onDetachedFromWindow() {
        pauseHighlight();
        super.onDetachedFromWindow();
    }

    public void stopHighlight() {
        stopped = true;
        pauseHighlight();
    }

    public void pauseHighlight() {
        highlight.cancel();
        // cancel leaves alpha wherever the animation stopped, so it is reset to fully opaque.
        setAlpha(1f);
    }

    public void resumeHighlight() {
        // The isStarted check keeps a second attach or resume from restarting a loop that is
        // already running.
        if (!stopped && !highlight.isStarted()) {
            highlight.start();
        }
    }
}
