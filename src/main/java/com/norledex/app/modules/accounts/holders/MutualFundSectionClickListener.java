/*
 * Expands or collapses every fund row in a mutual fund section at once, and writes the new state
 * back to each holding so it survives rebinding.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;

import com.norledex.framework.views.AnimatedCollapsibleLayout;

public final class MutualFundSectionClickListener implements View.OnClickListener {

    public final MutualFundSectionViewHolder holder;

    public MutualFundSectionClickListener(MutualFundSectionViewHolder holderView) {
        holder = holderView;
    }

    @Override
    public final void onClick(View v) {
        MutualFundSectionViewHolder viewHolder = this.holder;
        // A CompoundButton toggles itself before calling its click listener, so this is the state
        // after the tap. Checked means collapsed: tapping an unchecked indicator collapses every
        // row and sets each holding's flag to false.
        boolean stateChecked = viewHolder.expandCollapseIndicator.isChecked();

        // Relies on container child i being the row that onBind inflated for holding i.
        for (int i = 0; i < viewHolder.getItem().size(); i++) {
            AnimatedCollapsibleLayout funds = (AnimatedCollapsibleLayout) viewHolder.container.getChildAt(i);
            if(stateChecked){
                funds.collapse(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, true);
            }
            else{
                funds.expand(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, true);
            }
            // The indicator's checked state is the inverse of the expanded state
            viewHolder.getItem().get(i).setIsExpanded(!stateChecked);
        }
    }
}
