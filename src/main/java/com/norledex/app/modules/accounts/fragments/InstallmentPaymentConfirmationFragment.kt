/*
 * Shows the confirmation of installment payment options inside a dialog frame with an icon header.
 * The content is bound to InstallmentPaymentConfirmationViewModel through data binding with the
 * view lifecycle owner. Both the frame model and the content are built in onInflateContainer, and
 * onViewCreated only wires the action views and the header. Clicks go through
 * InstallmentPaymentConfirmationClickHandler instances told apart by an integer code. The
 * interaction listener is found by casting the context on each use, so a host that doesn't
 * implement InstallmentPaymentInteractionListener throws ClassCastException when the info item is
 * chosen.
 */
package com.norledex.app.modules.accounts.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageTask
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.app.R
import com.norledex.app.databinding.FragmentDalteTraConfirmationBinding
import com.norledex.app.modules.accounts.InstallmentPaymentConfirmationViewModel
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener
import com.norledex.app.modules.accounts.tools.AccountDetailsAccessibilityHelper
import com.norledex.app.modules.accounts.tools.InstallmentPaymentFrameGenerator
import com.norledex.framework.controllers.multiuse.BaseHeaderFragment
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderIconBinding
import com.norledex.tools.delegates.ViewModelDelegate

@StabilityInferred(parameters = 0)
class InstallmentPaymentConfirmationFragment : BaseHeaderFragment(), Toolbar.OnMenuItemClickListener {
    override fun onInflateContainer(inflater: LayoutInflater, container: ViewGroup?, shouldAttachToRoot: Boolean): View {
        frameBinding = LayoutBindingDialogHeaderIconBinding.inflate(inflater, container, shouldAttachToRoot)
        val frameGenerator: InstallmentPaymentFrameGenerator = InstallmentPaymentFrameGenerator()
        // The frame gets a handler with code 2, and its model is kept only in the binding, not in
        // a field.
        val frameModel: BindingDialogHeaderIconModel = frameGenerator.prepareConfirmationFrame(
            requireContext(),
            InstallmentPaymentConfirmationClickHandler(this, 2)
        )
        frameBinding.setModel(frameModel)
        // Giving both bindings the view lifecycle owner lets observable values in the bound models
        // update the views while the view exists.
        frameBinding.setLifecycleOwner(viewLifecycleOwner)
        contentBinding = FragmentDalteTraConfirmationBinding.inflate(
            this.layoutInflater,
            frameBinding.container,
            true
        )
        // This is the first read of the delegated view model, made during inflation, before
        // onViewCreated.
        contentBinding.setViewModel(paymentConfirmationViewModel)
        contentBinding.setLifecycleOwner(viewLifecycleOwner)
        val view: View = frameBinding.getRoot()

        return view
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_installment_info) {
            // The cast in getInteractionListener runs here, so a host without the listener fails
            // at this point rather than at attach time.
            getInteractionListener().showInstallmentPaymentInfo()
            return true
        }

        return requireActivity().onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        if (getHeaderBinding() !== null) {
            val headerActionMenu: Menu = getHeaderBinding().actionbar.menu
            setupGenericToolbarMenu(0, headerActionMenu, null)
        }
    }

    override fun onStart() {
        super.onStart()
        val accountDetailsAccessibilityHelper: AccountDetailsAccessibilityHelper = AccountDetailsAccessibilityHelper()
        // requireActivity throws if the fragment is not attached, so the activity passed on can't
        // be null here despite the nullable type.
        val activity: FragmentActivity? = this.requireActivity()
        accountDetailsAccessibilityHelper.setAccountDetailsAccessibility(activity, false)
    }

    override fun onStop() {
        super.onStop()
        val accountDetailsAccessibilityHelper: AccountDetailsAccessibilityHelper = AccountDetailsAccessibilityHelper()
        val activity: FragmentActivity? = this.requireActivity()
        accountDetailsAccessibilityHelper.setAccountDetailsAccessibility(activity, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isMainBrandVariant is the main brand's build variant flag. It selects between a close header and a drawer header.
        val isMainBrandVariant: Boolean = getResources().getBoolean(R.bool.build_variant_cibc)
        setCancelable(false)
        setHasOptionsMenu(true)

        // The monthly payment and one-time fee rows get separate handlers with codes 3 and 4 on
        // their action views.
        contentBinding.monthlyPayment.actionView.setOnClickListener(
            InstallmentPaymentConfirmationClickHandler(
                this,
                3
            )
        )
        contentBinding.oneTimeInstallmentFee.actionView.setOnClickListener(
            InstallmentPaymentConfirmationClickHandler(
                this,
                4
            )
        )

        // The header title is a fixed string resource, while the cancellation screen uses the
        // account's display name instead.
        val string: String = getResources().getString(R.string.installment_payment_options_header_title)
        if (isMainBrandVariant) {
            setupHeaderLayout(string, R.drawable.ic_close_white, R.string.close, InstallmentPaymentConfirmationClickHandler(this, 0), R.menu.menu_installment_payment, this)
        } else {
            setupHeaderLayout(string, R.drawable.ic_hamburger, R.string.drawer_open, InstallmentPaymentConfirmationClickHandler(this, 1), R.menu.menu_installment_payment, this)
        }
    }

    override fun setupFragment(rootView: View) {
        val navigationHeaderContainer: LinearLayout = headerBinding.navigationHeaderContainer
        navigationHeaderContainer.setFocusable(true)
        ViewCompat.setImportantForAccessibility(navigationHeaderContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
        // Unlike the cancellation screen, the delayed task receives the header container itself,
        // with code 3, and runs 800 ms after posting.
        rootView.postDelayed(AccountDetailsMortgageTask(navigationHeaderContainer, 3), 800L)
    }

    private lateinit var contentBinding: FragmentDalteTraConfirmationBinding
    private lateinit var frameBinding: LayoutBindingDialogHeaderIconBinding
    /**
     * The view model comes from ViewModelDelegate and is read the first time through this
     * property.
     */
    val paymentConfirmationViewModel by ViewModelDelegate(InstallmentPaymentConfirmationViewModel::class.java)

    fun getInteractionListener(): InstallmentPaymentInteractionListener {
        // requireContext throws when the fragment is detached, before the cast is tried.
        val context = requireContext()

        return context as InstallmentPaymentInteractionListener
    }
}
