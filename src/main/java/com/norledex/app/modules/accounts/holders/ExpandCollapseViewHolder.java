/*
 * Keeps a details panel's expanded or collapsed state in step with a checkable indicator and the
 * field expanded. onBind applies a bound Boolean without animation. A click on the indicator or
 * the available-funds group toggles the panel with animation, makes an accessibility announcement
 * and rewrites the state phrase at the end of the available-funds content description. setupView
 * must run first, since the other methods use the views it looks up.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.norledex.app.R;
import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.framework.views.AnimatedCollapsibleLayout;
import com.norledex.tools.system.AccessibilityUtils;

public class ExpandCollapseViewHolder extends BaseViewHolder<Boolean> {

    /**
     * The panel's Y-axis expand and collapse calls carry the state, and the indicator and the
     * field expanded are set to match after each call.
     */
    public AnimatedCollapsibleLayout detailsContainer;
    public CompoundButton expandCollapseIndicator;
    public ViewGroup availableFundsGroup;
    public boolean expanded;

    @Override
    public void onBind(Boolean data) {
        // Passing false to expand and collapse applies the state at once, so a rebound row shows
        // its stored state without replaying an animation.
        expanded = data;
        expandCollapseIndicator.setChecked(expanded);

        if (expanded) {
            detailsContainer.expand(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, false);
        } else {
            detailsContainer.collapse(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, false);
        }
    }

    public ExpandCollapseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Unlike onBind, this animates and also makes the indicator visible again, undoing
     * permanentlyCollapse or permanentlyExpand.
     */
    public void expand() {
        detailsContainer.expand(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, true);
        expanded = true;
        expandCollapseIndicator.setChecked(true);
        expandCollapseIndicator.setVisibility(View.VISIBLE);
    }

    public boolean isHeaderExpanded() {
        return expanded;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == expandCollapseIndicator.getId() || v.getId() == availableFundsGroup.getId()) {
            // toggleState returns the panel's new state, which then drives the field, the
            // indicator and the announcement branch.
            expanded = detailsContainer.toggleState(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, true);
            expandCollapseIndicator.setChecked(expanded);
            // The lookup searches only inside the clicked view, so the result is null unless that
            // view contains this id, and setContentDescription then does nothing.
            View availableFundsView = v.findViewById(R.id.available_funds);
            if (expanded) {
                AccessibilityUtils.makeAccessibilityAnnouncement(getContext(), getString(R.string.accessibility_myaccounts_fee_transparency_collapsed));
                setContentDescription(availableFundsView);
            } else {
                AccessibilityUtils.makeAccessibilityAnnouncement(getContext(), getString(R.string.accessibility_myaccounts_fee_transparency_expanded));
                setContentDescription(availableFundsView);
            }
        }
    }

    /**
     * Hides the indicator so it can no longer be clicked; the field expanded is left as it was, so
     * isHeaderExpanded can disagree with the panel afterwards.
     */
    public void permanentlyCollapse() {
        detailsContainer.collapse(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, false);
        expandCollapseIndicator.setVisibility(View.GONE);
    }

    public void permanentlyExpand() {
        detailsContainer.expand(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, false);
        expandCollapseIndicator.setVisibility(View.GONE);
    }

    /**
     * A null view is ignored and a null description counts as empty. For example, a description
     * "Balance" ends as "Balance, " plus one state phrase, and a later toggle swaps that phrase
     * instead of adding a second one.
     */
    public void setContentDescription(View view) {
        if (view != null) {
            String contentDescription = view.getContentDescription() != null ?
                    view.getContentDescription().toString() : "";

            if(expanded) {
                // Removes the old state phrase before appending the new one, so repeated toggles
                // swap the suffix instead of adding another each time. The ", " separator is
                // removed together with the old phrase.
                String expandedString = contentDescription.replace(", " + getString(R.string.accessibility_myaccounts_expand_collapse_checked), "");
                contentDescription = new StringBuilder().append(expandedString).append(", ").append(getString(R.string.accessibility_myaccounts_expand_collapse_unchecked)).toString();
            } else {
                String collapsedString = contentDescription.replace(", " + getString(R.string.accessibility_myaccounts_expand_collapse_unchecked), "");
                contentDescription = new StringBuilder().append(collapsedString).append(", ").append(getString(R.string.accessibility_myaccounts_expand_collapse_checked)).toString();
            }
            view.setContentDescription(contentDescription);
        }
    }

    @Override
    public void setupView(View view) {
        detailsContainer =  view.findViewById(R.id.details_container);
        expandCollapseIndicator =  view.findViewById(R.id.expand_collapse_indicator);
        availableFundsGroup = view.findViewById(R.id.available_funds_group);

        expandCollapseIndicator.setContentDescription(getString(R.string.accessibility_myaccounts_expand_collapse_unchecked));
        expandCollapseIndicator.setOnClickListener(this);

        // The group may be absent from the layout, so a click listener is set only when it is
        // present.
        if (availableFundsGroup != null) {
            availableFundsGroup.setOnClickListener(this);
        }
    }
}
