/*
 * Adds a checkmark toggle to a subtitle component. The action view is shown when checked and
 * hidden, while keeping its space, when not, and the content text style follows the state.
 * setupContent registers the view as its own click handler, so a tap toggles the state, announces
 * it for accessibility and then forwards to the caller's listener. init reads the starting flags
 * from attributes, and onFinishInflate applies them through changeCheckedState. Enabled state
 * combines the platform flag with the inherited disabled flag.
 */
package com.norledex.framework.views.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewCompat;

import com.norledex.framework.R;

public class SelectableComponentView extends SubtitleComponentView implements View.OnClickListener {

    /**
     * Notified from changeCheckedState only when the action view's visibility actually changes.
     */
    public OnCheckedChangeListener checkedChangeListener;
    /**
     * Caller's click listener, run after the toggle logic; View's own listener slot holds this
     * view itself.
     */
    public View.OnClickListener clickListener;

    public boolean checked;
    public boolean mandatory;
    public boolean checkable;
    /**
     * When true, checked content gets the selected text appearance; when false, checking leaves
     * the text style unchanged.
     */
    public boolean highlightSelectedContent;

    /**
     * Nothing is inflated here, so onFinishInflate is called directly to apply the accessibility
     * settings and the initial checked state.
     */
    public SelectableComponentView(Context context) {
        this(context, null);
        onFinishInflate();
    }

    public SelectableComponentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * A defStyleAttr of 0 means no style was given, so it is replaced with
     * componentSelectableStyle; the two shorter constructors reach this path too.
     */
    public SelectableComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr == 0 ? R.attr.componentSelectableStyle : defStyleAttr);
    }

    /**
     * Compares the action view's visibility before and after the change so the listener fires only
     * on a real change. Calling with true twice gives VISIBLE to VISIBLE on the second call, so
     * there is no callback. INVISIBLE, rather than GONE, keeps the checkmark's space in the
     * layout.
     */
    public void changeCheckedState(boolean isChecked) {
        final int visibility = mActionView.getVisibility();

        checked = isChecked;
        int newVisibility;
        if (checked) {
            if (highlightSelectedContent) {
                mContentView.setTextAppearance(getContext(), R.style.TextAppearance_Component_Content_Selected);
            }
            newVisibility = View.VISIBLE;
        } else {
            mContentView.setTextAppearance(getContext(), R.style.TextAppearance_Component_Content);
            newVisibility = View.INVISIBLE;
        }
        mActionView.setVisibility(newVisibility);
        if (checkedChangeListener != null && visibility != newVisibility) {
            checkedChangeListener.onCheckedChanged(checked);
        }
    }

    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return checkedChangeListener;
    }

    @Override
    public void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);

        // Assigned after super.init returns, so it replaces any action drawable id the parent's
        // init set.
        actionResId = R.drawable.ic_checkmark_primary;

        // Load attributes
        final TypedArray array =
                getContext().obtainStyledAttributes(attrs, R.styleable.SelectableComponentView, defStyle, 0);

        highlightSelectedContent = array.getBoolean(R.styleable.SelectableComponentView_highlightSelectedContent, true);
        // By default a new view is checked, checkable and highlighted, and is not mandatory.
        checked = array.getBoolean(R.styleable.SelectableComponentView_radioChecked, true);
        checkable = array.getBoolean(R.styleable.SelectableComponentView_checkable, true);
        mandatory = array.getBoolean(R.styleable.SelectableComponentView_mandatory, false);

        array.recycle();
    }

    public boolean isCheckable() {
        return checkable;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public boolean isEnabled() {
        // Disabling through setEnabled(false) or setDisabled(true) both count as not enabled, so
        // onClick skips the toggle in either case.
        return super.isEnabled() && !isDisabled;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    /**
     * A mandatory item announces both states; otherwise only becoming selected is announced, so
     * unchecking an optional item makes no announcement. The caller's listener runs even when the
     * view is disabled or not checkable.
     */
    @Override
    public void onClick(View view) {

        if (isEnabled() && checkable) {
            changeCheckedState(!checked);
            if (mandatory || checked) {
                announceForAccessibility(getContext().getString(checked ? R.string.component_selectable_selected : R.string.component_selectable_not_selected));
            }
        }

        if (clickListener != null) {
            clickListener.onClick(view);
        }

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The action view is made important for accessibility and given the selected description
        // before the initial state is applied. Subclasses that override changeCheckedState also
        // receive the call below.
        ViewCompat.setImportantForAccessibility(mActionView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        mActionView.setContentDescription(getResources().getString(R.string.accessibility_selected));
        changeCheckedState(checked);
    }

    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    @Override
    public void setDisabled(boolean disabled) {
        super.setDisabled(disabled);

        if (getMessageView() != null) {
            getMessageView().setEnabled(!disabled);
        }

        // Clickable and focusable are changed only when they differ from the target value, which
        // is !disabled.
        if (isClickable() == disabled) {
            setClickable(!disabled);
        }

        if (isFocusable() == disabled) {
            setFocusable(!disabled);
        }
    }

    /**
     * Unlike setDisabled, this leaves focusability unchanged.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        if (getMessageView() != null) {
            getMessageView().setEnabled(enabled);
        }

        if (isClickable() != enabled) {
            setClickable(enabled);
        }
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void setupContent(View inflatedView) {
        super.setupContent(inflatedView);
        // Calls View's method directly, because this class's override only stores the caller's
        // listener; this makes the view handle its own taps.
        super.setOnClickListener(this);
    }

    /**
     * Receives the new checked state after the action view's visibility has changed.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }
}
