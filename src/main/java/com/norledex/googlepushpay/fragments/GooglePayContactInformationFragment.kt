/*
 * Shows a contact-information form backed by the GooglePushPayViewModel that is shared with the
 * hosting activity. onCreateView inflates an outer frame with a fixed button bar and places the
 * form content inside it. onViewCreated then builds the header with its two buttons, binds the
 * view model to the form and attaches a phone-number text watcher. onAttachViewModels registers
 * observers on three view model LiveData fields against the view lifecycle, and onDetachViewModels
 * removes them and resets errors. Between onAttach and onDetach the hosting context is kept as
 * listener, but only if it implements Listener.
 */
package com.norledex.googlepushpay.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.adapters.ListenerUtil
import androidx.fragment.app.activityViewModels
import app.observer.FunctionObserverAdapter
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils.createButtonbarBuilder
import com.norledex.app.modules.onDemandRedemption.RedemptionActionFunction
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBinding
import com.norledex.framework.ui.views.state.StateComponent
import com.norledex.googlepushpay.R
import com.norledex.googlepushpay.databinding.FragmentGooglePayContactInformationBinding
import com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel
import com.norledex.tools.ui.textwatchers.PhoneNumberTextWatcher

class GooglePayContactInformationFragment : BaseFragment() {

    /**
     * activityViewModels gives this fragment the same instance as the hosting activity and any
     * other fragment in it that asks for this type, so form state outlives a single fragment
     * instance.
     */
    internal val viewModel : GooglePushPayViewModel by activityViewModels()

    /**
     * Callback the host may implement; this fragment only stores the reference.
     */
    interface Listener {
        fun onUpdateContactInformation(emailAddress: String, mobilePhone: String)
    }

    /**
     * frameBinding is the outer layout and contentBinding is inflated into its container; both are
     * lateinit and usable only after onCreateView.
     */
    private lateinit var frameBinding: LayoutBindingButtonbarFixedBinding
    internal lateinit var contentBinding: FragmentGooglePayContactInformationBinding

    /**
     * Assigned in onViewCreated only when activity is non-null; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mobileNumberState: StateComponent

    internal var listener: Listener? = null

    override fun onAttach( context: Context ) {
        super.onAttach( context )
        // Safe cast: listener becomes null rather than throwing when the context does not
        // implement Listener.
        listener = context as? Listener
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment holds no reference to the host after detaching.
        listener = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, inflater)
    }

    override fun onAttachViewModels() {
        super.onAttachViewModels()

        if( activity != null ){

            viewModel.let { viewModel->

                viewModel.context = context

                // Each observer is bound to viewLifecycleOwner, so it stops receiving updates once
                // the view is destroyed; the three observers differ only in the integer they are
                // given.
                viewModel.mobilePhoneState.observe( viewLifecycleOwner, GooglePayContactInformationObserver( this, 0) )
                viewModel.emailAddressState.observe( viewLifecycleOwner, GooglePayContactInformationObserver( this, 1 ) )
                viewModel.errorMessageVisibility.observe( viewLifecycleOwner, GooglePayContactInformationObserver( this, 2 ) )
            }
        }
    }

    override fun onDetachViewModels() {
        super.onDetachViewModels()

        // removeObservers drops every observer registered with viewLifecycleOwner on these
        // LiveData fields, not only the ones added in onAttachViewModels.
        viewModel.let { viewModel->
            viewModel.mobilePhoneState.removeObservers( viewLifecycleOwner )
            viewModel.emailAddressState.removeObservers( viewLifecycleOwner )
            viewModel.errorMessageVisibility.removeObservers( viewLifecycleOwner )
            // Runs after the removals, so the three observers removed above are not notified of
            // the reset.
            viewModel.resetErrors()
        }
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View? {
        frameBinding = LayoutBindingButtonbarFixedBinding.inflate( inflater, container, false )
        // attachToRoot is true here, which puts the content straight into the frame's container;
        // the frame itself uses false because the fragment returns its root to be attached.
        contentBinding = FragmentGooglePayContactInformationBinding.inflate( inflater, frameBinding.container, true )
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this call, onCreateOptionsMenu is never invoked and the masthead menu is not
        // shown.
        setHasOptionsMenu( true )

        // Runs before the activity check, so the fetch happens even when activity is null.
        viewModel.fetchGooglePushPayInlineErrors()

        if( activity != null ){

            // The header hides its description; the left button cancels and the right button
            // advances, each with a click listener given this fragment and index 0 or 1.
            frameBinding.model = BindingHeaderModelBuilder()
                .setDescriptionVisible( false )
                .setBindingButtonBar(
                    createButtonbarBuilder( 4 )
                        .setLeftButtonModel(
                            BindingButtonModelBuilder()
                                .setText( R.string.cancel )
                                .setClickListener( GooglePayContactInformationClickListener(
                                    this,
                                    0 )
                                )
                                .create()
                        )
                        .setRightButtonModel(
                            BindingButtonModelBuilder()
                                .setText( R.string.google_pay_update_contact_information_next_button )
                                .setClickListener( GooglePayContactInformationClickListener(
                                    this,
                                    1 )
                                )
                                .create()
                        )
                        .create()
                )
                .create()

            // Unlike the observers registered in onAttachViewModels, this one is not removed in
            // onDetachViewModels; it ends only with the view lifecycle.
            viewModel.confirmScreenErrorState.observe(viewLifecycleOwner,
                                                      FunctionObserverAdapter(RedemptionActionFunction(this, 27), 0, 0))

            // The binding needs a lifecycle owner so that LiveData used in the layout refreshes
            // the views.
            contentBinding.lifecycleOwner = viewLifecycleOwner
            contentBinding.model = viewModel

            // email address and potential errors
            contentBinding.googlePayAddEmailAddressContainer.state

            // phone number and potential errors
            mobileNumberState = contentBinding.googlePayAddMobileNumberContainer.state
            val mobileNumberEditText = contentBinding.googlePayCustomerMobilePhone.editText
            val phoneNumberTextWatcher = PhoneNumberTextWatcher( mobileNumberEditText )
            // Records the watcher on the EditText under the phone_number_listener id before it is
            // added.
            ListenerUtil.trackListener( mobileNumberEditText, phoneNumberTextWatcher, com.norledex.framework.R.id.phone_number_listener )
            mobileNumberEditText.addTextChangedListener( phoneNumberTextWatcher )
        }

        // Runs regardless of the activity check, setting the title with back navigation.
        requireBankingActivity().setupSupportActionbar(getString(R.string.google_pay_update_contact_information_Title), MastheadNavigationType.BACK)

    }
}
