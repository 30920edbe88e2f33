/*
 * View holder for an expenses row group that adds an info icon to the base input-group layout. If
 * the row group has info text, the icon gets an info image and a click listener built from that
 * text and the close label. Otherwise the icon is made invisible and its listener is cleared. Each
 * state update also ties its visibility to the input state. Two static accessors return the
 * holder's action listener.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.listeners.FormActionListener;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.FormExpensesInputRowGroup;

public class FormExpensesInputGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<FormExpensesInputRowGroup> {
    /**
     * This is the same view as the base class's completedIconImageView, because both look up
     * R.id.calendar_icon in the same layout.
     */
    public ImageView infoIcon;

    public FormExpensesInputGroupViewHolderSelroRa(ViewGroup viewGroup) {
        super(viewGroup);
    }

    public static FormActionListener getActionListener(FormExpensesInputGroupViewHolderSelroRa viewHolder) {
        return viewHolder.actionListener;
    }

    public static FormActionListener getFormActionListener(FormExpensesInputGroupViewHolderSelroRa viewHolder) {
        return viewHolder.actionListener;
    }

    @Override
    public void setInputModelState(FormExpensesInputRowGroup formExpensesInputRowGroup) {
        super.setInputModelState(formExpensesInputRowGroup);
        // The icon is visible only while EMPTY. During a bind, super.onBind runs this first, and
        // the info-text check in onBind then runs after it. Later calls to this method show or
        // hide the icon again by state alone.
        switch (formExpensesInputRowGroup.getInputState()) {
            case EMPTY:
                this.infoIcon.setVisibility(View.VISIBLE);
                return;
            default:
                this.infoIcon.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public void setupView(View view) {
        super.setupView(view);
        this.infoIcon = (ImageView) view.findViewById(R.id.calendar_icon);
    }

    @Override
    public void onBind(FormExpensesInputRowGroup formExpensesInputRowGroup) {
        super.onBind(formExpensesInputRowGroup);
        String infoStr = formExpensesInputRowGroup.getInfoStr();
        String closeLabel = formExpensesInputRowGroup.getCloseLabel();
        // A null or empty info string leaves the icon INVISIBLE, which keeps its space unlike
        // GONE. It also removes any listener left from an earlier bind of this recycled holder.
        if (infoStr != null && !infoStr.isEmpty()) {
            this.infoIcon.setImageResource(R.drawable.dc_ic_info);
            this.infoIcon.setOnClickListener(new AlertMessageClickListener(this, infoStr, closeLabel));
            return;
        }
        this.infoIcon.setVisibility(View.INVISIBLE);
        this.infoIcon.setOnClickListener(null);
    }
}
