/*
 * Toggles the mutual fund header's collapsible info group with animation and stores the result on
 * the holder, so the next bind restores the same state.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;

import com.norledex.framework.views.AnimatedCollapsibleLayout;

public final class MutualFundHeaderClickListener implements View.OnClickListener {

    public final MutualFundHeaderViewHolder holder;

    public MutualFundHeaderClickListener(MutualFundHeaderViewHolder value) {
        holder = value;
    }

    @Override
    public final void onClick(View v) {
        MutualFundHeaderViewHolder viewHolder = this.holder;
        // The holder's expanded flag is set to the negation of what toggleState returns, and
        // onBind reads that flag.
        viewHolder.expanded = !viewHolder.infoGroup.toggleState(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, true);
    }
}
