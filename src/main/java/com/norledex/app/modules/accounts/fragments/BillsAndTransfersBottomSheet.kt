/*
 * Builds a bottom sheet of money-movement rows inside the base bottom-sheet frame, showing only
 * the rows that the banking rules enable. onAttach takes the host as a Callback when it implements
 * that interface, and onDestroy drops it again. onCreateView inflates the content layout into the
 * frame, and onViewCreated then reads feature and customer rules to reveal rows and attach click
 * listeners, each keyed by an integer code. A last row is filled from the session's
 * bills-and-transfers link group, with its icon loaded from a file path and scaled to 24 by 24 dp.
 */
package com.norledex.app.modules.accounts.fragments

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.fendetro.callbacks.DispatchingClickListener
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.norledex.app.databinding.LayoutBillsAndTransfersBottomSheetBinding
import com.norledex.component.datadisplay.row.DataDisplayRowComponent
import com.norledex.ebanking.SERVICES
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.system.SupportUtils

class BillsAndTransfersBottomSheet : BaseBottomSheetDialogFragment(), View.OnClickListener {
    private lateinit var contentBinding: LayoutBillsAndTransfersBottomSheetBinding
    /**
     * Set in onAttach only when the host context implements Callback, and set back to null in
     * onDestroy; being internal, it can also be assigned from elsewhere in the module.
     */
    internal var callback: Callback? = null

    /**
     * These rows are lateinit and assigned only when their rule check in onViewCreated passes, so
     * reading one whose check failed throws UninitializedPropertyAccessException.
     */
    private lateinit var billPaymentsRow: DataDisplayRowComponent
    private lateinit var transferFundsRow: DataDisplayRowComponent
    private lateinit var withdrawFromTaxFreeSavingsAccountRow: DataDisplayRowComponent
    private lateinit var contributeToFreeSavingsAccountRow: DataDisplayRowComponent
    private lateinit var rallaRenRow: DataDisplayRowComponent
    private lateinit var talvoLorRow: DataDisplayRowComponent
    private lateinit var globalMoneyTransferRow: DataDisplayRowComponent

    /**
     * Target icon size in dp, converted to pixels by DisplayUtils before the bitmap is scaled.
     */
    private val iconWidthDp = 24f
    private val iconHeightDp = 24f

    /**
     * Falls back to an empty string when canonicalName is null, which Java returns for local and
     * anonymous classes.
     */
    override fun getActiveSlideUpFragmentName(): String = BillsAndTransfersBottomSheet::class.java.canonicalName ?: ""

