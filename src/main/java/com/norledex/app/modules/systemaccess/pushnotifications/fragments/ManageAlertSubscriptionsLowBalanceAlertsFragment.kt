/*
 * Builds the Low Balance Alerts management screen by nesting a content layout inside a framed
 * dialog layout and binding both to shared state. The frame gets a title and back handling, the
 * content gets a view model scoped to the host activity, and a presenter is attached to the alert
 * list. Row data from the view model is observed for as long as the fragment's view exists. Row
 * presses leave the fragment only through the host activity, and only if that activity implements
 * Listener.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.observer.FunctionObserverAdapter
import com.norledex.app.R
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsLowBalanceAlertsBinding
import com.norledex.app.modules.onDemandRedemption.RedemptionActionFunction
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.ManageAlertSubscriptionsInteractionListener
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsLowBalanceAlertsViewModel
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsLowBalanceAlertsPresenter
import com.norledex.app.modules.systemaccess.pushnotifications.tools.ManageAlertSubscriptionsFrameGenerator
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingDialogDescriptionNoButtonBarBinding

/**
 * Fragment to hold content views for Low Balance Alerts alert management screen
 *
 */
class ManageAlertSubscriptionsLowBalanceAlertsFragment : BaseFragment(), ManageAlertSubscriptionsInteractionListener {

    /**
     * Set only when the attaching context implements Listener and cleared in onDetach, so a row
     * press while detached or under another host does nothing.
     */
    private var listener: Listener? = null

    /**
     * Listener for key events that are handled by the host activity
     */
    interface Listener {
        fun launchActivateAlertInLowBalance(index: Int)
    }

    /**
     * activityViewModels scopes the instance to the host activity, so other fragments of that
     * activity read and update the same alert rows.
     */
    private val viewModelLazy: ManageAlertSubscriptionsLowBalanceAlertsViewModel by activityViewModels()

    private lateinit var frameBinding: LayoutBindingDialogDescriptionNoButtonBarBinding
    internal lateinit var contentBinding: FragmentManageAlertSubscriptionsLowBalanceAlertsBinding
    internal lateinit var contentPresenter: ManageAlertSubscriptionsLowBalanceAlertsPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        listener = context as? Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        frameBinding = LayoutBindingDialogDescriptionNoButtonBarBinding.inflate(inflater, container, false)
        // Attaching to the frame's container places the content inside the frame, while the
        // frame's root becomes the fragment view returned below.
        contentBinding = FragmentManageAlertSubscriptionsLowBalanceAlertsBinding.inflate(inflater, frameBinding.container, true)
        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()

        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The boolean resource picks the title per build: true gives the low balance alerts title,
        // false the generic manage alerts title.
        frameBinding.model = ManageAlertSubscriptionsFrameGenerator()
                .prepareManageAlertSubscriptionsLowBalanceAlertsFrame(
                        if (getBoolean(R.bool.build_variant_cibc))
                            getString(R.string.systemaccess_push_notifications_alert_management_low_balance_alerts_header_title_low_balance_alerts)
                        else
                            getString(R.string.drawer_option_manage_my_alert_title),
                        createBackListener()
                )
        contentBinding.viewModel = viewModelLazy

        contentPresenter = ManageAlertSubscriptionsLowBalanceAlertsPresenter(this)
        // The presenter receives the content binding's alert list before initialize is called.
        contentPresenter.setRecyclerView(contentBinding.alertSubscriptionsList)
        contentPresenter.initialize()

        // Observing with viewLifecycleOwner rather than the fragment ties delivery to the view, so
        // updates stop once the bindings above belong to a destroyed view.
        viewModelLazy.getManageAlertSubscriptionRows().observe(
                viewLifecycleOwner,
                FunctionObserverAdapter(RedemptionActionFunction(this, 1))
        )
    }

    /**
     * Redirect the event to parent activity
     */
    override fun onAlertRowPressed(alertSubscriptionIndex: Int) {
        listener?.launchActivateAlertInLowBalance(alertSubscriptionIndex)
    }
}
