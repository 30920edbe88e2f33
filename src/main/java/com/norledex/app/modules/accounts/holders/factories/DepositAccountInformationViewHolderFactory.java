/*
 * Creates RecyclerView view holders for the deposit account information list, mapping each
 * view-type constant to a holder class and layout, checked in sequence. Types not listed are
 * delegated to the inherited ViewHolderFactoryImpl lookup.
 */
package com.norledex.app.modules.accounts.holders.factories;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.holders.MiraTorTileViewHolder;
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl;
import com.norledex.framework.controllers.multiuse.viewholders.TextViewHolder;
import com.norledex.framework.viewholders.TitleDescriptionActionIconViewHolder;
import com.norledex.framework.viewholders.TitleSubtitleButtonHeaderViewHolder;
import com.norledex.framework.viewholders.TitleSubtitleHeaderViewHolder;
import com.norledex.framework.viewholders.TitleSubtitleValueViewHolder;

public class DepositAccountInformationViewHolderFactory extends ViewHolderFactoryImpl {
    /**
     * Codes run 400 to 407 and overlap the credit card factory's codes. The same number therefore
     * builds a different holder depending on which factory is asked.
     */
    public static final int DEPOSIT_ACCOUNTS_TIER_ENTRY_POINT_ROW = 406;
    public static final int DEPOSIT_CARD_HEADER = 400;
    public static final int DEPOSIT_CARD_ICON_HEADER = 401;
    public static final int DEPOSIT_CARD_MORE_OPTIONS_ROW = 404;
    public static final int DEPOSIT_CARD_ROW = 403;
    public static final int DEPOSIT_MAIN_HEADER = 402;
    public static final int DEPOSIT_VOID_CHEQUE_CARD_HEADER = 405;
    public static final int DEPOSIT_WIRE_TRANSFER_HEADER = 407;

    @Override
    public RecyclerView.ViewHolder getViewHolderForType(ViewGroup viewGroup, int viewType) {
        // Deposit, void cheque and wire transfer headers all use TitleSubtitleHeaderViewHolder and
        // differ only by layout.
        if (viewType == DEPOSIT_CARD_HEADER) {
            return new TitleSubtitleHeaderViewHolder(viewGroup, R.layout.holder_title_subtitle_deposit_header);
        }
        if (viewType == DEPOSIT_CARD_ICON_HEADER) {
            return new TitleSubtitleButtonHeaderViewHolder(viewGroup, R.layout.holder_title_subtitle_button_header);
        }
        if (viewType == DEPOSIT_MAIN_HEADER) {
            return new TextViewHolder(viewGroup, R.layout.holder_title_heading_deposit_account);
        }
        if (viewType == DEPOSIT_CARD_ROW) {
            return new TitleSubtitleValueViewHolder(viewGroup, R.layout.holder_deposit_row_indented);
        }
        if (viewType == DEPOSIT_CARD_MORE_OPTIONS_ROW) {
            // Same holder class and layout as the credit card factory's more-options row.
            return new TitleDescriptionActionIconViewHolder(viewGroup, R.layout.holder_title_description_action_icon_row);
        }
        if (viewType == DEPOSIT_VOID_CHEQUE_CARD_HEADER) {
            return new TitleSubtitleHeaderViewHolder(viewGroup, R.layout.holder_title_subtitle_void_cheque_deposit_header);
        }
        if (viewType == DEPOSIT_ACCOUNTS_TIER_ENTRY_POINT_ROW) {
            MiraTorTileViewHolder miraTorTileViewHolder = new MiraTorTileViewHolder(viewGroup, R.layout.holder_deposit_accounts_tier_row);
            // This is the only holder in this factory that enables the default listener setup.
            miraTorTileViewHolder.setUseDefaultListenerSetup(true);
            return miraTorTileViewHolder;
        }
        if (viewType == DEPOSIT_WIRE_TRANSFER_HEADER) {
            return new TitleSubtitleHeaderViewHolder(viewGroup, R.layout.holder_title_subtitle_wire_transfer_info_header);
        }
        // Reached for any type from 400 to 407 not matched above, and for every other number.
        return super.getViewHolderForType(viewGroup, viewType);
    }
}
