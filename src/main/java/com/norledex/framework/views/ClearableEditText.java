package com.norledex.framework.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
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
@Deprecated
public class ClearableEditText extends AppCompatEditText implements View.OnTouchListener {

    /** Touch listener that receives the touches not handled by the clear icon. */
    public View.OnTouchListener delegateTouchListener;
    public Drawable clearIcon;
    public boolean pressedOnClearIcon;
    public boolean clearIconVisible;
    public boolean clearIconEnabled;
    public boolean clearButtonAccessibility;
    public int clearIconPadding;
    public final int clearIconMarginDp = 15;
    public final float touchSlopRatio = 0.005f;
    public ClearableTextAccessibilityNodeProvider accessibilityProvider;
    public Listener listener;

    public ClearableEditText(Context context) {
        super(context);
        loadAttributes(null, 0);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs, 0);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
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

        // With the icon disabled, no listener, bounds or watcher is installed and clearIcon stays
        // null.
        if (!clearIconEnabled) return;

        // Index 2 is the right compound drawable; one set in layout XML takes precedence over the
        // default icon.
        clearIcon = getCompoundDrawables()[2];

        if (clearIcon == null) {
            clearIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_clear_field);
        }

        clearIconPadding = DrawingUtils.getPxFromDp(getContext(), clearIconMarginDp);
        // Shifting the bounds left by the padding draws the icon inset from the right edge, so
        // onTouch must subtract the same padding when it computes the hit zone.
        clearIcon.setBounds(-clearIconPadding,
                            0,
                            clearIcon.getIntrinsicWidth() - clearIconPadding,
                            clearIcon.getIntrinsicHeight());

        // Calls super because this class's setOnTouchListener only stores a delegate; without it
        // onTouch would never run.
        super.setOnTouchListener(this);

        // Hide the icon initially
        setClearIconVisible(false);

        // Show/Hide the clear icon when text changes
        addTextChangedListener(new FieldTextWatcher(this, 6));
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        if (accessibilityProvider != null) {
            // The provider gets the first chance at hover events; the default handling runs only
            // if it declines.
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

        // Created lazily and only while the icon is visible, so hover dispatch uses the provider
        // only after it has been requested once.
        if (accessibilityProvider == null) accessibilityProvider = new ClearableTextAccessibilityNodeProvider(this);
        return accessibilityProvider;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        if (focused) {
            // On focus gain the icon appears only when there is text to clear; losing focus always
            // hides it.
            setClearIconVisible(!(getText().toString().isEmpty()));
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean evConsumed;

        // The check on the drawable currently shown means a hidden icon (empty or unfocused field)
        // leaves touches to the delegate.
        if (clearIconEnabled && getCompoundDrawables()[2] != null) {

            float x = event.getX();
            // The hit zone is widened by half a percent of the view width, e.g. 2 px for a 400 px
            // wide field.
            final float slopConstant = getWidth() * touchSlopRatio;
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

                    // Text is cleared only when both DOWN and UP land on the icon, so a drag that
                    // starts elsewhere and ends on the icon clears nothing.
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
                    // MOVE and other actions inside the icon zone are swallowed so the delegate
                    // sees no partial gesture.
                    evConsumed = true;
                }
            }
            // Touch of not the clear button
            else {
                // Still need to do this operation since need to reset the pressed in case previous click
                // was on the clear.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    pressedOnClearIcon = false;
                }
                evConsumed = false;
            }
        } else {
            evConsumed = false;
        }

        if (!evConsumed) {
            // With no delegate, false lets the normal EditText touch handling (cursor, keyboard)
            // proceed.
            return delegateTouchListener != null && delegateTouchListener.onTouch(v, event);
        } else {
            return true;
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Register a callback to be invoked when a touch event is sent to this view.
     *
     * @param listener the touch listener to attach to this view
     * @see android.view.View.OnTouchListener
     */
    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        // Stores a delegate instead of replacing the listener, which must stay this instance for
        // the clear icon to work.
        this.delegateTouchListener = listener;
    }

    public void setClearIconVisible(boolean visible) {
        this.clearIconVisible = visible;
        Drawable rightIcon = (visible) ? clearIcon : null;
        // Only the right drawable is replaced; the left, top and bottom drawables are kept as they
        // are.
        setCompoundDrawables(getCompoundDrawables()[0],
                             getCompoundDrawables()[1],
                             rightIcon,
                             getCompoundDrawables()[3]);
    }

    public interface Listener {
        void didClearText();
    }

}
