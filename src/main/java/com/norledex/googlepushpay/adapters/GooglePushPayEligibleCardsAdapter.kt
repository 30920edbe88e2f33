package com.norledex.googlepushpay.adapters

import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCards
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl
import com.norledex.googlepushpay.R

/**
 * Use this adapter to configure the cells for use in a GooglePush wallet list
 */
class GooglePushPayEligibleCardsAdapter : BaseFactoryRecyclerAdapter() {

    class EligibleCardsViewHolderFactory : ViewHolderFactoryImpl() {

        @Keep
        companion object {
            /**
             * Types not listed here fall through to the base factory, so these values must not
             * clash with types it handles.
             */
            const val eligibleCardRow = 400
            const val eligibleCardFooter = 401
            const val eligibleDebitCardRow = 402
        }

        override fun getViewHolderForType(parent: ViewGroup, viewHolderType: Int): RecyclerView.ViewHolder? {

            val viewHolder = when (viewHolderType) {
                eligibleCardRow -> GooglePushPayEligibleCardViewHolder(
                    parent,
                    R.layout.layout_google_push_pay_eligible_payment_card_row
                )
                eligibleDebitCardRow -> GooglePushPayEligibleDebitCardViewHolder(
                    parent,
                    R.layout.layout_google_push_pay_eligible_debit_card_row
                )
                eligibleCardFooter -> GooglePushPayEligibleCardViewHolderFooter(
                    parent,
                    R.layout.layout_google_push_pay_eligible_payment_card_footer
                )
                else -> {
                    // Returning here skips setUseDefaultListenerSetup(false), so base-factory
                    // holders keep their default listener setup.
                    return super.getViewHolderForType(parent, viewHolderType)
                }
            }
            // The holders below wire their own clicks in setClickListener.
            viewHolder.setUseDefaultListenerSetup(false)
            return viewHolder
        }
    }

    /**
     * Adds an extra footer cell at the bottom of the list if it is configured to be shown
     */
    private var footerShown = true

    /**
     * Must be set before prepare. When it is null the list holds only the footer, if shown.
     */
    var paymentCards: PaymentCards? = null

    /**
     * Set the factory that will be used for the different types of the cells
     */
    init {
        factory = EligibleCardsViewHolderFactory()
    }

    /**
     * Prepare the cells to be shown and added to the list view in screen.
     *
     * @param cells list of cells to be used to create the items in the recycler view
     */
    override fun prepare(cells: MutableList<ViewHolderModel>) {

        val paymentCardsData = paymentCards?.paymentCards

        paymentCardsData?.let {

            // Card types outside this list are dropped. Sorting cardType strings descending gives
            // VISA_DEBIT, VISA, MASTERCARD, INTERAC_DEBIT, DEBIT.
            val visaAndMastercards = it.filter {
                it.cardType == "VISA" ||
                    it.cardType == "MASTERCARD" ||
                    it.cardType == "DEBIT" ||
                    it.cardType == "VISA_DEBIT" ||
                    it.cardType == "INTERAC_DEBIT"
            }.sortedByDescending { it.cardType }

            visaAndMastercards.forEach { paymentCard ->
                if (paymentCard.isVisaDebit()) {
                    // A Visa debit card is shown from its debitCards entry with the same id. It is
                    // left out if none matches, and gets one row per match.
                    paymentCards?.debitCards?.forEach {
                        if (it.id == paymentCard.id) {
                            cells.add(ViewHolderModelImpl(EligibleCardsViewHolderFactory.eligibleDebitCardRow, it))
                        }
                    }
                } else {
                    cells.add(ViewHolderModelImpl(EligibleCardsViewHolderFactory.eligibleCardRow, paymentCard))
                }
            }
        }

        // Flag used to toggle the display of the 'default' footer cell
        if (footerShown) {
            // The footer is added after all cards, so it is always last. Its item is null.
            cells.add(ViewHolderModelImpl(EligibleCardsViewHolderFactory.eligibleCardFooter, null))
        }
    }

    /**
     * Toggle for the display of the footer cell
     */
    public fun shouldShowFooter(showFooter: Boolean) {
        // Only prepare reads this, so the change shows when cells are next prepared.
        footerShown = showFooter
    }
}
