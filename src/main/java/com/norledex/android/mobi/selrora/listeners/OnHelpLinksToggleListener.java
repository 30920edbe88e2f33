/*
 * Builds a help-links panel beside a toggle's parent view and slides it open or shut when the
 * toggle's checked state changes. The constructor creates a FORM_HELP_LINKS view holder in the
 * grandparent and binds it only if the holder has the expected type and the DTO is non-null. It
 * then adds the holder's view aligned to the parent's top, hidden and disabled. onCheckedChanged
 * caches the panel's measured height, disables the toggle and runs a slide animation.
 */
package com.norledex.android.mobi.selrora.listeners;

import com.norledex.android.mobi.selrora.other_modules.framework.SlideAnimation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.FormHelpLinksGroupViewHolderSelroRa;
import com.norledex.android.mobi.selrora.dtos.FormHelpLinksDTO;
import com.norledex.android.mobi.selrora.factories.ViewHolderFactory;
import com.norledex.android.mobi.selrora.models.rowgroups.FormHelpLinksRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

/**
 * This listener is used by views to display (slide up) and hide (slide down)
 * the help links content.
 */
public class OnHelpLinksToggleListener implements CompoundButton.OnCheckedChangeListener
{
    public final View helpLinksView;
    /**
     * Last positive measured height of the panel. It is zero until the panel has been measured,
     * and a later zero reading does not replace it.
     */
    public int expandedHeight;
    public final SelroRaDelegates.SelroRaRequestor requestor;
    public final FormActionListener actionListener;

    public OnHelpLinksToggleListener(FormHelpLinksDTO helpLinksDTO, SelroRaDelegates.SelroRaRequestor requestor, FormActionListener actionListener, View parent)
    {
        this.requestor = requestor;
        this.actionListener = actionListener;
        // The parent must already sit inside a ViewGroup, because the panel is added to the
        // parent's parent and the cast fails otherwise.
        ViewGroup grandparent = (ViewGroup)parent.getParent();
        SelroRaBaseGroupViewHolder holder = ViewHolderFactory.create(grandparent, RowGroupType.FORM_HELP_LINKS,
                                                                         requestor, actionListener);
        // If the holder has another type or the DTO is null, the holder stays unbound, but its
        // view is still added below.
        if (holder instanceof FormHelpLinksGroupViewHolderSelroRa) {
	        if(helpLinksDTO != null){
	        	holder.bind(new FormHelpLinksRowGroup(helpLinksDTO));
	        }
        }
    	helpLinksView = holder.itemView;
    	// Width and height are copied from the grandparent's own params, and ALIGN_TOP lines the
    	// panel's top up with the parent's top.
    	RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(grandparent.getLayoutParams());
    	lp.addRule(RelativeLayout.ALIGN_TOP, parent.getId());
    	grandparent.addView(helpLinksView, lp);
    	// INVISIBLE rather than GONE keeps the panel in layout, so it is measured before the first
    	// toggle and expandedHeight can be read.
    	helpLinksView.setVisibility(View.INVISIBLE);
    	helpLinksView.setEnabled(false);
    }
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
		// A zero reading, for example right after an expand sets the height to 0, would otherwise
		// overwrite the last full height.
		if (helpLinksView.getMeasuredHeight() > 0) {
        	expandedHeight = helpLinksView.getMeasuredHeight();
        }
		// The toggle is disabled before either animation starts, and both SlideAnimation
		// constructors are handed the button.
		buttonView.setEnabled(false);
		if (isChecked) {
			helpLinksView.setVisibility(View.VISIBLE);
			helpLinksView.setEnabled(true);
			// Height is set to 0 before the 500 ms animation, which is given expandedHeight as its
			// target.
			helpLinksView.getLayoutParams().height = 0;
			Animation animation = new SlideAnimation(helpLinksView, expandedHeight, buttonView);
			animation.setDuration(500L);
			helpLinksView.startAnimation(animation);
        } else {
        	// Collapse first restores the full cached height, then runs a 300 ms animation from
        	// that height.
        	int originalHeight = expandedHeight;
        	helpLinksView.getLayoutParams().height = originalHeight;
        	Animation animation = new SlideAnimation(buttonView, helpLinksView, originalHeight);
        	animation.setDuration(300L);
        	helpLinksView.startAnimation(animation);
            // Visibility becomes INVISIBLE right after the animation is started, not when it ends.
            helpLinksView.setVisibility(View.INVISIBLE);
            helpLinksView.setEnabled(false);
        }
    }
}
