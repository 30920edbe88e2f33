/*
 * Turns a selectable component into a radio-style toggle. It swaps a checkmark image and the
 * background of the child with id layout between selected and unselected drawables. The drawable
 * ids come from styled attributes in init, with built-in fallbacks. onFinishInflate finds the
 * layout child and applies the starting state. Clicks toggle the state and are then forwarded to a
 * separately stored listener. The state lives in radioChecked, which isChecked reports instead of
 * the base class's checked flag.
 */
package com.norledex.framework.views.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.norledex.framework.R;

public class RadioSelectableComponentView extends SelectableComponentView {

    /**
     * Drawable ids for the layout child's background, read in init with the rounded-rectangle
     * drawables as fallbacks.
     */
    public int selectedBackgroundResId;
    public int unselectedBackgroundResId;

    /**
     * Drawable ids shown in the action view for each state, with the large green checkmark and
     * white circle as fallbacks.
     */
    public int selectedCheckmarkResId;
    public int unselectedCheckmarkResId;

    /**
     * Receives clicks after the toggle; this class's setOnClickListener fills this field rather
     * than the base class's clickListener.
     */
    public View.OnClickListener clickListener2;
    public ViewGroup layoutView;
    /**
     * Selection state returned by isChecked, starting from the radioChecked attribute, which
     * defaults to true.
     */
    public boolean radioChecked;

    /**
     * Nothing is inflated here, so onFinishInflate is run by hand to find the layout child and
     * apply the initial look. The chained call goes straight to the base three-argument
     * constructor, where a zero style becomes componentSelectableStyle, so onFinishInflate runs
     * once.
     */
    public RadioSelectableComponentView(Context context) {
        this(context, null, 0);
        onFinishInflate();
    }

    public RadioSelectableComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioSelectableComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This version does not call super and does not change action view visibility, so the
     * on-checked-change listener is not notified from here. It always switches the message text to
     * the bold style, then swaps the checkmark, background and content description. layoutView is
     * null until onFinishInflate finds it, so the background is skipped before then.
     */
    @Override
    public void changeCheckedState(boolean isChecked) {

        mContentView.setTextAppearance(getContext(), R.style.TextAppearance_Component_Message_Bold);

        radioChecked = isChecked;
        if (isChecked) {
            mActionView.setImageResource(selectedCheckmarkResId);
            if (layoutView != null) {
                layoutView.setBackgroundResource(selectedBackgroundResId);
            }

            mActionView.setContentDescription(getResources().getString(R.string.accessibility_selected));
        } else {
            mActionView.setImageResource(unselectedCheckmarkResId);
            if (layoutView != null) {
                layoutView.setBackgroundResource(unselectedBackgroundResId);
            }

            mActionView.setContentDescription(getResources().getString(R.string.accessibility_unselected));
        }
    }

    /**
     * The base setup runs first, then this view's four drawable ids are read, and each TypedArray
     * is recycled after use.
     */
    @Override
    public void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);

        // Load attributes
        final TypedArray styledAttributes = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.RadioSelectableComponentView,
                defStyle,
                0
        );

        // Load selected/unselected icon resource IDs
        selectedCheckmarkResId = styledAttributes.getResourceId(
                R.styleable.RadioSelectableComponentView_selectedCheckmarkResource,
                R.drawable.ic_green_checkmark_large
        );

        unselectedCheckmarkResId = styledAttributes.getResourceId(
                R.styleable.RadioSelectableComponentView_unselectedCheckmarkResource,
                R.drawable.ic_white_circle_large
        );

        // Load selected/unselected background resource IDs
        selectedBackgroundResId = styledAttributes.getResourceId(
                R.styleable.RadioSelectableComponentView_selectedBackgroundResourceId,
                R.drawable.background_rounded_rectangle_selected
        );

        unselectedBackgroundResId = styledAttributes.getResourceId(
                R.styleable.RadioSelectableComponentView_unselectedBackgroundResourceId,
                R.drawable.background_rounded_rectangle_unselected
        );

        // Clean up
        styledAttributes.recycle();

        // Load additional attributes
        final TypedArray selectableAttributes = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.SelectableComponentView,
                defStyle,
                0
        );
        // Uses the same attribute and default as the base class's checked, so both flags start
        // equal.
        radioChecked = selectableAttributes.getBoolean(R.styleable.SelectableComponentView_radioChecked, true);
        selectableAttributes.recycle();
    }

    @Override
    public boolean isChecked() {
        return radioChecked;
    }

    /**
     * Toggles even when checkable is false, and makes an announcement only when the new state is
     * selected. The stored listener is called even when the view is disabled.
     */
    @Override
    public void onClick(View view) {

        if (isEnabled()) {
            changeCheckedState(!radioChecked);
            if (radioChecked) {
                announceForAccessibility(getContext().getString(radioChecked ? R.string.component_selectable_selected : R.string.component_selectable_not_selected));
            }
        }

        if (clickListener2 != null) {
            clickListener2.onClick(view);
        }
    }

    /**
     * The base call ends in changeCheckedState(checked), which dispatches to this class's
     * override. That sets radioChecked and the checkmark but skips the background, because
     * layoutView is still null. Looking up the layout child afterwards and applying the background
     * and description here fills that gap. For example, with checked true, the base pass sets the
     * selected checkmark and this pass sets the selected background.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        layoutView = (ViewGroup) findViewById(R.id.layout);

        if (radioChecked) {
            if (layoutView != null) {
                layoutView.setBackgroundResource(selectedBackgroundResId);
            }
            mActionView.setContentDescription(getResources().getString(R.string.accessibility_selected));
        } else {
            if (layoutView != null) {
                layoutView.setBackgroundResource(unselectedBackgroundResId);
            }
            mActionView.setContentDescription(getResources().getString(R.string.accessibility_unselected));
        }
    }

    /**
     * Stores the caller's listener in clickListener2. The view's own click handler, registered by
     * the base setupContent through View's method, stays in place.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener2 = listener;
    }

}
