/*
 * Currency-formatted field that draws a clear icon at one horizontal edge and empties the text
 * when a press starts and ends over that icon. The edge follows the horizontal gravity: end or
 * right gravity puts the icon on the left, any other gravity puts it on the right. The view
 * registers itself as its own touch listener and only forwards touches outside the icon area to a
 * listener stored through setOnTouchListener. The icon shows only while the view is focused and
 * holds text. Gaining focus with text present scrolls right by a fixed step, and losing focus
 * scrolls back by the total.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.norledex.android.mobi.selrora.SelroRaDelegates;

import selrora.listeners.FieldTextWatcher;

public class ClearableCurrencyFormattedEditText extends CurrencyFormattedEditText implements View.OnTouchListener {
    public int clearIconRes;
    public View.OnTouchListener userTouchListener;
    /**
     * Set by ACTION_DOWN inside the icon area, so a later ACTION_UP there clears the text only if
     * the press also began on the icon.
     */
    public boolean clearPressed;
    public boolean clearOnRight = true;
    public int padding;

    // region Custom Listeners
    public interface Listener {
        void didClearText();
    }

    public Listener clearListener;
    // endregion
    public int scrolledOffset;
    public int scrollStep;

    public ClearableCurrencyFormattedEditText(Context context) {
        super(context);
        initView();
    }

    // region Custom Constructors
    public ClearableCurrencyFormattedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ClearableCurrencyFormattedEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    // endregion Constructors
    private Drawable getClearDrawable() {
        // Compound drawables are ordered left, top, right, bottom. The result is null while the
        // icon is hidden, which turns off icon hit-testing in onTouch.
        return clearOnRight ? getCompoundDrawables()[2] : getCompoundDrawables()[0];
    }

    private int getClearPadding() {
        return clearOnRight ? getPaddingRight() : getPaddingLeft();
    }

    public final void initView() {
        // as a default we always use a system image
        if (clearIconRes == 0) {
            clearIconRes = android.R.drawable.presence_offline;
        }

        // horizontal scroll applied when gaining focus with text present
        scrollStep = SelroRaDelegates.getRequestor().getPxFromDp(getContext(), 15);

        // add a listener that allows us to filter out clicks, and otherwise pass through anything else
        super.setOnTouchListener(this);
        // Must run before setClearIconVisible so the icon is placed on the side the gravity
        // selects.
        setGravity(getGravity());
        setClearIconVisible(false);
        // watch text changes to update the clear icon
        addTextChangedListener(new FieldTextWatcher(this, 2));
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        // when focused, scroll a step and show the clear icon if there is text
        if (focused) {
            if (getText().length() > 0) {
                scrollBy(scrollStep, 0);
                scrolledOffset += scrollStep;
            }
            setClearIconVisible(!getText().toString().isEmpty());

        } else {
            // restore scroll value to zero
            scrollBy(-scrolledOffset, 0);
            scrolledOffset = 0;
            setClearIconVisible(false);
        }
    }

    // region Override of OnTouchListener
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Drawable clearDrawable = getClearDrawable();
        if (clearDrawable != null) {
            if (clearOnRight) {
                // Example: with width 400, right padding 16 and icon width 48, only touches with x
                // greater than 336 count as icon touches.
                if (event.getX() > getWidth() - getClearPadding() - clearDrawable.getIntrinsicWidth()) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        clearPressed = true;
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (clearPressed) {
                            setText("");
                            if (clearListener != null) {
                                clearListener.didClearText();
                            }
                        }

                        clearPressed = false;
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                        clearPressed = false;
                        return true;
                    }
                    // Other actions inside the icon area, such as moves, are consumed so they
                    // reach neither the user listener nor normal text handling.
                    return true;
                } else {
                    // An up or cancel outside the icon ends a pending press, so a drag that starts
                    // on the icon and leaves it does not clear the text.
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        clearPressed = false;
                    }
                }
            } else {
                // Left-side version of the hit test: x must be less than the left padding plus the
                // icon width.
                if (event.getX() < getClearPadding() + clearDrawable.getIntrinsicWidth()) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        clearPressed = true;
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (clearPressed) {
                            setText("");
                            if (clearListener != null) {
                                clearListener.didClearText();
                            }
                        }

                        clearPressed = false;
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                        clearPressed = false;
                        return true;
                    }
                    return true;
                } else {
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        clearPressed = false;
                    }
                }

            }
        }

        // otherwise, if we didn't want to strictly filter out calls to onTouch,
        // we can have users listen to them as well
        if (userTouchListener != null) {
            // Returning false lets EditText handle the touch as usual.
            return userTouchListener.onTouch(v, event);
        }
        return false;

    }
    // endregion

    public void setClearIconVisible(boolean visible) {
        // Resource id 0 means no drawable. Top and bottom slots and the unused side are always set
        // to 0, which removes any other compound drawables.
        int iconRid = visible ? clearIconRes : 0;
        setCompoundDrawablesWithIntrinsicBounds(clearOnRight ? 0 : iconRid, 0, clearOnRight ? iconRid : 0, 0);
    }

    @Override
    public void setGravity(int gravity) {
        super.setGravity(gravity);
        // setGravity is called during super construction before field initialisers run, so
        // initView applies the gravity again once the initialiser has reset clearOnRight.
        int horizontalGravity = gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        // Example: Gravity.END makes clearOnRight false, so the icon sits on the left, away from
        // the edge the text is aligned to.
        clearOnRight = !(horizontalGravity == Gravity.END || horizontalGravity == Gravity.RIGHT);
    }

    public void setListener(Listener clearListener) {
        this.clearListener = clearListener;
    }


    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        // Does not call super, so this view stays the installed listener and the stored listener
        // sees only touches that the icon logic does not consume.
        this.userTouchListener = listener;
    }
}
