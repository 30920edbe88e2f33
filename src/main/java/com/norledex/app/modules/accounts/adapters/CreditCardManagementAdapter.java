/*
 * Builds the rows of a credit card management options list, one row for each option whose show
 * flag was passed to the constructor. prepare() clears the model list and then appends rows in a
 * fixed order: lock or unlock, replace lost or stolen, replace damaged, activate, and choose PIN.
 * Each row carries a link id that identifies its action. Whether a row draws a divider depends on
 * which rows come after it. When the choose-PIN row is bound, onBindViewHolder overrides its
 * accessibility description and hands the row layout to the feature-highlight callback, so that
 * callback must be non-null whenever showChoosePin is true.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.holders.factories.CreditCardSummaryViewHolderFactory;
import com.norledex.app.modules.accounts.tools.CreditCardManagementFeatureHighlightCallback;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;

import java.util.List;

/**
 * The {@link BaseFactoryRecyclerAdapter} implementation for the credit card management options list.
 */
public class CreditCardManagementAdapter extends BaseFactoryRecyclerAdapter {

    /// Indicates if the card is locked.
    public final boolean isCardLocked;

    /// Constructs an instance of {@link CreditCardManagementAdapter}
    public CreditCardManagementAdapter(boolean isCardLocked,
                                       boolean showLockUnlockCard,
                                       boolean showReplaceLostStolenCard,
                                       boolean showReplaceDamagedCard,
                                       boolean showActivateCard,
                                       boolean showChoosePin,
                                       CreditCardManagementFeatureHighlightCallback featureHighlightCallback) {
        // Every value is fixed at construction, so changing which options appear or the lock state
        // means building a new adapter.
        this.isCardLocked = isCardLocked;
        this.showLockUnlockCard = showLockUnlockCard;
        this.showReplaceLostStolenCard = showReplaceLostStolenCard;
        this.showReplaceDamagedCard = showReplaceDamagedCard;
        this.showActivateCard = showActivateCard;
        this.showChoosePin = showChoosePin;
        // Assigns the inherited factory field to a credit card summary factory, which the base
        // adapter works with when it builds rows.
        this.factory = new CreditCardSummaryViewHolderFactory();
        this.featureHighlightCallback = featureHighlightCallback;
    }

    /*
    Config flag checks for the options in the list.
     */
    public final boolean showLockUnlockCard;
    public final boolean showReplaceLostStolenCard;
    public final boolean showReplaceDamagedCard;
    public final boolean showActivateCard;
    public final boolean showChoosePin;
    /**
     * Invoked on every bind of the choose-PIN row, not only on the first one.
     */
    public final CreditCardManagementFeatureHighlightCallback featureHighlightCallback;

