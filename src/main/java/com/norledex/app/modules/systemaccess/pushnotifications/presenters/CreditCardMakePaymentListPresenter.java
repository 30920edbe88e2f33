/*
 * Builds the recycler adapter for a list of credit card payment options from title/subtitle/value
 * rows. It wires row clicks to an interaction listener when that listener still exists. The
 * listener is held only weakly.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.presenters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.modules.systemaccess.pushnotifications.adapters.CreditCardMakePaymentListAdapter;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.CreditCardMakePaymentInteractionListener;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.MakePaymentOptionListHolderClickListener;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;

import java.lang.ref.WeakReference;
import java.util.List;

public class CreditCardMakePaymentListPresenter extends RecyclerBasePresenter {

    public final List items;
    public final Context context;
    /**
     * The weak reference keeps the presenter from holding the listener, often a screen, in memory.
     */
    public final WeakReference listenerRef;

    public CreditCardMakePaymentListPresenter(Context context, CreditCardMakePaymentInteractionListener listener, List<TitleSubtitleValueData> items) {
        this.context = context;
        this.listenerRef = new WeakReference(listener);
        this.items = items;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {

        CreditCardMakePaymentListAdapter adapter = new CreditCardMakePaymentListAdapter(context, items);
        CreditCardMakePaymentInteractionListener listener = (CreditCardMakePaymentInteractionListener) listenerRef.get();
        // If the listener has already been collected, the adapter is still built but its rows get
        // no click handler.
        if(listener != null){
            adapter.setClickListener(new MakePaymentOptionListHolderClickListener(listener));
        }
        // The adapter is prepared here so the caller receives it ready to display.
        adapter.prepare();
        return adapter;

    }

    @Override
    public CreditCardMakePaymentListAdapter getAdapter() {
        // This cast relies on the base class holding the adapter that createAdapter returned.
        return (CreditCardMakePaymentListAdapter) super.getAdapter();
    }
}
