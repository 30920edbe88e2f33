/*
 * Shows a subtitle-style component with a toggle switch and keeps the switch's checked state in a
 * field so the state can be set before the switch widget is found. init reads the initial state
 * from attributes and creates the change listener. onFinishInflate then looks up the switch and
 * applies both the stored state and the listener. It also collapses the subtitle row to zero
 * height while the subtitle is empty.
 */
package com.norledex.framework.views.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.norledex.framework.R;
import com.norledex.tools.basic.StringUtils;

public class SwitchComponentView extends SubtitleComponentView {

    public Switch switchView;

    public boolean switchChecked;

    public SwitchCheckedListener checkedChangeListener;

    private boolean mSubtitleCollapsed;

    private int mSubtitleHeight;

    public SwitchComponentView(Context context) {
        this(context, null);
        // The one-argument constructor calls onFinishInflate itself, so a view built in code still
        // gets its switch looked up and wired.
        onFinishInflate();
    }

    public SwitchComponentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        // A zero style attribute falls back to the component's own switch style, so the theme can
        // style the view without a caller passing one.
        super(context, attrs, defStyleAttr == 0 ? R.attr.componentSwitchStyle : defStyleAttr);
    }

    public CompoundButton.OnCheckedChangeListener getCheckedChangeListener() {
        return checkedChangeListener;
    }

    public boolean getSwitchChecked() {
        return switchChecked;
    }

    public Switch getSwitchView() {
        return switchView;
    }

    @Override
    public void init(AttributeSet attrs, int defStyleAttr) {
        super.init(attrs, defStyleAttr);
        final Context context = getContext();
        // Load attributes
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.SwitchComponentView, defStyleAttr, 0);
        // The switch may not be found yet here, so this mostly just stores the value for
        // setupSwitch to apply later.
        setSwitchChecked(a.getBoolean(R.styleable.SwitchComponentView_switchChecked, false));
        a.recycle();
        checkedChangeListener = new SwitchCheckedListener(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setupSwitch(findViewById(R.id.switch_view));
    }

    @Override
    public void setDisabled(boolean disabled) {
        super.setDisabled(disabled);
        getMessageView().setEnabled(!disabled);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if(getMessageView() != null) {
            getMessageView().setEnabled(enabled);
        }
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        super.setSubtitle(subtitle);
        if(StringUtils.isEmpty(subtitle)) {
            // An empty subtitle gets zero height so it takes no space; a later non-empty subtitle
            // restores the previous height.
            if(!mSubtitleCollapsed) {
                mSubtitleHeight = mSubtitleView.getLayoutParams().height;
                mSubtitleCollapsed = true;
            }
            mSubtitleView.getLayoutParams().height = 0;
        } else if(mSubtitleCollapsed) {
            mSubtitleView.getLayoutParams().height = mSubtitleHeight;
            mSubtitleCollapsed = false;
            mSubtitleView.requestLayout();
        }
    }

    private void setupSwitch(View view) {
        // If the layout has no view with this id, the field stays null and setSwitchChecked only
        // records the state.
        switchView = (Switch) view;
        if(switchView != null) {
            switchView.setChecked(switchChecked);
            switchView.setOnCheckedChangeListener(checkedChangeListener);
        }
    }

    public void setSwitchChecked(boolean checked) {
        switchChecked = checked;
        if(switchView != null) {
            switchView.setChecked(checked);
        }
    }

}
