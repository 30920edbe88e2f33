/*
 * Copies each checked change from the switch into its component's switchChecked field, so
 * getSwitchChecked reflects user toggles.
 */
package com.norledex.framework.views.component;

import android.widget.CompoundButton;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final SwitchComponentView switchComponent;

    public SwitchCheckedListener(SwitchComponentView switchComponent) {
        this.switchComponent = switchComponent;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switchComponent.switchChecked = isChecked;
    }
}
