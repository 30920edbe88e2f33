/*
 * A Button that paints its own flat background, then an optional centred circle of the current
 * radius, then the normal button content, and swaps the background colour on focus. Every
 * constructor runs initView, which creates the ButtonHelper, the touch listener and the paints.
 * Click listeners set on it go through the helper's wrapper.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;

public class CircleAnimatedButton extends android.widget.Button {
    /**
     * Nothing in this class changes radius; onDraw only reads it and draws no circle while it is
     * 0.
     */
    public float radius = 0.0f; // always start with no circle to display
    public static final int DEFAULT_RADIUS = 0;
    public int focusColor;

    public int backgroundColor;
    public Paint backgroundPaint;
    public Paint effectPaint;
    public ButtonHelper buttonHelper;

    public final void initView() {
        this.buttonHelper = new ButtonHelper(this);
        setOnTouchListener(new CircleTouchListener(this));

        Resources res = getResources();
        backgroundColor = res.getColor(R.color.dc_circle_button_background);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);

        // we protect certain parts of this control from the editor, like so:
        if (!isInEditMode()) {
            // Skipped in the layout editor, where effectPaint stays null and focusColor stays 0;
            // since radius starts at 0, onDraw only uses effectPaint once radius changes.
            effectPaint = new Paint();
            effectPaint.setColor(res.getColor(R.color.dc_circle_button_effect));

            // setup focus color
            focusColor = res.getColor(R.color.dc_translucent_focus);
        }
    }

    public CircleAnimatedButton(Context context) {
        super(context);
        initView();
    }

    public CircleAnimatedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CircleAnimatedButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }


    @Override
    public void onDraw(Canvas canvas) {
        // The fill comes first and super.onDraw last, so the circle sits above the fill and the
        // text above both. The centre uses integer division, e.g. a width of 101 gives x = 50.
        canvas.drawRect(0,0, getWidth(), getHeight(), backgroundPaint);

        // only render the circle when it has a radius
        if (radius != 0.0f) {
            // center the circle
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, effectPaint);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // One backgroundPaint serves both states by changing its colour; gaining focus also asks
        // the delegate requestor to hide the keyboard.
        if (gainFocus) {
            // Highlight the button when it gains focus
            backgroundPaint.setColor(focusColor);
            SelroRaDelegates.getRequestor().hideKeyboard(this);
        } else {
            backgroundPaint.setColor(backgroundColor);
        }
    }

    @Override
    public void setOnClickListener(final View.OnClickListener onClickListener) {
        // Every listener is routed through buttonHelper's wrapper; buttonHelper exists because
        // each constructor runs initView right after super.
        super.setOnClickListener(buttonHelper.wrapOnClickListener(onClickListener));
    }
}
