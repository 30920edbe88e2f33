/*
 * Holds the toggle's checked state; setChecked raises a BR.checked change on every write, even
 * when the value is unchanged.
 */
package com.norledex.component.toggle;

import com.norledex.component.BaseComponentBindingModel;
import com.norledex.framework.ui.BR;

public class ToggleComponentBindingModel extends BaseComponentBindingModel {

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }

    public boolean checked;
}
