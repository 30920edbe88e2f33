/*
 * Binds one PaymentCard into a list row. It matches the card against the cached card products to
 * get a product name and image, shows the masked suffix with a spoken description, and loads the
 * image with Glide or falls back to a blank card. It then sets the visibility of the add button,
 * the status indicator, the default badge and the set-as-default button from the token id and
 * token status. setupView must run before setClickListener and onBind, because both use the
 * lateinit views it assigns.
 */
package com.norledex.googlepushpay.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.norledex.component.button.PrimaryButtonComponent
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.managers.CardProductsManager
import com.norledex.ebanking.models.googlepay.CardProduct
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCard
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl
import com.norledex.framework.ui.binding.DrawableHelper
import com.norledex.googlepushpay.R
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.basic.Utils
import com.norledex.tools.system.AccessibilityUtils

/**
 * Viewholder for a GooglePush credit card item in a list.
 */
class GooglePushPayEligibleCardViewHolder(
    parent: ViewGroup,
    @LayoutRes layoutId: Int
) : SimpleViewHolderImpl<PaymentCard>(parent, layoutId) {

    private lateinit var creditCardImage: ImageView
    private lateinit var creditCardName: TextView
    private lateinit var creditCarSuffixNumber: TextView
    private lateinit var addCreditCardToGooglePayButton: ImageView

    private lateinit var creditCardStatusIndicator: TextView
    private lateinit var creditCardDefaultStatus: TextView
    private lateinit var setCardAsDefaultButton: PrimaryButtonComponent
    /**
     * Product matched in the latest onBind; it stays null when the cache has no match, and the
     * name and image then fall back.
     */
    private var cardProduct: CardProduct? = null

    override fun setupView(view: View) {
        creditCardImage = view.findViewById(R.id.google_pay_credit_card_image)
        creditCardName = view.findViewById(R.id.google_pay_credit_card_name)
        creditCarSuffixNumber = view.findViewById(R.id.google_pay_credit_card_suffix)
        addCreditCardToGooglePayButton = view.findViewById(R.id.google_pay_add_card)
        creditCardStatusIndicator = view.findViewById(R.id.google_pay_status_indicator)
        creditCardDefaultStatus = view.findViewById(R.id.google_pay_default_card_status)
        setCardAsDefaultButton = view.findViewById(R.id.google_pay_set_as_default_button)
    }

    /**
     * Both buttons report to this holder, so their clicks go through the same listener handling as
     * the row itself in the base class.
     */
    override fun setClickListener(clickListener: OnViewHolderItemClickListener?) {
        super.setClickListener(clickListener)
        addCreditCardToGooglePayButton.setOnClickListener(this)
        setCardAsDefaultButton.setOnClickListener(this)
    }

    override fun onBind(paymentCardItem: PaymentCard?) {

        // A null item returns early, leaving every view as the previous bind left it.
        if (paymentCardItem == null) return

        // Takes the first cached product whose cardType matches and whose comma-separated subtype
        // list contains the card's subtype.
        cardProduct = CardProductsManager.cache
            .cardProducts
            .find {
                // Entries are trimmed before comparing, so a product subtype of "A, B" matches a
                // card subtype "B".
                it.cardType == paymentCardItem.cardType &&
                    it.cardSubType.split(",")
                        .any { cardSubType ->
                            cardSubType.trim() == paymentCardItem.cardSubType
                        }
            }

        paymentCardItem.id

        // With no matched product the name is set to formatted empty text, which clears any name
        // left by a recycled row.
        creditCardName.text = Utils.formatHtmlText(cardProduct?.localizedProductName ?: "")

        creditCarSuffixNumber.text = resources.getString(
            R.string.google_push_pay_credit_card_mask,
            paymentCardItem.cardSuffix
        )

        var maskedCardNumberText = ""
        // The description is twelve star words followed by the suffix read digit by digit, so
        // suffix "1234" is spoken as twelve stars and then 1, 2, 3, 4.
        maskedCardNumberText += resources.getString(R.string.accessibility_star).repeat(12)
        maskedCardNumberText += AccessibilityUtils.toNumbersReadIndividually(paymentCardItem.cardSuffix)
        creditCarSuffixNumber.contentDescription = maskedCardNumberText

        // Get the card relative image
        if (cardProduct != null) {
            // The image path is chosen by the card's disclosure group; an empty result falls
            // through to the blank card.
            val localizedImagePath = cardProduct?.getLocalizedImagePath(paymentCardItem.cardDisclosureGroup)
            if (StringUtils.isNotEmpty(localizedImagePath)) {
                val baseUrl = SERVICES.environment.eBankingBaseUrl
                // The full URL is the environment base URL, the image path resource and the
                // localized path joined together, and the request carries the configured brand
                // name as a "brand" header.
                val url = GlideUrl(
                    baseUrl + resources.getString(R.string.google_pay_card_image_path) + localizedImagePath,
                    LazyHeaders.Builder()
                        .addHeader("brand", SERVICES.config.brandName)
                        .build()
                )

                // Glide loads the image asynchronously into the view, fitting it inside its bounds
                // with rounded corners.
                Glide.with(context)
                    .load(url)
                    .centerInside()
                    .transform(RoundedCorners(resources.getDimensionPixelSize(R.dimen.google_push_pay_card_image_corner_radius)))
                    .into(creditCardImage)
            } else {
                // Clearing first cancels any load still running for a recycled row, so that load
                // cannot replace the blank card later.
                Glide.with(context).clear(creditCardImage)
                creditCardImage.setImageDrawable(DrawableHelper.getDrawable(context, R.drawable.ic_blank_card))
            }
        } else {
            Glide.with(context).clear(creditCardImage)
            val drawable = DrawableHelper.getDrawable(context, R.drawable.ic_blank_card)
            creditCardImage.setImageDrawable(drawable)
        }

        /**
         * Add card to GooglePay button visibility
         */
        val addCardButtonVisibility = if (paymentCardItem.tokenId.isNullOrBlank() ||
            paymentCardItem.tokenStatus == 15003 ||
            paymentCardItem.tokenStatus == 1
        ) {
            // The add button shows when there is no token or when the token status is 15003 or 1;
            // any other status on an existing token hides it.
            View.VISIBLE
        } else {
            View.GONE
        }
        addCreditCardToGooglePayButton.visibility = addCardButtonVisibility

        /**
         * Credit Card Pending and Available states
         */
        if (!paymentCardItem.tokenId.isNullOrBlank()) {
            if (paymentCardItem.tokenStatus == 2) {
                val status = getString(R.string.google_push_pay_card_pending_status_indicator)
                val icon = resources.getDrawable(R.drawable.ic_pending_circle_blue, null)
                creditCardStatusIndicator.text = status
                creditCardStatusIndicator.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                creditCardStatusIndicator.visibility = View.VISIBLE
                val paddingSmall = resources.getDimensionPixelSize(R.dimen.padding_layout_embedded)
                // Only the pending state adds bottom padding, so the available state below must
                // reset it to zero.
                creditCardStatusIndicator.setPadding(0, 0, 0, paddingSmall)
            } else if (paymentCardItem.tokenStatus == 5) {
                val status = getString(R.string.google_push_pay_card_available_status_indicator)
                val icon = resources.getDrawable(R.drawable.ic_confirmation_circle_green, null)
                creditCardStatusIndicator.text = status
                creditCardStatusIndicator.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                creditCardStatusIndicator.visibility = View.VISIBLE
                creditCardStatusIndicator.setPadding(0, 0, 0, 0)
            } else {
                // A token with any other status hides the indicator, so a recycled row does not
                // keep an old label.
                creditCardStatusIndicator.visibility = View.GONE
            }
        } else {
            creditCardStatusIndicator.visibility = View.GONE
        }

        /**
         * Default card state
         */
        if (!paymentCardItem.tokenId.isNullOrBlank()) {
            // The default badge and the set-as-default button are only shown for token status 5,
            // and a card shows at most one of them.
            if (paymentCardItem.tokenStatus == 5 &&
                paymentCardItem.isCardDefault == true
            ) {
                creditCardDefaultStatus.visibility = View.VISIBLE
                setCardAsDefaultButton.visibility = View.GONE
            } else if (paymentCardItem.tokenStatus == 5 &&
                paymentCardItem.isCardDefault == false
            ) {
                creditCardDefaultStatus.visibility = View.GONE
                setCardAsDefaultButton.visibility = View.VISIBLE
            } else {
                // This branch also covers an isCardDefault of null, because only true and false
                // are tested.
                creditCardDefaultStatus.visibility = View.GONE
                setCardAsDefaultButton.visibility = View.GONE
            }
        } else {
            // Without a token, both default views are hidden whatever isCardDefault holds.
            creditCardDefaultStatus.visibility = View.GONE
            setCardAsDefaultButton.visibility = View.GONE
        }
    }
}
