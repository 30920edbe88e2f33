/*
 * Expandable row with a label and an arrow that toggles the model's expanded flag when tapped.
 * onBind keeps the model so onClick can flip it. onClick replaces the base handling: it toggles
 * the state, tags the view, forwards the click to the form click listener and then updates the
 * arrow.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormExpandableModel;

public class ExpandableRowViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormExpandableModel> {

    public TextView labelView;
    public ImageView arrowImage;

    /**
     * Must be bound before any click, since onClick reads and changes it.
     */
    public FormExpandableModel expandableModel;

    public ExpandableRowViewHolderSelroRa(ViewGroup parent) {
        super(parent, R.layout.oao_form_expandable_view);
    }

    @Override
    public void setupView(View view) {
        labelView = view.findViewById(R.id.labelTextView);
        arrowImage = view.findViewById(R.id.arrowImageView);
        view.setOnClickListener(this);
    }

    @Override
    public void onBind(FormExpandableModel model) {
        expandableModel = model;
        if (model.getLabel() != null) {
            this.labelView.setText(model.getLabel());
        }
        if (model.isExpanded()) {
            arrowImage.setImageResource(R.drawable.dc_oao_ic_expand);
        } else {
            arrowImage.setImageResource(R.drawable.dc_oao_ic_collapse);
        }
    }

    @Override
    public void onClick(View v) {
        // The model is flipped before the listener runs, so the listener sees the new state in the
        // model.
        expandableModel.setExpanded(!expandableModel.isExpanded());
        // The EXPANDED tag holds the negation of the new state, which is the state before this
        // click.
        v.setTag(R.id.EXPANDED, !expandableModel.isExpanded());

        if (formClickListener != null) {
            formClickListener.onClick(this, v);
        }

        // The arrow follows the new state with the same drawable choice as in onBind.
        if (expandableModel.isExpanded()) {
            arrowImage.setImageResource(R.drawable.dc_oao_ic_expand);
        } else {
            arrowImage.setImageResource(R.drawable.dc_oao_ic_collapse);
        }
    }
}
