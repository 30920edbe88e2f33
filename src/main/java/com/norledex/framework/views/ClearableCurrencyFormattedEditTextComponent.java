/*
 * Adds a clear icon to the currency text field component, drawn as a compound drawable on the
 * right or left. The view is its own registered touch listener: it consumes touches on the icon
 * area, clears the text when a press there ends with a release there, and passes every other touch
 * to the listener kept from setOnTouchListener. Focus controls the cursor, the icon and a
 * horizontal scroll of iconOffsetPx that is undone on blur. A clear-icon accessibility provider is
 * built on first request while the icon shows, and then gets hover events before the superclass.
 */
package com.norledex.framework.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

import com.norledex.framework.R;
import com.norledex.framework.accessibility.ClearableTextAccessibilityNodeProvider;
import com.norledex.tools.basic.DrawingUtils;

/**
 * A {@link CurrencyFormattedEditTextComponent} with an icon that clears the text.
 *
 * @see CurrencyFormattedEditTextComponent
 * @see ClearableCurrencyFormattedEditTextComponent.Listener
 */
public class ClearableCurrencyFormattedEditTextComponent extends CurrencyFormattedEditTextComponent implements View.OnTouchListener {

    public boolean clearAccessibilityEnabled;
    public int clearIconResId;
    public boolean clearIconVisible;
    public int iconOffsetPx;
    /**
     * Receives didClearText after a tap on the icon has emptied the field.
     */
    public Listener clearListener;

    public boolean clearOnRightFlag = true;
    public boolean clearPressed;
    /**
     * The caller's touch listener, kept aside because the real listener slot holds this view.
     */
    public OnTouchListener externalTouchListener;

    /**
     * Sum of the scrolls added on focus, undone in one step on blur.
     */
    public int scrolledOffset;

    /**
     * Kept after creation, even when the icon later hides, so hover dispatch keeps going to it.
     */
    public ClearableTextAccessibilityNodeProvider accessibilityProvider;

    public int reserved;

    public ClearableCurrencyFormattedEditTextComponent(final Context context) {
        super(context);

        initialize(null, 0);
    }

    public ClearableCurrencyFormattedEditTextComponent(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        initialize(attrs, 0);
    }

    public ClearableCurrencyFormattedEditTextComponent(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        initialize(attrs, defStyle);
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        // The provider handles hover first; the superclass runs only when the provider declines.
        if (accessibilityProvider != null)
            return accessibilityProvider.handleOnDispatchHoverEvent(event) || super.dispatchHoverEvent(event);
        else
            return super.dispatchHoverEvent(event);
    }

    private Drawable getClearDrawable() {
        if (clearOnRightFlag) {
            // Compound drawables come as left, top, right and bottom, so index 2 is right and 0 is
            // left.
            return getCompoundDrawables()[2];
        } else {
            return getCompoundDrawables()[0];
        }
    }

