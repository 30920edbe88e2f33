/*
 * Shows the outcome of cancelling an installment payment inside a dialog-style fragment with an
 * icon header frame. Its view model comes from the parent scope and supplies the account, the
 * payment history and the cancellation problems. These feed a presenter bound to the content
 * layout, and that presenter decides whether the frame shows the not-refunded text. The content
 * layout is inflated into the frame's container in onInflateContainer, so both bindings exist
 * before onViewCreated binds models to them. Clicks go through
 * InstallmentCancellationClickListener instances told apart by an integer code, and the info menu
 * item is passed to the host when it implements InstallmentPaymentInteractionListener.
 */
package com.norledex.app.modules.accounts.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.content.Context
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageTask
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.app.R
import com.norledex.app.databinding.LayoutInstallmentPaymentCancellationConfirmationBinding
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener
import com.norledex.app.modules.accounts.tools.AccountDetailsAccessibilityHelper
import com.norledex.app.modules.accounts.tools.InstallmentPaymentCancellationConfirmationPresenter
import com.norledex.app.modules.accounts.tools.InstallmentPaymentFrameGenerator
import com.norledex.app.modules.accounts.viewmodels.InstallmentPaymentCancellationConfirmationViewModel
import com.norledex.app.modules.movemoney.etransfers.sendmoney.pages.ReferenceNumberConfirmationPresenter
import com.norledex.framework.controllers.multiuse.BaseHeaderFragment
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderIconBinding
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.tools.system.ViewModelProviders

@StabilityInferred(parameters = 0)
class InstallmentPaymentCancellationConfirmationFragment : BaseHeaderFragment(), Toolbar.OnMenuItemClickListener {
    /**
     * The back listener carries code 3, and onViewCreated reuses it as the frame's back action by
     * calling this method again.
     */
    override fun createBackListener(): View.OnClickListener {
        return InstallmentCancellationClickListener(this, 3)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is set only when the host implements the listener. Otherwise it stays null,
        // and the info menu item is still consumed but does nothing.
        if (context is InstallmentPaymentInteractionListener) {
            callback = context
        }
    }

    override fun onAttachViewModels() {
        super.onAttachViewModels()
        // The view model is taken from the parent's scope rather than this fragment's own, and
        // onViewCreated reads the account, history and problems from it.
        viewModel = ViewModelProviders.ofParent(this).get(InstallmentPaymentCancellationConfirmationViewModel::class.java)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference on detach keeps the fragment from holding the host after it is
        // gone.
        callback = null
    }

    override fun onInflateContainer(inflater: LayoutInflater, container: ViewGroup?, shouldAttachToRoot: Boolean): View {
        frameBinding = LayoutBindingDialogHeaderIconBinding.inflate(inflater, container, shouldAttachToRoot)
        // Attaching to frameBinding.container nests the content inside the frame, so the frame's
        // root is the view returned for the whole fragment.
        contentBinding = LayoutInstallmentPaymentCancellationConfirmationBinding.inflate(inflater, frameBinding.container, true)
        val view: View = frameBinding.getRoot()

        return view
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_installment_info) {
            // Whether or not a callback exists, the info item returns true; every other item is
            // passed to the activity's options handling.
            if (callback !== null) {
                callback!!.showInstallmentPaymentInfo()
            }

            return true
        }

