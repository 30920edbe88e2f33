package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.listeners.FormClickListener;
import com.norledex.android.mobi.selrora.models.formmodels.FormRowModelOAO;

/**
 * Base ViewHolder for form rows that forwards clicks to a FormClickListener.
 */
public abstract class SelroRaBaseFormViewHolder<T extends FormRowModelOAO> extends SelroRaBaseViewHolder<T> {

    protected FormClickListener formClickListener;

    public SelroRaBaseFormViewHolder(ViewGroup parent, int layoutRes) {
        super(parent, layoutRes);
    }

    /**
     * Forwards the click, together with this ViewHolder, to the form click listener if one is set.
     *
     * @param v View
     */
    @Override
    public void onClick(View v) {
        // When no listener is set, the click is dropped.
        if (formClickListener != null) {
            formClickListener.onClick(this, v);
        }
    }

    public void setFormClickListener(FormClickListener listener) {
        this.formClickListener = listener;
    }
}
