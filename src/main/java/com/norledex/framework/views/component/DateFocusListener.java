/*
 * Opens a date component's picker when the component gains focus, then passes the focus state on
 * to the component.
 */
package com.norledex.framework.views.component;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class DateFocusListener implements View.OnFocusChangeListener {

    public final DateComponent dateComponent;

    public DateFocusListener(DateComponent dateComponent) {
        this.dateComponent = dateComponent;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        DateComponent component = this.dateComponent;
        Fragment lFragment = component.fragment;
        boolean lIsDialogVisible = lFragment != null && lFragment.isVisible();
        // The picker is skipped if its fragment is already showing or the component is still
        // preparing, so a picker never opens twice.
        if(hasFocus && !lIsDialogVisible && !component.isPreparing) {
            component.dateView.performClick();
        }
        component.setFocus(hasFocus);
    }
}