        return requireActivity().onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The header binding is checked first, so the toolbar menu is set up only when a header is
        // present.
        if (getHeaderBinding() !== null) {
            val headerActionMenu: Menu = getHeaderBinding().actionbar.menu
            setupGenericToolbarMenu(0, headerActionMenu, null)
        }
    }

    override fun onStart() {
        super.onStart()
        AccountDetailsAccessibilityHelper().setAccountDetailsAccessibility(getActivity(), false)
    }

    override fun onStop() {
        super.onStop()
        // Cancellation problems are cleared when the screen is being removed or its activity is
        // finishing, so they are not shown again on a later visit. This happens after
        // super.onStop, while the view model is still reachable.
        if (isRemoving || requireActivity().isFinishing) {
            viewModel.resetCancellationProblems()
        }
        // This runs on every stop, not just on removal, and mirrors the false passed in onStart.
        AccountDetailsAccessibilityHelper().setAccountDetailsAccessibility(getActivity(), true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag picks between a close-icon header and a drawer-icon header further down.
        val build_variant_cibc: Boolean = getResources().getBoolean(R.bool.build_variant_cibc)
        // Making the dialog not cancelable leaves the header and frame listeners as the ways to
        // leave this screen.
        setCancelable(false)
        setHasOptionsMenu(true)
        setHeaderSubtitle(viewModel.account.accountNumber)
        // The content description has the account number read digit by digit, while the visible
        // subtitle shows it unchanged.
        setHeaderSubtitleContentDescription(getString(R.string.accessibility_account_veryshort, AccessibilityUtils.toNumbersReadIndividually(viewModel.account.accountNumber)))

        // The same presenter is bound to the content and asked below for isShowNotRefundedText, so
        // the content and the frame agree on the refund state.
        val confirmationPresenter: InstallmentPaymentCancellationConfirmationPresenter = InstallmentPaymentCancellationConfirmationPresenter(viewModel.installmentPaymentHistory, viewModel.cancellationProblems)
        contentBinding.setPresenter(confirmationPresenter)
        contentBinding.setReferenceNumberPresenter(ReferenceNumberConfirmationPresenter(viewModel.installmentPaymentHistory.confirmationNumber))
        val installmentPaymentFrameGenerator: InstallmentPaymentFrameGenerator = InstallmentPaymentFrameGenerator()
        val context: Context? = getContext()
        val backListener: View.OnClickListener = createBackListener()
        val generalHelpListener: View.OnClickListener = InstallmentCancellationClickListener(this, 4)

        val showNotRefundedText: Boolean = confirmationPresenter.isShowNotRefundedText()
        val frame: BindingDialogHeaderIconModel? = installmentPaymentFrameGenerator.prepareCancelConfirmationsFrame(context, backListener, generalHelpListener, showNotRefundedText)
        // The generator's result is nullable, and a null frame throws here before any model is
        // bound.
        frameModel = frame!!

        frameBinding.setModel(frameModel)
        val clickListener: InstallmentCancellationClickListener =
            InstallmentCancellationClickListener(this, 0)
        // Tapping the refund-failed text sends code 0 to the shared click listener.
        contentBinding.installmentPaymentRefundFailedText.setOnClickListener(clickListener)

        if (build_variant_cibc) {
            val string: String = viewModel.account.displayName
            setupHeaderLayout(string, R.drawable.ic_close_white, R.string.close, InstallmentCancellationClickListener(this, 1), R.menu.menu_installment_payment, this)
        } else {
            val string: String = viewModel.account.displayName
            setupHeaderLayout(string, R.drawable.ic_hamburger, R.string.systemaccess_openaccount_drawer, InstallmentCancellationClickListener(this, 2), R.menu.menu_installment_payment, this)
        }
    }

    override fun setupFragment(rootView: View) {
        navigationHeaderContainer = headerBinding.navigationHeaderContainer
        navigationHeaderContainer.setFocusable(true)
        ViewCompat.setImportantForAccessibility(navigationHeaderContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
        // setupFragment reads headerBinding, so the header must already be built. The task gets
        // this fragment and code 2 and runs 800 ms after posting.
        rootView.postDelayed(AccountDetailsMortgageTask(this, 2), 800L)
    }

    var callback: InstallmentPaymentInteractionListener? = null
    lateinit var contentBinding: LayoutInstallmentPaymentCancellationConfirmationBinding
    lateinit var frameBinding: LayoutBindingDialogHeaderIconBinding
    lateinit var frameModel: BindingDialogHeaderIconModel
    /**
     * navigationHeaderContainer is assigned in setupFragment, and reading it before that throws
     * because it is lateinit.
     */
    internal lateinit var navigationHeaderContainer: LinearLayout
    lateinit var viewModel: InstallmentPaymentCancellationConfirmationViewModel
}
