/*
 * Builds view holders for the installment payment list from codes 501 to 503 and defers any other
 * type to the inherited factory.
 */
package com.norledex.app.modules.accounts.holders.factories;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.viewholders.ActiveInstallmentRowHolder;
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl;
import com.norledex.framework.viewholders.TitleSubtitleHeaderViewHolder;
import com.norledex.framework.viewholders.TitleSubtitleValueViewHolder;

public class InstallmentPaymentViewHolderFactory extends ViewHolderFactoryImpl {
    /**
     * Code 500 is not used.
     */
    public static final int ACTIVE_INSTALLMENT_PAYMENT_ROW = 503;
    public static final int INSTALLMENT_PAYMENT_MORE_INFO = 501;
    public static final int INSTALLMENT_PAYMENT_ROW = 502;

    @Override
    public RecyclerView.ViewHolder getViewHolderForType(ViewGroup viewGroup, int viewType) {
        if (viewType == ACTIVE_INSTALLMENT_PAYMENT_ROW) {
            ActiveInstallmentRowHolder activeInstallmentRowHolder = new ActiveInstallmentRowHolder(viewGroup, R.layout.active_installment_row_view_holder);
            // The active row and the more-info header both enable the default listener setup; the
            // plain payment row does not.
            activeInstallmentRowHolder.setUseDefaultListenerSetup(true);
            return activeInstallmentRowHolder;
        }
        if (viewType == INSTALLMENT_PAYMENT_MORE_INFO) {
            // The more-info entry is rendered as a header using a red heading layout.
            TitleSubtitleHeaderViewHolder titleSubtitleHeaderViewHolder = new TitleSubtitleHeaderViewHolder(viewGroup, R.layout.holder_title_heading_red);
            titleSubtitleHeaderViewHolder.setUseDefaultListenerSetup(true);
            return titleSubtitleHeaderViewHolder;
        }
        // Matches 502 for the payment row; anything else falls back to super.
        return viewType == INSTALLMENT_PAYMENT_ROW ? new TitleSubtitleValueViewHolder(viewGroup, R.layout.installment_payment_holder_title_subtitle_value_row) : super.getViewHolderForType(viewGroup, viewType);
    }
}
