/*
 * Draws a flat background rectangle, then, while rippleRadius is nonzero, a circle of that radius
 * centred in the view, then the normal button content on top. A CircleTouchEffectListener built
 * with this view is installed as touch listener at construction. Gaining focus swaps the
 * background paint to the focus color and hides the keyboard; every click listener is wrapped by a
 * ButtonHelper.
 */
package com.norledex.framework.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.norledex.framework.ui.R;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.ui.ButtonHelper;

/**
 * Button that draws a circular touch effect over a plain background and
 * changes the background color while focused.
 */
public class CircleAnimatedButton extends AppCompatButton {

    public static final int defaultValue = 0;
    public Paint effectPaint;
    public Paint backgroundPaint;
    public ButtonHelper buttonHelper;
    public int backgroundColor;
    public int focusColor;

    /**
     * The radius of the circular touch effect; nothing is drawn while it is zero.
     */
    public float rippleRadius = 0;

    public CircleAnimatedButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    public CircleAnimatedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public CircleAnimatedButton(Context context) {
        super(context);
        initialize();
    }

    public final void initialize() {
        // Created first because setOnClickListener depends on it.
        buttonHelper = new ButtonHelper(this);

        setOnTouchListener(new CircleTouchEffectListener(this, 2));

        backgroundColor = ContextCompat.getColor(getContext(), R.color.circle_button_background);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);

        // In the layout editor effectPaint and focusColor stay unset; backgroundPaint is already
        // ready for onDraw.
        if (isInEditMode()) {
            return;
        }

        effectPaint = new Paint();
        effectPaint.setColor(ContextCompat.getColor(getContext(), R.color.circle_button_effect));

        focusColor = ContextCompat.getColor(getContext(), R.color.translucent_focus);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawn first so the circle and the button's text sit above it.
        canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);

        // do touch effect.
        if (rippleRadius != defaultValue) {
            // Integer division finds the centre, e.g. width 101 gives x 50.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, rippleRadius, effectPaint);
        }

        super.onDraw(canvas);
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            backgroundPaint.setColor(focusColor);
            Utils.hideKeyboard(this);
        } else {
            backgroundPaint.setColor(backgroundColor);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Every listener, null included, goes through the helper's wrapper before reaching the
        // button.
        super.setOnClickListener(buttonHelper.wrapOnClickListener(l));
    }
}
