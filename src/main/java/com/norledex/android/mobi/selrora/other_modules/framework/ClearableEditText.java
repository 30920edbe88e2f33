package com.norledex.android.mobi.selrora.other_modules.framework;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;

import selrora.listeners.FieldTextWatcher;

/**
 * An EditText with an optional right-side clear icon, switched on by the
 * clearableEditTextIsEnabled attribute, which defaults to true.
 */
public class ClearableEditText extends EditText implements View.OnTouchListener {
    public Drawable clearDrawable;
    public View.OnTouchListener userTouchListener;
    public int clearPadding;
    public boolean clearPressed;
    public Listener clearListener;
    public boolean clearEnabled;

    public ClearableEditText(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    // region Custom Constructors
    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    // endregion Constructors
    public final void initAttributes(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DC_ClearableEditText, defStyle, 0);
        this.clearEnabled = a.getBoolean(R.styleable.DC_ClearableEditText_clearableEditTextIsEnabled, true);
        a.recycle();

        // Only set properties if this feature is enabled
        if (!clearEnabled) return;

        // this button requires an icon drawable for a button in the "enabled" state
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.presence_offline);
        }
        clearPadding = SelroRaDelegates.getRequestor().getPxFromDp(getContext(), 5);
        // The bounds shift left by clearPadding, for example −5dp to width−5dp, which pulls the
        // icon in from the edge.
        clearDrawable.setBounds(-clearPadding, 0, clearDrawable.getIntrinsicWidth() - clearPadding, clearDrawable.getIntrinsicHeight());

        // add a listener that allows us to filter out clicks, and otherwise pass through anything else
        super.setOnTouchListener(this);
        setClearIconVisible(false);

        // watch text changes to update the clear icon
        addTextChangedListener(new FieldTextWatcher(this, 3));
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!clearEnabled) return;

        // show the clear icon only while focused and not empty
        if (focused) {
            setClearIconVisible(!getText().toString().isEmpty());
        } else {
            setClearIconVisible(false);
        }
    }

    // region Override of OnTouchListener
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (clearEnabled) {
            // The icon only counts when it is showing; setClearIconVisible removes it otherwise.
            final Drawable x = getCompoundDrawables()[2];
            if (x != null) {
                // The hit test uses the same padding as the bounds shift, so the tappable strip is
                // clearPadding plus the icon width from the right edge.
                if (event.getX() > getWidth() - clearPadding - clearDrawable.getIntrinsicWidth()) {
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
            return userTouchListener.onTouch(v, event);
        }
        return false;

    }
    // endregion

    public void setClearIconVisible(boolean visible) {
        Drawable x = visible ? clearDrawable : null;
        // The left, top and bottom drawables are kept, and only the right slot is swapped.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                x,
                getCompoundDrawables()[3]);
    }

    public void setListener(Listener clearListener) {
        this.clearListener = clearListener;
    }


    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        // The stored listener only receives touches outside the icon.
        this.userTouchListener = listener;
        super.setOnTouchListener(this);
    }

    public interface Listener {
        void didClearText();
    }
}
