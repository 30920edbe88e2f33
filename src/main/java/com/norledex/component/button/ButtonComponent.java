/*
 * Shared base for the button widgets. It creates a ButtonComponentBindingModel, fills it from XML
 * attributes (start/end or left/right drawables and text), and routes text changes and click
 * listeners to that model and to the inner view each subclass returns from getButtonView.
 * Subclasses inflate their own layout and add styling by overriding initModel and calling super
 * first.
 */
package com.norledex.component.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.MultiActionClickListener;
import com.norledex.component.BaseComponent;
import com.norledex.framework.ui.R;

/**
 * abstract base class for button components
 */

public abstract class ButtonComponent extends BaseComponent<ButtonComponentBindingModel> {
    public ButtonComponent(final Context context) {
        super(context);
    }

    public ButtonComponent(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonComponent(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ButtonComponentBindingModel createModelInstance() {
        return new ButtonComponentBindingModel();
    }

    public void setText(String text) {
        getModel().setText(text);
    }

    /**
     * Ignores a zero resource id or a missing context and keeps the current text, so setText(0)
     * does nothing.
     */
    public void setText(int textRes) {
        if (getContext() != null && textRes != 0) {
            getModel().setText(getContext().getResources().getString(textRes));
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener goes on the inner button view, not on this container, so getButtonView()
        // must already return the inflated view when this is called.
        OnClickListener onClickListener = new MultiActionClickListener(5, this, l);
        getButtonView().setOnClickListener(onClickListener);
    }

    /**
     * Returns the button view
     *
     * @return  View
     */
    public abstract View getButtonView();

    @Override
    public void initModel(@Nullable AttributeSet attrs, int defStyleAttr) {
        super.initModel(attrs, defStyleAttr);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ButtonComponent, defStyleAttr, 0);
        Drawable drawableLeft = a.getDrawable(R.styleable.ButtonComponent_android_drawableLeft);

        // Start wins over left: with both drawableLeft and drawableStart in XML, the drawableStart
        // value is used, and end wins over right in the same way.
        int drawableStart = R.styleable.ButtonComponent_android_drawableStart;
        if (a.hasValue(drawableStart)) {
            drawableLeft = a.getDrawable(drawableStart);
        }
        Drawable drawableRight = a.getDrawable(R.styleable.ButtonComponent_android_drawableRight);
        int drawableEnd = R.styleable.ButtonComponent_android_drawableEnd;
        if (a.hasValue(drawableEnd)) {
            drawableRight = a.getDrawable(drawableEnd);
        }
        // Wrapped through DrawableCompat so the drawables can take tints on older platform
        // versions.
        if (drawableLeft != null) {
            drawableLeft = DrawableCompat.wrap(drawableLeft);
        }
        if (drawableRight != null) {
            drawableRight = DrawableCompat.wrap(drawableRight);
        }
        CharSequence text = getStringAttr(a, R.styleable.ButtonComponent_android_text);

        getModel().setDrawableLeft(drawableLeft);
        getModel().setDrawableRight(drawableRight);
        getModel().setText(text);

        // The TypedArray must not be read after recycle.
        a.recycle();
    }
}
