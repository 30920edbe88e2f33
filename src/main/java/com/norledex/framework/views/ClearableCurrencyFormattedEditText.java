/*
 * Adds a clear icon to the currency text field, kept as a compound drawable on the right or left
 * side. The view registers itself as its real touch listener: touches on the icon area are
 * consumed, and a down followed by an up there clears the text and notifies the Listener; every
 * other touch goes to the listener stored through setOnTouchListener. Gaining focus shows the icon
 * only when there is text and scrolls the content by iconOffsetPx; losing focus undoes the scroll
 * and hides the icon. A clear-icon accessibility provider is created lazily and then receives
 * hover events first.
 */
package com.norledex.framework.views;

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
 * A {@link CurrencyFormattedEditText} with an icon that clears the text.
 *
 * @see CurrencyFormattedEditText
 * @see ClearableCurrencyFormattedEditText.Listener
 */
@Deprecated
public class ClearableCurrencyFormattedEditText extends CurrencyFormattedEditText implements View.OnTouchListener {

    /**
     * Extra hit margin as a fraction of the width; a 400px-wide field gets 2px added to the icon's
     * touch area.
     */
    public final float clearTouchRatio = 0.005f;

    public boolean clearAccessibilityEnabled;
    public int clearIconResId;
    public boolean clearIconVisible;
    public int iconOffsetPx;
    public Listener clearListener;
    public boolean clearOnRight = true;
    public boolean clearPressed;
    /**
     * Holds the caller's touch listener, since the real listener slot is taken by this view.
     */
    public OnTouchListener externalTouchListener;

    /**
     * Total horizontal scroll added on focus, so losing focus can scroll back by exactly that
     * amount.
     */
    public int scrolledOffset;

    /**
     * Once created it is kept even after the icon hides, so hover events keep going to it.
     */
    public ClearableTextAccessibilityNodeProvider accessibilityProvider;

    public int pendingValue;

    public ClearableCurrencyFormattedEditText(final Context context) {
        super(context);

        initialize(null, 0);
    }

    public ClearableCurrencyFormattedEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        initialize(attrs, 0);
    }

    public ClearableCurrencyFormattedEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        initialize(attrs, defStyle);
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        // The provider sees the hover event first; the superclass handles it only when the
        // provider doesn't.
        if (accessibilityProvider != null)
            return accessibilityProvider.handleOnDispatchHoverEvent(event) || super.dispatchHoverEvent(event);
        else
            return super.dispatchHoverEvent(event);
    }

    private Drawable getClearDrawable() {
        if (clearOnRight) {
            // getCompoundDrawables returns left, top, right and bottom, so index 2 is the right
            // icon and index 0 the left.
            return getCompoundDrawables()[2];
        } else {
            return getCompoundDrawables()[0];
        }
    }

    private int getClearPadding() {
        if (clearOnRight) {
            return getPaddingRight();
        } else {
            return getPaddingLeft();
        }
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider() {
        // The custom provider is used only while clear accessibility is on and the icon is
        // showing; otherwise the default applies.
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
        // Clear-button accessibility defaults to on when the attribute is absent.
        clearAccessibilityEnabled = ta.getBoolean(R.styleable.BaseComponentView_clearButtonAccessibility, true);

        if (clearIconResId == 0) {
            clearIconResId = R.drawable.ic_clear_field;
        }

        // Offset is 15dp converted to pixels; at a density of 2 that is 30px.
        iconOffsetPx = DrawingUtils.getPxFromDp(getContext(), 15);

        // Calls the superclass directly because this class's setOnTouchListener only stores the
        // listener, so callers cannot displace this handler.
        super.setOnTouchListener(this);

        // initially, do not show icon
        setClearIconVisible(false);
        addTextChangedListener(new selrora.listeners.FieldTextWatcher(this, 4));
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        // Scrolls only when there is text, adding to scrolledOffset, and shows the icon only for
        // non-empty text.
        if (focused) {
            if (getText().length() > 0) {
                scrollBy(iconOffsetPx, 0);
                scrolledOffset += iconOffsetPx;
            }
            setClearIconVisible(!getText().toString().isEmpty());
        } else {
            // Scrolls back by the whole accumulated offset and resets it, then hides the icon.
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
            if (clearOnRight) {
                // Right-side hit test. Example: width 400, right padding 20, icon 48 and margin 2
                // give a clear area for x greater than 330.
                float touchMargin = getWidth() * clearTouchRatio;
                tappedClear =
                        (event.getX() > getWidth() - getClearPadding() - clearBtn.getIntrinsicWidth() - touchMargin);
            } else {
                // Left-side hit test has no margin; with padding 20 and icon 48 it covers x below
                // 68.
                tappedClear = (event.getX() < getClearPadding() + clearBtn.getIntrinsicWidth());
            }
            if (tappedClear) {
                // A press only arms the clear; the text is cleared on release, so a cancelled
                // gesture changes nothing.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    clearPressed = true;
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (clearPressed) {
                        // The listener is told only after the text has been emptied.
                        setText("");
                        if (clearListener != null) {
                            clearListener.didClearText();
                        }
                    }
                    // The refocus event is sent on every release inside the icon area, whether or
                    // not a clear happened.
                    if (accessibilityProvider != null) {
                        accessibilityProvider.sendRefocusEditTextEvent();
                    }

                    clearPressed = false;

                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL){
                    clearPressed = false;

                    return true;
                }

                // Other actions inside the icon area, such as moves, are consumed without changing
                // anything.
                return true;
            } else {
                // A release or cancel outside the area disarms, so pressing the icon and releasing
                // elsewhere doesn't clear.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
                    clearPressed = false;
                }
            }
        }

        // let the original listener propagate
        return (externalTouchListener != null ? externalTouchListener.onTouch(v, event) : false);
    }

    /**
     * Shows or hides the clear icon on the side chosen by the gravity.
     *
     * @param clear true to show the icon
     */
    public void setClearIconVisible(boolean clear) {
        clearIconVisible = clear;

        // Resource id 0 removes the drawable, which is how the icon is hidden.
        int iconResId = clearIconVisible ? clearIconResId : 0;
        setCompoundDrawablesWithIntrinsicBounds(clearOnRight ? 0 : iconResId, 0, clearOnRight ? iconResId : 0, 0);
    }

    @Override
    public void setGravity(final int gravity) {
        super.setGravity(gravity);
        // Only a gravity exactly equal to RIGHT or END sets this false; any other value, including
        // combined flags, leaves it true. The icon side is read on the next setClearIconVisible
        // call.
        clearOnRight = (gravity != Gravity.RIGHT && gravity != Gravity.END);
    }

    public void setListener(final Listener listener) {
        clearListener = listener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        // Stored rather than registered; onTouch hands it every event that isn't on the icon.
        externalTouchListener = l;
    }

    /**
     * Callback for a completed clear-icon tap.
     */
    public interface Listener {
        /** called after touching the clear icon has cleared the text */
        void didClearText();
    }
}