    private int getClearPadding() {
        if (clearOnRightFlag) {
            return getPaddingRight();
        } else {
            return getPaddingLeft();
        }
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider() {
        // Uses the custom provider only while clear accessibility is on and the icon is showing.
        if (clearAccessibilityEnabled && clearIconVisible) {
            if (accessibilityProvider == null)
                accessibilityProvider = new ClearableTextAccessibilityNodeProvider(this);
            return accessibilityProvider;
        } else {
            return super.getAccessibilityNodeProvider();
        }
    }

    /**
     * Initialize clear button attributes, text listener etc.
     */
    public final void initialize(AttributeSet attrs, int defStyle) {
        TypedArray ta =
                getContext().obtainStyledAttributes(attrs, R.styleable.BaseComponentView, defStyle, 0);
        // Accessibility for the clear button is on unless the attribute turns it off; the array is
        // released right after this single read.
        clearAccessibilityEnabled = ta.getBoolean(R.styleable.BaseComponentView_clearButtonAccessibility, true);
        ta.recycle();
        // Falls back to ic_clear_field when no icon id has been set.
        if (clearIconResId == 0) {
            clearIconResId = R.drawable.ic_clear_field;
        }

        // 15dp in pixels, for example 45px at a density of 3.
        iconOffsetPx = DrawingUtils.getPxFromDp(getContext(), 15);

        // Registered on the superclass because this class's setOnTouchListener override only
        // stores the listener.
        super.setOnTouchListener(this);

        // initially, do not show icon
        setClearIconVisible(false);
        addTextChangedListener(new selrora.listeners.FieldTextWatcher(this, 5));
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        // The cursor is shown only while the field has focus.
        setCursorVisible(focused);
        // A null text takes the blur branch, so the icon stays hidden and any scroll is undone.
        if (getText() != null && focused) {
            if (getText().length() > 0) {
                // Scrolls only for non-empty text and records the amount so blur can reverse it.
                scrollBy(iconOffsetPx, 0);
                scrolledOffset += iconOffsetPx;
            }
            setClearIconVisible(!getText().toString().isEmpty());
        } else {
            // Reverses the whole recorded scroll and resets it to 0 before hiding the icon.
            scrollBy(-scrolledOffset, 0);
            scrolledOffset = 0;
            setClearIconVisible(false);
        }
    }

    /**
     * Clicking on the icon will clear the input text.
     *
     * @return true if the clear area was touched or the other touch listener consumed the event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Drawable clearBtn = getClearDrawable();
        if (clearBtn != null) {
            final boolean tappedClear;
            if (clearOnRightFlag) {
                // Adds half a percent of the width; a 600px field widens the area by 3px.
                float touchMargin = getWidth() * 0.005f;
                // Example: width 600, right padding 24, icon 48 and margin 3 give a clear area for
                // x greater than 525.
                tappedClear =
                        (event.getX() > getWidth() - getClearPadding() - clearBtn.getIntrinsicWidth() - touchMargin);
            } else {
                // On the left the area is padding plus icon width, with no margin.
                tappedClear = (event.getX() < getClearPadding() + clearBtn.getIntrinsicWidth());
            }
            if (tappedClear) {
                // A press only arms; clearing waits for the release so a cancelled gesture leaves
                // the text.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    clearPressed = true;
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (clearPressed) {
                        // The listener runs after the text has been set to empty.
                        setText("");
                        if (clearListener != null) {
                            clearListener.didClearText();
                        }
                    }
                    // Sent on each release inside the icon area, armed or not.
                    if (accessibilityProvider != null) {
                        accessibilityProvider.sendRefocusEditTextEvent();
                    }

                    clearPressed = false;

                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL){
                    clearPressed = false;

                    return true;
                }

                // Moves and any other actions inside the icon area are consumed with no effect.
                return true;
            } else {
                // Releasing or cancelling outside the area disarms a press that began on the icon.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
                    clearPressed = false;
                }
            }
        }

        // let the original listener propagate
        return (externalTouchListener != null
                && externalTouchListener.onTouch(v, event));
    }

    /**
     * Shows or hides the clear icon on the side chosen by the gravity.
     *
     * @param clear true to show the icon
     */
    public void setClearIconVisible(boolean clear) {
        clearIconVisible = clear;

        // A resource id of 0 removes the drawable, hiding the icon.
        int iconResId = clearIconVisible ? clearIconResId : 0;
        setCompoundDrawablesWithIntrinsicBounds(clearOnRightFlag ? 0 : iconResId, 0, clearOnRightFlag ? iconResId : 0, 0);
    }

    @Override
    @SuppressLint("RtlHardcoded")
    public void setGravity(final int gravity) {
        super.setGravity(gravity);
        // False only for a gravity exactly RIGHT or END; combined flags keep it true. It takes
        // effect on the next setClearIconVisible call.
        clearOnRightFlag = (gravity != Gravity.RIGHT && gravity != Gravity.END);
    }

    public void setListener(final Listener listener) {
        clearListener = listener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        // Not registered; onTouch forwards every event outside the icon area to it.
        externalTouchListener = l;
    }

    public interface Listener {
        /** called after touching the clear icon has cleared the text */
        void didClearText();
    }
}
