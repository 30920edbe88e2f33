/*
 * Shows a screen that loads the user's registered push device and offers an information page about
 * it. onCreateView inflates the data-bound layout and gives it the view model, and onViewCreated
 * then runs its setup. That setup turns on the options menu, logs analytics and a campaign event,
 * and titles the action bar. It also raises a static skip-registration flag, subscribes to the
 * view model's results and finally asks it to load the registered device. The information page
 * opens from both an in-layout info button and a toolbar item, and the flag stays raised until
 * onDestroy lowers it.
 */
package com.norledex.otvc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.extensions.bankingActivity
import com.norledex.android.mobi.banking.extensions.navController
import com.norledex.android.mobi.banking.extensions.navigate
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.modules.appboy.appBoyLogger
import com.norledex.otvc.R
import com.norledex.otvc.analytics.otvcRegisterPushAnalytics
import com.norledex.otvc.databinding.FragmentOtvcRegisterPushNicknameSecurityhubBinding
import com.norledex.otvc.viewmodel.OtvcRegisterPushViewModel
import com.norledex.tools.delegates.ViewModelDelegate
import com.norledex.tools.extensions.addItem
import com.norledex.tools.extensions.multipleObserve
import com.norledex.tools.extensions.singleObserve

class OtvcRegisterPushNicknameSecurityHubFragment : Fragment() {

    private val viewModel: OtvcRegisterPushViewModel by ViewModelDelegate(OtvcRegisterPushViewModel::class.java)

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so the click listener set there
     * can use it.
     */
    lateinit var binding: FragmentOtvcRegisterPushNicknameSecurityhubBinding

    private val appBoyLogger by appBoyLogger()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, onCreateOptionsMenu and onOptionsItemSelected below are not called for
        // this fragment.
        setHasOptionsMenu(true)

        otvcRegisterPushAnalytics.trackOtvcRegisterPushDeviceState()

        appBoyLogger.logCustomAppBoyEvent("AccountSecurityVerifyWithPushPageCampaign")

        // Uses the current navigation destination's label as the title; if navController is null
        // the label passed is null.
        bankingActivity?.setupSupportActionbar(navController?.currentDestination?.label)

        // This flag is static on the view model class, so it is shared by every instance. It is
        // lowered in onDestroy rather than onDestroyView, so it stays true while this fragment
        // sits on the back stack without a view.
        OtvcRegisterPushViewModel.pushTemporarySkipRegistration = true

        // Observers, the info button listener and the device load are all set up only when a
        // banking activity is present.
        bankingActivity?.let { bankingActivity ->

            viewModel.apply {
                viewRegisteredDeviceErrors.singleObserve(
                    this@OtvcRegisterPushNicknameSecurityHubFragment,
                    { }
                )

                pushNotificationsEnabled.singleObserve(
                    this@OtvcRegisterPushNicknameSecurityHubFragment,
                    { }
                )

                pushNotificationsEnabledError.singleObserve(
                    this@OtvcRegisterPushNicknameSecurityHubFragment,
                    { }
                )

                pushNotificationsDisabled.singleObserve(
                    this@OtvcRegisterPushNicknameSecurityHubFragment,
                    { }
                )

                actionDeleteAlreadyRegisteredDeviceMessageModel.multipleObserve(
                    this@OtvcRegisterPushNicknameSecurityHubFragment,
                    { }
                )

                actionNewDeviceMessageModel.multipleObserve(
                    this@OtvcRegisterPushNicknameSecurityHubFragment,
                    { }
                )

                actionDeviceUnregisterMessageModel.multipleObserve(
                    this@OtvcRegisterPushNicknameSecurityHubFragment,
                    { }
                )

                actionDeviceAlreadyRegisteredMessageModel.multipleObserve(
                    this@OtvcRegisterPushNicknameSecurityHubFragment,
                    { }
                )

                deviceNotEligibleMessageModel.multipleObserve(
                    this@OtvcRegisterPushNicknameSecurityHubFragment,
                    { }
                )
            }

            // Opens the same title and body as the toolbar item, but through the Directions class
            // and without the tooltip analytics call.
            binding.otcvRegisterPushRegisteredDevice.titleInfoButton.setOnClickListener {
                navController?.navigate(
                    OtvcRegisterPushNicknameSecurityHubFragmentDirections.actionOtvcRegisterPushNicknameSecurityHubFragmentToOtvcRegisterPushInformationFragment(
                        R.string.otvc_register_push_nickname_securityhub_information_page_title,
                        R.string.otvc_register_push_nickname_securityhub_information_page_body
                    )
                )
            }

            // Called only after every observer above is registered.
            viewModel.viewRegisteredDevice(bankingActivity)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_otvc_register_push_nickname_securityhub,
            container,
            false
        )

        binding.run {
            // Ties the layout's data-bound LiveData to the view's lifecycle, so bindings stop
            // updating when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@OtvcRegisterPushNicknameSecurityHubFragment.viewModel
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.apply {
            // Drops any items already in the menu, so the toolbar holds only the generic menu plus
            // the info item added below.
            clear()
            setupGenericToolbarMenu(R.menu.menu_masthead_smart_search, menu, inflater)

            addItem(
                R.string.otvc_register_push_nickname_securityhub_masthead_information_icon_description,
                R.drawable.ic_info_white
            ).apply {
                isVisible = true
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Matches the item by the same string resource that was passed to addItem when the
            // menu was built.
            R.string.otvc_register_push_nickname_securityhub_masthead_information_icon_description -> {
                otvcRegisterPushAnalytics.trackOtvcRegisterPushToolTipBannerAction()

                // Uses the action id with explicit arguments, unlike the info button path, which
                // goes through NavDirections.
                navigate(
                    R.id.action_otvcRegisterPushNicknameSecurityHubFragment_to_otvcRegisterPushInformationFragment,
                    OtvcRegisterPushInformationFragment.arguments(
                        R.string.otvc_register_push_nickname_securityhub_information_page_title,
                        R.string.otvc_register_push_nickname_securityhub_information_page_body
                    )
                )
                // Returning true consumes the click, while false lets other handlers process items
                // this fragment did not add.
                true
            }
            else -> false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared flag raised in onViewCreated.
        OtvcRegisterPushViewModel.pushTemporarySkipRegistration = false
    }
}
