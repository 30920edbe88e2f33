/*
 * Binds one debit card row of a list. It matches the card against the cached debit card products
 * to get a name and an image, then uses the card's Visa and Interac token fields to show add
 * buttons, status indicators and default badges. setupView looks up the child views into lateinit
 * fields, setClickListener routes the three add buttons back to this holder, and onBind fills the
 * views. The fields must be set before either of the other two is called. For a non-null item,
 * onBind sets the image and the visibility of every button, indicator and badge on each call, so a
 * recycled row's visible state comes only from the current card.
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
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.managers.CardProductsManager
import com.norledex.ebanking.models.googlepay.CardProduct
import com.norledex.ebanking.models.googlepay.CardProducts
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayDebitCard
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl
import com.norledex.framework.ui.binding.DrawableHelper
import com.norledex.googlepushpay.R
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.basic.Utils
import com.norledex.tools.system.AccessibilityUtils

/**
 * Passes the parent and layout id unchanged to SimpleViewHolderImpl; the layout must contain all
 * ten view ids that setupView looks up.
 */
internal class GooglePushPayEligibleDebitCardViewHolder(
    parent: ViewGroup,
    @LayoutRes layoutId: Int
) : SimpleViewHolderImpl<GooglePayDebitCard>(parent, layoutId) {

    private lateinit var debitCardImage: ImageView

    private lateinit var debitCardName: TextView
    private lateinit var debitCardSuffixNumber: TextView

    private lateinit var addVisaDebitCardToGooglePayButton: ImageView
    private lateinit var addInteracDebitCardToGooglePayButton: ImageView
    private lateinit var addMultiFlowDebitCardToGooglePayButton: ImageView

    private lateinit var visaDebitCardStatusIndicator: TextView
    private lateinit var interacDebitCardStatusIndicator: TextView
    private lateinit var visaDebitCardDefaultStatus: TextView
    private lateinit var interacDebitCardDefaultStatus: TextView

    /**
     * Reassigned on every non-null bind to the matching product, or to null when none matches, and
     * read only within that same bind.
     */
    private var selectedCardProduct: CardProduct? = null

    /**
     * Each add button reports its clicks to this holder, so the buttons share the listener that
     * the base class receives; the lateinit buttons must already be set by setupView.
     */
    override fun setClickListener(clickListener: OnViewHolderItemClickListener?) {
        super.setClickListener(clickListener)

        addVisaDebitCardToGooglePayButton.setOnClickListener(this)
        addInteracDebitCardToGooglePayButton.setOnClickListener(this)
        addMultiFlowDebitCardToGooglePayButton.setOnClickListener(this)
    }

    /**
     * A null item returns before any view is touched, so the row keeps whatever the previous bind
     * left. Matching example: a DEBIT product with sub types "A, B" splits into "A" and " B", each
     * trimmed, so a card with sub type "B" matches; only the product side is trimmed, so a card
     * sub type " B" would not match. The cache cast throws if the cache is not a CardProducts
     * instance.
     */
    override fun onBind(debitCardItem: GooglePayDebitCard?) {
        if (debitCardItem == null) return

        // First debit product whose comma-separated sub types include the card's sub type
        selectedCardProduct = (CardProductsManager.cache as CardProducts).cardProducts.find { cardProduct ->
            cardProduct.cardType == "DEBIT" && cardProduct.cardSubType.split(",").any { subtype ->
                subtype.trim() == debitCardItem.cardSubType
            }
        }

        debitCardItem.id

        // With no matching product the name is empty rather than null, and it still goes through
        // the HTML formatting.
        val localizedProductName = selectedCardProduct?.localizedProductName.orEmpty()

        debitCardName.text = Utils.formatHtmlText(localizedProductName)
        debitCardSuffixNumber.text = resources.getString(R.string.google_push_pay_credit_card_mask, debitCardItem.cardSuffix)
        // A screen reader hears twelve repetitions of the accessibility star string followed by
        // the suffix digits read one by one, instead of the visual mask text.
        debitCardSuffixNumber.contentDescription = resources.getString(R.string.accessibility_star).repeat(12) +
                AccessibilityUtils.toNumbersReadIndividually(debitCardItem.cardSuffix)

        // With no matching product, or a product with an empty image path, the blank card
        // drawable is shown.
        selectedCardProduct?.let { product ->
            val imagePath =
                product.getLocalizedImagePath(debitCardItem.cardDisclosureGroup)

            // An empty path falls through to the blank card drawable, the same result as having no
            // product.
            if (StringUtils.isNotEmpty(imagePath)) {
                // The URL joins the eBanking base URL, the card image path string and the
                // product's localized path for the card's disclosure group; the brand name goes
                // along as a request header.
                val imageUrl = GlideUrl(
                    SERVICES.environment.eBankingBaseUrl +
                        resources.getString(R.string.google_pay_card_image_path) +
                        imagePath,
                    LazyHeaders.Builder()
                        .addHeader("brand", SERVICES.config.brandName)
                        .build()
                )

                // Fits the image inside the view, then rounds its corners by the pixel radius from
                // the dimension resource.
                Glide.with(context).load(imageUrl)
                    .centerInside()
                    .transform(
                        RoundedCorners(
                            resources.getDimensionPixelSize(R.dimen.google_push_pay_card_image_corner_radius)
                        )
                    ).into(debitCardImage)
            } else {
                // Clearing first cancels any Glide load still pending from an earlier bind of this
                // recycled view, which could otherwise replace the blank card when it finished.
                Glide.with(context).clear(debitCardImage)
                debitCardImage.setImageDrawable(DrawableHelper.getDrawable(context, R.drawable.ic_blank_card))
            }
        } ?: run {
            // Same clearing and blank card as the empty-path case, here for a card with no
            // matching product.
            Glide.with(context).clear(debitCardImage)
            val fallbackImage = DrawableHelper.getDrawable(context, R.drawable.ic_blank_card)
            debitCardImage.setImageDrawable(fallbackImage)
        }

        // A null id becomes empty, and blank ids count as no token in every check below; each id
        // is tested together with its own status.
        val interacDebitTokenId = debitCardItem.interacDebitTokenId.orEmpty()
        val interacDebitTokenStatus = debitCardItem.interacDebitTokenStatus
        val visaDebitTokenId = debitCardItem.visaDebitTokenId.orEmpty()
        val visaDebitTokenStatus = debitCardItem.visaDebitTokenStatus

        // In the add-button rules, a token counts as active when its id is not blank and its
        // status is neither 15003 nor 1. The Interac add button shows only when the Visa token is
        // active and the Interac one is not. For example, a Visa id with status 5 and a blank
        // Interac id gives VISIBLE.
        addInteracDebitCardToGooglePayButton.visibility = when {
            interacDebitTokenId.isNotBlank() &&
                    interacDebitTokenStatus != 15003 &&
                    interacDebitTokenStatus != 1 -> View.GONE
            visaDebitTokenId.isNotBlank() &&
                    visaDebitTokenStatus != 15003 &&
                    visaDebitTokenStatus != 1 -> View.VISIBLE
            else -> View.GONE
        }

        // This mirrors the rule above: the Visa add button shows only when the Interac token is
        // active and the Visa one is not.
        addVisaDebitCardToGooglePayButton.visibility = when {
            visaDebitTokenId.isNotBlank() &&
                    visaDebitTokenStatus != 15003 &&
                    visaDebitTokenStatus != 1 -> View.GONE
            interacDebitTokenId.isNotBlank() &&
                    interacDebitTokenStatus != 15003 &&
                    interacDebitTokenStatus != 1 -> View.VISIBLE
            else -> View.GONE
        }

        // Shows only when neither token is active, so at most one of the three add buttons is
        // visible, and none is visible when both tokens are active.
        addMultiFlowDebitCardToGooglePayButton.visibility = when {
            interacDebitTokenId.isNotBlank() &&
                    interacDebitTokenStatus != 15003 &&
                    interacDebitTokenStatus != 1 -> View.GONE
            visaDebitTokenId.isNotBlank() &&
                    visaDebitTokenStatus != 15003 &&
                    visaDebitTokenStatus != 1 -> View.GONE
            else -> View.VISIBLE
        }

        // Token status 2 shows the pending indicator, 5 the available one
        if (visaDebitTokenId.isNotBlank()) {
            // Any status other than 2 or 5 only hides the indicator; its text and icon from an
            // earlier bind stay set while hidden.
            when (visaDebitTokenStatus) {
                2 -> {
                    val pendingText = getString(R.string.google_push_pay_card_pending_status_indicator)
                    val pendingImage = resources.getDrawable(R.drawable.ic_pending_circle_blue, null)
                    visaDebitCardStatusIndicator.text = pendingText
                    visaDebitCardStatusIndicator.setCompoundDrawablesWithIntrinsicBounds(pendingImage, null, null, null)
                    visaDebitCardStatusIndicator.visibility = View.VISIBLE
                    // Only the pending state sets bottom padding. The available state clears it.
                    val statusIndicatorPaddingInPx = resources.getDimensionPixelSize(R.dimen.padding_layout_embedded)
                    visaDebitCardStatusIndicator.setPadding(0, 0, 0, statusIndicatorPaddingInPx)
                }
                5 -> {
                    val availableText = getString(R.string.google_push_pay_card_available_status_indicator)
                    val availableImage = resources.getDrawable(R.drawable.ic_confirmation_circle_green, null)
                    visaDebitCardStatusIndicator.text = availableText
                    visaDebitCardStatusIndicator.setCompoundDrawablesWithIntrinsicBounds(availableImage, null, null, null)
                    visaDebitCardStatusIndicator.visibility = View.VISIBLE
                    visaDebitCardStatusIndicator.setPadding(0, 0, 0, 0)
                }
                else -> visaDebitCardStatusIndicator.visibility = View.GONE
            }
        } else
            visaDebitCardStatusIndicator.visibility = View.GONE

        // The Interac indicator follows the same rules as the Visa one, using the Interac id and
        // status.
        if (interacDebitTokenId.isNotBlank()) {
            when (interacDebitTokenStatus) {
                2 -> {
                    val pendingText = getString(R.string.google_push_pay_card_pending_status_indicator)
                    val pendingImage = resources.getDrawable(R.drawable.ic_pending_circle_blue, null)
                    interacDebitCardStatusIndicator.text = pendingText
                    interacDebitCardStatusIndicator.setCompoundDrawablesWithIntrinsicBounds(pendingImage, null, null, null)
                    interacDebitCardStatusIndicator.visibility = View.VISIBLE
                    // Only the pending state sets bottom padding. The available state clears it.
                    val statusIndicatorPaddingInPx = resources.getDimensionPixelSize(R.dimen.padding_layout_embedded)
                    interacDebitCardStatusIndicator.setPadding(0, 0, 0, statusIndicatorPaddingInPx)
                }
                5 -> {
                    val availableText = getString(R.string.google_push_pay_card_available_status_indicator)
                    val availableImage = resources.getDrawable(R.drawable.ic_confirmation_circle_green, null)
                    interacDebitCardStatusIndicator.text = availableText
                    interacDebitCardStatusIndicator.setCompoundDrawablesWithIntrinsicBounds(availableImage, null, null, null)
                    interacDebitCardStatusIndicator.visibility = View.VISIBLE
                    interacDebitCardStatusIndicator.setPadding(0, 0, 0, 0)
                }
                else -> interacDebitCardStatusIndicator.visibility = View.GONE
            }
        } else
            interacDebitCardStatusIndicator.visibility = View.GONE

        if (visaDebitTokenId.isNotBlank()) {
            // The badge needs status 5 and a default flag that is exactly true; a null flag hides
            // it just as false does.
            if (visaDebitTokenStatus == 5 && debitCardItem.isVisaDebitDefault == true)
                visaDebitCardDefaultStatus.visibility = View.VISIBLE
            else
                visaDebitCardDefaultStatus.visibility = View.GONE
        } else
            visaDebitCardDefaultStatus.visibility = View.GONE

        if (interacDebitTokenId.isNotBlank()) {
            // The Interac badge follows the same rule as the Visa badge, using the Interac status
            // and default flag.
            if (interacDebitTokenStatus == 5 && debitCardItem.isInteracDebitDefault == true)
                interacDebitCardDefaultStatus.visibility = View.VISIBLE
            else
                interacDebitCardDefaultStatus.visibility = View.GONE
        } else
            interacDebitCardDefaultStatus.visibility = View.GONE
    }

    /**
     * Fills every lateinit field; reading any of them before this has run throws
     * UninitializedPropertyAccessException.
     */
    override fun setupView(view: View) {
        debitCardImage = view.findViewById(R.id.google_pay_debit_card_image)
        debitCardName = view.findViewById(R.id.google_pay_debit_card_name)
        debitCardSuffixNumber = view.findViewById(R.id.google_pay_debit_card_suffix)
        addVisaDebitCardToGooglePayButton = view.findViewById(R.id.google_pay_add_visa_debit_card)
        addInteracDebitCardToGooglePayButton = view.findViewById(R.id.google_pay_add_interac_debit_card)
        addMultiFlowDebitCardToGooglePayButton = view.findViewById(R.id.google_pay_add_multi_flow_debit_card)
        visaDebitCardStatusIndicator = view.findViewById(R.id.google_pay_visa_debit_status_indicator)
        interacDebitCardStatusIndicator = view.findViewById(R.id.google_pay_interac_debit_status_indicator)
        visaDebitCardDefaultStatus = view.findViewById(R.id.google_pay_visa_debit_default_card_status)
        interacDebitCardDefaultStatus = view.findViewById(R.id.google_pay_interac_debit_default_card_status)
    }
}
