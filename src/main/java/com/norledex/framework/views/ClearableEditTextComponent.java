package com.norledex.framework.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.norledex.framework.R;
import com.norledex.framework.accessibility.ClearableTextAccessibilityNodeProvider;
import com.norledex.tools.basic.DrawingUtils;

import selrora.listeners.FieldTextWatcher;

/**
 * Edit text with a clear icon on the right side that empties the text when tapped.
 */
public class ClearableEditTextComponent extends AppCompatEditText implements View.OnTouchListener {

    /** Touch listener that receives the touches not handled by the clear icon. */
    public View.OnTouchListener delegateTouchListener;
    /**
     * Null when the clear icon is disabled by attribute.
     */
    public Drawable clearIcon;
    public boolean pressedOnClearIcon;
    public boolean clearIconVisible;
    public boolean clearIconEnabled;
    public boolean clearButtonAccessibility;
    public int clearIconPadding;
    public ClearableTextAccessibilityNodeProvider accessibilityProvider;
    public Listener listener;

    public ClearableEditTextComponent(Context context) {
        super(context);
        loadAttributes(null, 0);
    }

    public ClearableEditTextComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs, 0);
    }

    public ClearableEditTextComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(attrs, defStyle);
    }

    public final void loadAttributes(AttributeSet attrs, int defStyle) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BaseComponentView, defStyle, 0);

        // Whether the clear icon is enabled at all
        clearIconEnabled = typedArray.getBoolean(R.styleable.BaseComponentView_clearableEditTextIsEnabled, true);
        // Allows the clear button's accessibility provider to be disabled
        clearButtonAccessibility = typedArray.getBoolean(R.styleable.BaseComponentView_clearButtonAccessibility, true);

        typedArray.recycle();

        // When disabled, no listener, bounds or watcher is installed.
        if (!clearIconEnabled) return;

        // Index 2 is the right drawable; a drawable set in XML overrides the default clear icon.
        clearIcon = getCompoundDrawables()[2];

        if (clearIcon == null) {
            clearIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_clear_field);
        }

        // A 15 dp inset from the right edge, converted to pixels for both drawing bounds and the
        // touch hit zone.
        clearIconPadding = DrawingUtils.getPxFromDp(getContext(), 15.0f);

        // Same left shift as the padding used in onTouch; changing one without the other misaligns
        // the tap target.
        clearIcon.setBounds(-clearIconPadding,
                            0,
                            clearIcon.getIntrinsicWidth() - clearIconPadding,
                            clearIcon.getIntrinsicHeight());

        // Calls super because the overridden setOnTouchListener only records a delegate.
        super.setOnTouchListener(this);

        // Hide the icon initially
        setClearIconVisible(false);

        // Show/Hide the clear icon when text changes
        addTextChangedListener(new FieldTextWatcher(this, 7));
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        if (accessibilityProvider != null) {
            // The provider is consulted first; default handling runs only when it returns false.
            return accessibilityProvider.handleOnDispatchHoverEvent(event) || super.dispatchHoverEvent(event);
        } else {
            return super.dispatchHoverEvent(event);
        }
    }

    /**
     * Returns the accessibility node provider
     *
     * @return The accessibility node provider
     */
    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider() {
        // Allow clients to set as disabled
        // Also check if icon is actually visible
        if (!clearButtonAccessibility
            || !clearIconVisible) {

            return super.getAccessibilityNodeProvider();
        }

        // Created lazily and only when accessibility is enabled and the icon is visible.
        if (accessibilityProvider == null) accessibilityProvider = new ClearableTextAccessibilityNodeProvider(this);
        return accessibilityProvider;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        // The cursor is shown only while the field has focus.
        setCursorVisible(focused);

        Editable editable = getText();
        // A null editable leaves the icon state unchanged.
        if (editable != null) {
            if (focused) setClearIconVisible(!(editable.toString().isEmpty()));
            else setClearIconVisible(false);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean evConsumed;

        if (clearIconEnabled && getCompoundDrawables()[2] != null) {

            float x = event.getX();
            // Half a percent of the width is added as tap slop, e.g. 2 px on a 400 px field.
            final float slopConstant = getWidth() * 0.005f;
            float iconWidth = getWidth() - clearIconPadding - clearIcon.getIntrinsicWidth() - slopConstant;

            // Touch landed on the clear icon area
            if (x > iconWidth) {
                // Icon was tapped, DOWN action
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    pressedOnClearIcon = true;
                    evConsumed = true;
                }

                // Tapped, action UP
                else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Clearing requires the DOWN to have landed on the icon as well, so drags
                    // ending on it are ignored.
                    if (pressedOnClearIcon) {
                        setText("");
                        if (accessibilityProvider != null) {
                            accessibilityProvider.sendRefocusEditTextEvent();
                        }

                        if (listener != null) {
                            listener.didClearText();
                        }
                    }

                    pressedOnClearIcon = false;
                    evConsumed = true;
                }
                // Action cancelled
                else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    pressedOnClearIcon = false;
                    evConsumed = true;
                } else {
                    // Other actions within the icon zone are consumed so the delegate never gets
                    // half a gesture.
                    evConsumed = true;
                }
            }
            // Touch of not the clear button
            else {
                // Still need to do this operation since need to reset the pressed in case previous click
                // was on the clear.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) pressedOnClearIcon = false;
                evConsumed = false;
            }
        } else evConsumed = false;

        // Without a delegate, returning false leaves default EditText handling in place.
        if (!evConsumed) return delegateTouchListener != null && delegateTouchListener.onTouch(v, event);
        else return true;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Register a callback to be invoked when a touch event is sent to this view.
     *
     * @param listener The touch listener to attach to this view
     * @see android.view.View.OnTouchListener
     */
    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        // The real listener must remain this view; external listeners are chained through the
        // delegate.
        this.delegateTouchListener = listener;
    }

    public void setClearIconVisible(boolean visible) {
        this.clearIconVisible = visible;
        Drawable rightIcon = (visible) ? clearIcon : null;
        // Keeps the left, top and bottom drawables and swaps only the right one.
        setCompoundDrawables(getCompoundDrawables()[0],
                             getCompoundDrawables()[1],
                             rightIcon,
                             getCompoundDrawables()[3]);
    }

    public interface Listener {
        void didClearText();
    }

}