    @Override
    public void prepare(final List<ViewHolderModel> models) {
        // Clearing first lets prepare be called again without duplicating rows, because the list
        // is always rebuilt from the flags.
        models.clear();

        if (showLockUnlockCard) {
            // This divider is drawn only when a replace row follows. For example, with just the
            // lock and choose-PIN rows enabled, the lock row shows no divider even though a row
            // comes after it.
            boolean showDivider = showReplaceDamagedCard || showReplaceLostStolenCard;
            TitleSubtitleDescriptionActionIconData.Builder lockUnlockCardBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                    .setDescriptionIconVisibility(View.VISIBLE)
                    .setActionIconVisibility(View.GONE)
                    .setDividerVisibility(showDivider ? View.VISIBLE : View.GONE)
                    .setSubtitleVisibility(View.VISIBLE);
            // Holds the link id that tells the two lock actions apart. Because the row's title,
            // subtitle and icon are chosen by the same branch, they always match the action that
            // the id represents.
            int actionLinkId;

            // A locked card gets the unlock text, icon and link. An unlocked card gets the lock
            // versions.
            if (isCardLocked) {
                actionLinkId = R.id.credit_card_unlock_link;
                lockUnlockCardBuilder.setTitle(R.string.myaccounts_card_management_lock_unlock_card_unlock_my_card)
                        .setSubtitle(R.string.myaccounts_card_management_lock_unlock_card_unlock_my_card_subtitle)
                        .setDescriptionIcon(R.drawable.ic_unlock_card);
            } else {
                actionLinkId = R.id.credit_card_lock_link;
                lockUnlockCardBuilder.setTitle(R.string.myaccounts_card_management_lock_unlock_card_lock_my_card)
                        .setSubtitle(R.string.myaccounts_card_management_lock_unlock_card_lock_my_card_subtitle)
                        .setDescriptionIcon(R.drawable.ic_lock_card);
            }
            // Every row here is built with the same first argument, 408. Only the link id and the
            // display data differ from row to row.
            models.add(new ViewHolderModelImpl(408, actionLinkId, lockUnlockCardBuilder.build()));
        }
        // The divider is visible if any later row is enabled. For example, with replace damaged
        // off but activate on, the divider still shows.
        if (showReplaceLostStolenCard) {
            TitleSubtitleDescriptionActionIconData.Builder replaceLostCardBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                    .setDescriptionIconVisibility(View.VISIBLE)
                    .setDividerVisibility(showReplaceDamagedCard || showActivateCard || showChoosePin ? View.VISIBLE : View.GONE)
                    .setDescriptionIcon(R.drawable.ic_replace_lost_stolen_card)
                    .setTitle(R.string.myaccounts_details_credit_card_management_replace_lost_stolen_card)
                    .setSubtitle(R.string.myaccounts_details_credit_card_management_replace_lost_stolen_card_subtitle)
                    .setSubtitleVisibility(View.VISIBLE)
                    .setActionIconVisibility(View.GONE);
            models.add(new ViewHolderModelImpl(408, R.id.credit_card_replace_lost_stolen_card_link, replaceLostCardBuilder.build()));
        }

        // This row's divider depends only on the two rows below it, activate and choose PIN.
        if (showReplaceDamagedCard) {
            TitleSubtitleDescriptionActionIconData.Builder replaceDamagedCardBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                    .setDescriptionIconVisibility(View.VISIBLE)
                    .setDividerVisibility(showActivateCard || showChoosePin ? View.VISIBLE : View.GONE)
                    .setDescriptionIcon(R.drawable.ic_replace_damaged_card)
                    .setTitle(R.string.myaccounts_details_credit_card_management_replace_damaged_card)
                    .setSubtitle(R.string.myaccounts_details_credit_card_management_replace_damaged_card_subtitle)
                    .setSubtitleVisibility(View.VISIBLE)
                    .setActionIconVisibility(View.GONE);
            models.add(new ViewHolderModelImpl(408, R.id.credit_card_replace_my_card_link, replaceDamagedCardBuilder.build()));
        }
        // The divider shows only when the choose-PIN row follows.
        if (showActivateCard) {
            TitleSubtitleDescriptionActionIconData.Builder activateCardBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                    .setDescriptionIconVisibility(View.VISIBLE)
                    .setDividerVisibility(showChoosePin ? View.VISIBLE : View.GONE)
                    .setDescriptionIcon(R.drawable.ic_activate_card)
                    .setTitle(R.string.myaccounts_details_credit_card_management_activate_card)
                    .setSubtitle(R.string.myaccounts_details_credit_card_management_activate_card_subtitle)
                    .setSubtitleVisibility(View.VISIBLE)
                    .setActionIconVisibility(View.GONE);
            models.add(new ViewHolderModelImpl(408, R.id.credit_card_activate_card_link, activateCardBuilder.build()));
        }
        // Choose PIN is always the last row when present, so it never draws a divider.
        if (showChoosePin) {
            TitleSubtitleDescriptionActionIconData.Builder choosePinBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                    .setDescriptionIconVisibility(View.VISIBLE)
                    .setDividerVisibility(View.GONE)
                    .setDescriptionIcon(R.drawable.ic_choose_pin)
                    .setTitle(R.string.myaccounts_details_credit_card_management_choose_pin)
                    .setSubtitle(R.string.myaccounts_details_credit_card_management_choose_pin_subtitle)
                    .setSubtitleVisibility(View.VISIBLE)
                    .setActionIconVisibility(View.GONE);
            models.add(new ViewHolderModelImpl(408, R.id.credit_card_choose_pin_link, choosePinBuilder.build()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // The base binding runs first, so the content description set below replaces whatever the
        // base set for this row.
        super.onBindViewHolder(holder, position, payloads);
        // The holder's item id is compared with the same link id that prepare gave the choose-PIN
        // model. Rows with other ids get only the base binding.
        if (holder.getItemId() == R.id.credit_card_choose_pin_link) {
            Context context = holder.itemView.getContext();
            View layoutRow = holder.itemView.findViewById(R.id.layout_row);
            holder.itemView.setContentDescription(context.getString(R.string.myaccounts_details_credit_card_management_choose_pin_content_description));
            // Passes the adapter position and the inner row layout, so the callback can anchor a
            // highlight to the visible row.
            featureHighlightCallback.choosePinFeatureHighlight(position, layoutRow);
        }
    }
}
