/*
 * Click listener that hides the soft keyboard for the clicked view and then passes the press to
 * the fragment's system-back handling.
 */
package com.norledex.framework.controllers.multiuse;

import android.view.View;

import com.norledex.tools.basic.Utils;

public final class BackButtonClickListener implements View.OnClickListener {
    public final BaseFragment fragment;

    public BackButtonClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Utils.hideKeyboard(view);
        fragment.onSystemBackKeyPressed();
    }
}
