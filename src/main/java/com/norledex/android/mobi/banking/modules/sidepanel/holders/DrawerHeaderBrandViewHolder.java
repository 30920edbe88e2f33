/*
 * View holder for the signed-out drawer header. Its title is set once from a fixed HTML string
 * resource rather than from bound data.
 */
package com.norledex.android.mobi.banking.modules.sidepanel.holders;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norledex.android.mobi.banking.R;
import com.norledex.framework.viewholders.TitleViewHolder;

/**
 * Drawer header showing the brand title
 */
public class DrawerHeaderBrandViewHolder extends TitleViewHolder {

    public DrawerHeaderBrandViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("WeakerAccess")
    public DrawerHeaderBrandViewHolder(@NonNull ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void setupView(View view) {
        super.setupView(view);

        if(getTitleView() != null) {
            // Html.fromHtml renders the resource's markup. This step is skipped when the layout
            // has no title view.
            getTitleView().setText(Html.fromHtml(getString(R.string.systemaccess_drawer_presignon_title)));
        }
    }

    /**
     * No-op: the bound string is ignored because the title is already set in setupView.
     */
    @Override public void onBind(@NonNull String obj) { }
}
