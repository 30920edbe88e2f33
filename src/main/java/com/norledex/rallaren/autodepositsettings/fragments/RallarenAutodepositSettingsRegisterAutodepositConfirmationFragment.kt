/*
 * Shows the confirmation screen after an autodeposit is registered. `onCreateView` inflates a
 * frame layout and inflates the content layout inside the frame's container. `onViewCreated` then
 * builds the frame model from the active registration's type and binds a presenter over the same
 * activity-scoped view model. It also sets the toolbar title. A system back press asks the hosting
 * context to reload registrations. The bindings must be inflated before `onViewCreated` touches
 * them.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.R
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel
import com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsRegisterAutodepositConfirmationPresenter
import com.norledex.rallaren.autodepositsettings.tools.RallarenAutodepositSettingsFrameGenerator
import com.norledex.rallaren.databinding.FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding
import com.norledex.rallaren.databinding.LayoutBindingRallarenConfirmationFrameBinding
import com.norledex.framework.controllers.multiuse.BaseFragment

class RallarenAutodepositSettingsRegisterAutodepositConfirmationFragment : BaseFragment() {

    /**
     * Implemented by the hosting context. It is reached through a safe cast, so no reload happens
     * if the context does not implement it.
     */
    interface Listener {
        fun reloadAutodepositRegistrations()
    }

    /**
     * Assigned in `onCreateView`. Reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var frameBinding: LayoutBindingRallarenConfirmationFrameBinding
    lateinit var contentBinding: FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding

    /**
     * Scoped to the activity, so `activeRegistration` set by an earlier screen in the same
     * activity is visible here.
     */
    val viewModel: RallarenAutodepositSettingsViewModel by activityViewModels()

    /**
     * Only called because `onViewCreated` enables the options menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_smart_search, menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        frameBinding = LayoutBindingRallarenConfirmationFrameBinding.inflate(inflater, container, false)
        // Attaching to the frame's container makes the content a child of the frame, so returning
        // the frame root shows both.
        contentBinding = FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding
            .inflate(inflater, frameBinding.container /* attach to this */, true)

        isCancelable = false

        return frameBinding.root
    }

    /**
     * Returns true in every case, including when the context is not a `Listener`.
     */
    override fun onSystemBackKeyPressed(): Boolean {
        // Ask the hosting listener to reload autodeposit registrations
        (requireContext() as? Listener)?.reloadAutodepositRegistrations()

        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        frameBinding.context = context
        // `activeRegistration.value!!` throws `NullPointerException` unless a registration was set
        // before this screen opened.
        frameBinding.model = RallarenAutodepositSettingsFrameGenerator()
            .prepareRegisterAutodepositConfirmationFrame(
                createBackListener(),
                viewModel.activeRegistration.value!!.registrationType
            )

        // The presenter shares the same view model instance as the frame, so both read the same
        // active registration.
        contentBinding.presenter = RallarenAutodepositSettingsRegisterAutodepositConfirmationPresenter(viewModel)

        // Set supportActionbar
        requireBankingActivity().setupSupportActionbar(
            this@RallarenAutodepositSettingsRegisterAutodepositConfirmationFragment.getString(R.string.rallaren_autodeposit_settings_title),
            MastheadNavigationType.NONE,
        )

    }
}
