/*
 * Lists installment payment history, adding one row per element of the held list, each with the
 * same view id and that element as its data. The list is held raw and can be replaced through
 * updateInstallmentTerms, which stores it and then calls the base adapter's reset.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.holders.factories.InstallmentPaymentViewHolderFactory;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistory;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;

import java.util.List;

public class InstallmentPaymentHistoryAdapter extends BaseFactoryRecyclerAdapter {

    public List installmentHistory;

    public InstallmentPaymentHistoryAdapter(Context context, List<InstallmentPaymentHistory> terms) {
        installmentHistory = terms;
        factory = new InstallmentPaymentViewHolderFactory();
    }

    @Override
    public void prepare(List<ViewHolderModel> items) {

        // A null or empty list adds no rows.
        if(null != installmentHistory && installmentHistory.size() > 0){
            for(Object term : installmentHistory){
                items.add(new ViewHolderModelImpl(503
                        , R.id.installment_payment_active_history
                        , term));
            }
        }
    }

    public void updateInstallmentTerms(List<InstallmentPaymentHistory> installmentHistory) {
        this.installmentHistory = installmentHistory;
        reset();
    }
}
