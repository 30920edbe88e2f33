/*
 * Builds the rows of a payment amount picker: a localized header row followed by one row per
 * supplied item, all rendered through the credit card payment view holder factory.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.adapters;

import android.content.Context;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.holders.factories.CreditCardMakePaymentViewHolderFactory;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;

import java.util.List;

public class CreditCardMakePaymentListAdapter extends BaseFactoryRecyclerAdapter {

    public final List   items;
    public final Context context;

    public CreditCardMakePaymentListAdapter(Context context, List<TitleSubtitleValueData> items) {
        this.context = context;
        this.items = items;
        factory = new CreditCardMakePaymentViewHolderFactory();
    }

    @Override
    public void prepare(List<ViewHolderModel> viewHolderModels) {

        String selectPaymentAmountText = context.getResources().getString(R.string.myaccounts_details_select_payment_amount_title);
        // The header (view type 400) is added first and unconditionally, so it still shows when
        // items is null or empty.
        viewHolderModels.add(new ViewHolderModelImpl(400, selectPaymentAmountText));

        if (items != null && !items.isEmpty()) {
            for (int index = 0; index < items.size(); index++) {
                // items is a raw List, so each element is cast here and any element that is not a
                // TitleSubtitleValueData throws ClassCastException.
                TitleSubtitleValueData item = (TitleSubtitleValueData) items.get(index);
                // Each item becomes a view type 401 row, in list order.
                viewHolderModels.add(new ViewHolderModelImpl(401, item));
            }
        }
    }

}
