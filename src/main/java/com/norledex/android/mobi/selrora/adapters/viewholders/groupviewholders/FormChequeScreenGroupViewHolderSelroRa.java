/*
 * Builds the cheque-photo group. On click, it reads the clicked row's cheque model and passes its
 * fields to the action listener's photo request. On tablets, it rearranges the rows built by the
 * base bind into a side-by-side pair of front and back images. setUpForTablet needs onBind to have
 * filled container and containerViewHolders first.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.dtos.CarouselInfoDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormChequeScreenModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormChequeScreenRowGroup;

public class FormChequeScreenGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormChequeScreenRowGroup> {

    public FormChequeScreenGroupViewHolderSelroRa(ViewGroup parent) {
		super(parent);
	}

	@Override
	public void onClick(SelroRaBaseViewHolder holder, View view) {
		if(actionListener != null) {
            boolean primaryCardholder = ((FormChequeScreenModel)holder.getItem()).isPrimary();
            boolean isFront = ((FormChequeScreenModel)holder.getItem()).isFront();
            boolean chequeExists = ((FormChequeScreenModel)holder.getItem()).doesDataExist();
            CarouselInfoDTO tooltipData = ((FormChequeScreenModel)holder.getItem()).getTooltip();
            TemplateFormItemDTO cameraButton = ((FormChequeScreenModel)holder.getItem()).getCarouselButton();
			actionListener.onTakePhotoClicked(primaryCardholder, isFront, chequeExists, tooltipData, cameraButton);
		}
	}

	@Override
	public void onBind(FormChequeScreenRowGroup rowgroup) {
		// The base bind must run first, because it creates the row views and their binding tags
		// that the tablet layout looks up and moves.
		super.onBind(rowgroup);
		if(SelroRaDelegates.getRequestor().isTablet()) {
            setUpForTablet();
		}
	}

	public void setUpForTablet() {
	    // A new wrapper is made on every bind and is left unused if either tagged image is
	    // missing.
	    LinearLayout horizontalLayout = new LinearLayout(getContext());
	    horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
	    horizontalLayout.setBackgroundColor(getResources().getColor(R.color.dc_divider));
        View frontImage = container.findViewWithTag("frontImage");
        View backImage = container.findViewWithTag("backImage");
        int containerChildSize = containerViewHolders.size();
        // Removes one child per created holder, so with 3 holders children 0 to 2 go. If either
        // tagged image is missing, the rows are left in place.
        if(frontImage != null && backImage != null) {
            // Removal comes before adding the images to the new layout, because a view that still
            // has a parent cannot be added to another. Only the horizontal layout is added back,
            // so the other rows no longer show.
            container.removeViews(0, containerChildSize);
            // Equal 0.5 weights make the front and back images share the horizontal row evenly.
            frontImage.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f));
            backImage.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f));
            horizontalLayout.addView(frontImage);
            horizontalLayout.addView(backImage);
            // Index 0 puts the image pair at the top of the container.
            container.addView(horizontalLayout, 0);
        }
	}
}
