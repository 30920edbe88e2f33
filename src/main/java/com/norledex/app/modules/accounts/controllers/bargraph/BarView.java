/*
 * Draws one day's bar as two vertical strokes from a shared zero line: the positive part goes
 * upward by topPixels and the negative part downward by bottomPixels. Both lengths are scaled by
 * animationProgress. BarViewAnimation raises the progress from 0 to 1 and redraws, while
 * skipAnimation sets it straight to 1.
 */
package com.norledex.app.modules.accounts.controllers.bargraph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import com.norledex.app.R;

public class BarView extends View {
    public final Paint positivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint negativePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at 0, so nothing extends from the zero line until animateBar or skipAnimation runs.
     */
    public float animationProgress = 0;

    public float topPixels;
    public float bottomPixels;
    public float zeroPosition;
    public float centerX;

    public BarView(Context context) {
        super(context);
        negativePaint.setColor(ContextCompat.getColor(getContext(), R.color.bar_graph_negative_bar));
    }

    public BarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        negativePaint.setColor(ContextCompat.getColor(getContext(), R.color.bar_graph_negative_bar));
    }

    public BarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        negativePaint.setColor(ContextCompat.getColor(getContext(), R.color.bar_graph_negative_bar));
    }

    /**
     * Animates the bar
     */
    public void animateBar() {
        Animation animation = new BarViewAnimation(this);
        animation.setDuration(1000);
        this.startAnimation(animation);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example: zeroPosition 160, topPixels 100 and bottomPixels 40 at progress 0.5 draw from y
        // 110 to 160 and from 160 to 180.
        float top = zeroPosition - (topPixels * animationProgress);
        float bottom = zeroPosition + (bottomPixels * animationProgress);

        canvas.drawLine(centerX, top, centerX, zeroPosition, positivePaint);
        canvas.drawLine(centerX, zeroPosition, centerX, bottom, negativePaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        centerX = getWidth() / 2;

        // The stroke is as wide as the view, so each line fills the bar's full width around
        // centerX.
        negativePaint.setStrokeWidth(getWidth());
        positivePaint.setStrokeWidth(getWidth());
    }

    public void setBottomPixels(float bottomPixels) {
        this.bottomPixels = bottomPixels;
    }

    public void setTopPixels(float topPixels) {
        this.topPixels = topPixels;
    }

    /**
     * positivePaint gets its colour only here, while negativePaint takes its colour from a
     * resource in the constructors.
     */
    public void setPositiveColor(int color) {
        positivePaint.setColor(color);
    }

    public void setZeroPosition(double zeroPosition) {
        this.zeroPosition = (float) zeroPosition;
    }

    public void skipAnimation(){
        this.animationProgress = 1;
    }
}
