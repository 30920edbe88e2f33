/*
 * Binds a support contact row. The model's instruction is the title, its call to action is the
 * body, and the action icon is chosen from words in the instruction. setupView makes this holder
 * the listener for clicks on the whole item view, and onBind stores the call to action as the item
 * view's tag.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.models.formmodels.FormSupportModel;

public class SupportViewHolderSelroRa extends SelroRaBaseFormViewHolder<FormSupportModel> {

    public TextView title;
    public TextView body;
    public ImageView actionIcon;

    public SupportViewHolderSelroRa(ViewGroup parent) {
        super(parent, R.layout.stub_component_view_readonly_support);
    }

    @Override
    public void onBind(final FormSupportModel model) {
        title.setText(model.getInstruction());
        body.setText(model.getCallToAction());

        // The checks ignore case and run in order, so "call" wins over "chat": "Call or chat" gets
        // the contact icon. A null instruction, or one with neither word, gets the language icon.
        if(model.getInstruction() != null && (model.getInstruction().toLowerCase().contains("call"))){
            actionIcon.setImageResource(R.drawable.dc_ic_contact_light);
        }else if (model.getInstruction() != null && (model.getInstruction().toLowerCase().contains("chat"))){
            actionIcon.setImageResource(R.drawable.dc_ic_chat_white_36dp);
        }else{
            actionIcon.setImageResource(R.drawable.dc_ic_language_white_36dp);
        }

        //Store call to action so the click handler can read it from the item view
        itemView.setTag(model.getCallToAction());
    }

    @Override
    public void setupView(View itemView) {
        title = itemView.findViewById(R.id.title);
        body = itemView.findViewById(R.id.simple_content);
        actionIcon = itemView.findViewById(R.id.action);
        itemView.setOnClickListener(this);
    }
}