    override fun shouldShowFullWidth(): Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Callback leaves the field as it was.
        if (context is Callback) {
            callback = context
        }
    }

    /**
     * The same move-money label is passed as both header arguments.
     */
    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel =
        BaseBottomSheetDialogBuilder()
            .setHeaderDescription(
                getString(R.string.label_quick_link_move_money),
                getString(R.string.label_quick_link_move_money)
            )
            .setDragBarVisibility(0)
            .setDragBarDescription(getString(R.string.myaccounts_quick_action_hub_cancel_button_content_description))
            .create()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Lets the base class build the frame first; the cast requires that frame to be a
        // ViewGroup, or a ClassCastException is thrown.
        val rootView = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        // Passing true attaches the content layout to the frame, so the binding's rows live inside
        // the returned hierarchy.
        contentBinding = LayoutBillsAndTransfersBottomSheetBinding.inflate(inflater, rootView, true)
        // Returns the topmost view of the hierarchy containing the frame.
        return rootView.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the host reference so the fragment no longer holds it after destruction.
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each feature gate reveals one row and gives it a distinct code from 0 to 5, which
        // BillsAndTransfersClickListener receives along with this fragment; rows whose gate fails
        // keep the visibility set by the layout.
        if (BANKING.getRules().drawerItemRules.hasBillPaymentFeature()) {
            billPaymentsRow = contentBinding.bottomSheetHubBillPayments
            billPaymentsRow.visibility = View.VISIBLE
            billPaymentsRow.setOnClickListener(BillsAndTransfersClickListener(this, 0))
        }

        if (BANKING.getRules().drawerItemRules.hasRallaRenFeature()) {
            rallaRenRow = contentBinding.bottomSheetHubRallaren
            rallaRenRow.visibility = View.VISIBLE
            rallaRenRow.setOnClickListener(BillsAndTransfersClickListener(this, 1))
            // The title string is passed through SupportUtils.convertHtml before it is set.
            rallaRenRow.setPrimaryDataText(SupportUtils.convertHtml(getString(R.string.myaccounts_quick_action_hub_rallaren_title)))
        }

        if (BANKING.getRules().drawerItemRules.hasTransferFundsFeature()) {
            transferFundsRow = contentBinding.bottomSheetHubTransferFunds
            transferFundsRow.visibility = View.VISIBLE
            transferFundsRow.setOnClickListener(BillsAndTransfersClickListener(this, 2))
        }

        if (BANKING.getRules().drawerItemRules.hasTalvoLorFeature()) {
            talvoLorRow = contentBinding.bottomSheetHubTalvolor
            talvoLorRow.visibility = View.VISIBLE
            talvoLorRow.setOnClickListener(BillsAndTransfersClickListener(this, 3))
        }

        // Both tax-free savings rows share one gate: the customer must be none of small business,
        // credit only or default.
        if (!BANKING.getRules().customerRules.isSmallBusiness && !BANKING.getRules().customerRules.isCreditOnly && !BANKING.getRules().customerRules.isDefault) {
            withdrawFromTaxFreeSavingsAccountRow = contentBinding.bottomSheetHubWithdrawFromTaxFreeSavingsAccount
            withdrawFromTaxFreeSavingsAccountRow.visibility = View.VISIBLE
            withdrawFromTaxFreeSavingsAccountRow.setOnClickListener(BillsAndTransfersClickListener(this, 4))

            contributeToFreeSavingsAccountRow = contentBinding.bottomSheetHubContributeToTaxFreeSavingsAccount
            contributeToFreeSavingsAccountRow.visibility = View.VISIBLE
            contributeToFreeSavingsAccountRow.setOnClickListener(BillsAndTransfersClickListener(this, 5))
        }

        // With no group in the session, the global transfer row is left untouched.
        val billsAndTransfersGroup = SERVICES.sessionInfo.billsAndTransfersGroup
        if (billsAndTransfersGroup != null) {
            // The following linkItems[0] needs at least one item, since an empty list throws
            // before the loop runs.
            val linkItems = billsAndTransfersGroup.linksItems
            // The row shows a supported link from the group.
            var billsAndTransfersLink = linkItems[0]
            // Every supported link rewrites the same row with its own data, so the last supported
            // link is the one shown.
            for (link in linkItems) {
                if (BANKING.getRules().consolidatedViewBusinessRules.hasBillsAndTransfersLink(link)) {
                    billsAndTransfersLink = link
                    // This row field is assigned only inside the loop, so it stays uninitialized
                    // when no link is supported.
                    globalMoneyTransferRow = contentBinding.bottomSheetHubGlobalMoneyTransfer
                    // A link without image info or file gives an empty path.
                    val imagePathString = billsAndTransfersLink.imageInfo?.imageFile?.toString().orEmpty()
                    // No icon is set if the file is missing, cannot be decoded, or decodes to
                    // something other than a bitmap.
                    val iconBitmapDrawable = Drawable.createFromPath(imagePathString) as? BitmapDrawable
                    val iconBitmap = iconBitmapDrawable?.bitmap
                    if (iconBitmap != null) {
                        // Scales the decoded bitmap with filtering to the pixel sizes converted
                        // from iconWidthDp and iconHeightDp for the current activity.
                        val mdpiImage = BitmapDrawable(resources, Bitmap.createScaledBitmap(iconBitmap, DisplayUtils.convertDpToPx(activity, iconWidthDp), DisplayUtils.convertDpToPx(activity, iconHeightDp), true))
                        globalMoneyTransferRow.setRowIcon(mdpiImage)
                    }
                    // Both texts use the localizedValue of the link's text and description.
                    globalMoneyTransferRow.setPrimaryDataText(billsAndTransfersLink.linkText.localizedValue)
                    globalMoneyTransferRow.setSecondaryDataText(billsAndTransfersLink.description.localizedValue)
                    globalMoneyTransferRow.visibility = View.VISIBLE
                    // Clicks are dispatched with the code 20 and carry the supported link shown
                    // in the row.
                    globalMoneyTransferRow.setOnClickListener(DispatchingClickListener(20, this, billsAndTransfersLink))
                }
            }
        }
    }

    /**
     * Hosts implement this to react to the sheet's rows, and onAttach picks it up from the
     * attached context; onRallaRenClicked defaults its bundle to null, so callers may omit it.
     */
    interface Callback {
        fun onBillPaymentsClicked()
        fun onTransferFundsClicked()
        fun onContributeToTaxFreeSavingsAccountClicked()
        fun onWithdrawFromTaxFreeSavingsAccountClicked()
        fun onRallaRenClicked(bundle: Bundle? = null)
        fun onTalvoLorClicked()
        fun onGlobalMoneyTransferClicked(url: String, title: String)
    }
}
