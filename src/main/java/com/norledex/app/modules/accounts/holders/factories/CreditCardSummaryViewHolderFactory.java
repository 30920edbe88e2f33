/*
 * Creates RecyclerView view holders for the credit card summary list, turning each view-type
 * constant into a holder class and layout. Types are tested one after another, and an unmatched
 * type is handed to the inherited ViewHolderFactoryImpl lookup. Several constants share a holder
 * class and differ only in the layout they inflate, so the layout tells those rows apart.
 */
package com.norledex.app.modules.accounts.holders.factories;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.holders.ContextualInsightsViewHolder;
import com.norledex.app.modules.accounts.holders.CreditCardSummaryGroupViewHolder;
import com.norledex.app.modules.accounts.holders.OfferTeaserViewHolderCC;
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl;
import com.norledex.framework.controllers.multiuse.viewholders.TextViewHolder;
import com.norledex.framework.viewholders.TitleDescriptionActionIconViewHolder;
import com.norledex.framework.viewholders.TitleSubtitleActionIconProgressBarViewHolder;
import com.norledex.framework.viewholders.TitleSubtitleHeaderViewHolder;
import com.norledex.framework.viewholders.TitleSubtitleValueViewHolder;

public class CreditCardSummaryViewHolderFactory extends ViewHolderFactoryImpl {
    /**
     * View-type codes span 400 to 412 with 403 unused. They must stay distinct from each other,
     * because the first matching branch decides the holder.
     */
    public static final int CREDIT_CARD_CONTEXTUAL_INSIGHTS = 412;
    public static final int CREDIT_CARD_GROUP = 401;
    public static final int CREDIT_CARD_HEADER = 400;
    public static final int CREDIT_CARD_HEADER_TWO_BUTTONS = 406;
    public static final int CREDIT_CARD_MANAGEMENT_ROW = 408;
    public static final int CREDIT_CARD_MORE_OPTIONS_ROW = 405;
    public static final int CREDIT_CARD_MULTILINE_ROW = 404;
    public static final int CREDIT_CARD_PROGRESS_BAR_ROW = 407;
    public static final int CREDIT_CARD_ROW_INDENTED = 410;
    public static final int CREDIT_CARD_TEASER = 411;
    public static final int MAIN_HEADER = 402;
    public static final int SUB_HEADER = 409;

    @Override
    public RecyclerView.ViewHolder getViewHolderForType(ViewGroup viewGroup, int viewType) {
        if (viewType == CREDIT_CARD_HEADER) {
            return new TitleSubtitleHeaderViewHolder(viewGroup, R.layout.holder_title_subtitle_credit_card_header);
        }
        if (viewType == CREDIT_CARD_GROUP) {
            CreditCardSummaryGroupViewHolder creditCardSummaryGroupViewHolder = new CreditCardSummaryGroupViewHolder(viewGroup, R.layout.holder_credit_card_summary_row_group);
            // This is the only holder in this factory switched to the default listener setup;
            // every other branch returns its holder unchanged.
            creditCardSummaryGroupViewHolder.setUseDefaultListenerSetup(true);
            return creditCardSummaryGroupViewHolder;
        }
        if (viewType == MAIN_HEADER) {
            return new TextViewHolder(viewGroup, R.layout.holder_title_heading_credit);
        }
        if (viewType == CREDIT_CARD_MULTILINE_ROW) {
            return new TitleSubtitleValueViewHolder(viewGroup, R.layout.holder_title_subtitle_multivalue_row);
        }
        if (viewType == CREDIT_CARD_MORE_OPTIONS_ROW) {
            return new TitleDescriptionActionIconViewHolder(viewGroup, R.layout.holder_title_description_action_icon_row);
        }
        // Same holder class as CREDIT_CARD_HEADER, but the layout adds two buttons.
        if (viewType == CREDIT_CARD_HEADER_TWO_BUTTONS) {
            return new TitleSubtitleHeaderViewHolder(viewGroup, R.layout.holder_title_subtitle_header_two_buttons);
        }
        if (viewType == CREDIT_CARD_PROGRESS_BAR_ROW) {
            return new TitleSubtitleActionIconProgressBarViewHolder(viewGroup, R.layout.holder_title_description_action_icon_loading_row);
        }
        // Reuses the more-options holder class with a different layout.
        if (viewType == CREDIT_CARD_MANAGEMENT_ROW) {
            return new TitleDescriptionActionIconViewHolder(viewGroup, R.layout.holder_title_subtitle_description_icon_row);
        }
        if (viewType == SUB_HEADER) {
            return new TextViewHolder(viewGroup, R.layout.holder_title_subheading);
        }
        if (viewType == CREDIT_CARD_ROW_INDENTED) {
            return new TitleSubtitleValueViewHolder(viewGroup, R.layout.holder_credit_card_row_indented);
        }
        // The teaser and contextual-insights holders take no layout id here, unlike the other
        // branches.
        if (viewType == CREDIT_CARD_TEASER) {
            return new OfferTeaserViewHolderCC(viewGroup);
        }
        // The last explicit case is folded into a ternary. For example, type 403 matches nothing
        // and is delegated to super.
        return viewType == CREDIT_CARD_CONTEXTUAL_INSIGHTS ? new ContextualInsightsViewHolder(viewGroup) : super.getViewHolderForType(viewGroup, viewType);
    }
}
