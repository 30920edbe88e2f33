/*
 * Shows a transaction alert onboarding screen whose content layout sits inside a frame with header
 * buttons, and passes the user's choices to a parent callback through a flow generator. The
 * lifecycle order matters: onAttach creates the flow generator, onCreateView fetches the
 * activity-scoped view model and inflates both bindings, and onViewCreated wires the listeners and
 * builds a presenter from the view model. The fragment acts as its own OK listener, and onClick
 * reads the switch to choose between enabling and declining. onDetach destroys the flow generator.
 */
package com.norledex.app.modules.systemaccess.signon.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.norledex.app.R
import com.norledex.app.databinding.FragmentTransactionAlertOnboardingBinding
import com.norledex.app.databinding.LayoutFrameTransactionAlertOnboardingBinding
import com.norledex.component.button.ButtonComponentBindingModel
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.tools.basic.Utils
import com.norledex.tools.system.ViewModelProviders

class TransactionAlertOnBoardingFragment: BaseFragment(), View.OnClickListener {

    /**
     * Set in onAttach, so later lifecycle calls can use it with !!.
     */
    internal var flowGenerator: TransactionAlertOnBoardingFlowGenerator? = null

    private var frameBinding: LayoutFrameTransactionAlertOnboardingBinding? = null
    private var contentBinding: FragmentTransactionAlertOnboardingBinding? = null

    private var presenter: TransactionAlertOnBoardingPresenter? = null
    /**
     * Assigned in onCreateView with the host activity as owner, so it is shared with other users
     * of that activity; reading it earlier throws, because it is lateinit.
     */
    protected lateinit var dataModel: TransactionAlertOnBoardingViewModel
        private set

    override fun getEntryAnnouncement(): String? {
        return ""
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looks for a parent that implements TransactionAlertOnBoardingCallback; the flow
        // generator passes clicks on to that listener.
        val flowGenLister = Utils.findAssignableParentListener(this, TransactionAlertOnBoardingCallback::class.java)
        flowGenerator = TransactionAlertOnBoardingFlowGenerator(flowGenLister)
    }

    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.positive) {
            // The switch state at the moment of the click decides the outcome: checked enables the
            // alert, and unchecked declines it.
            if (contentBinding!!.switchTransactionAlert.model.isChecked) {
                flowGenerator?.listener?.enableTransactionAlert()
            }
            else {
                flowGenerator?.listener?.declineTransactionAlert()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataModel = ViewModelProviders.of(requireActivity()).get(TransactionAlertOnBoardingViewModel::class.java)
        frameBinding = LayoutFrameTransactionAlertOnboardingBinding.inflate(inflater, container, false)
        // Attaching to the scroll view means the returned frame root already holds the content.
        contentBinding = FragmentTransactionAlertOnboardingBinding.inflate(inflater,frameBinding!!.scrollview,true)
        return frameBinding!!.root
    }

    override fun onDetach() {
        super.onDetach()
        // Relies on onAttach having created the generator.
        flowGenerator!!.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The left header button gets remind-me-later, and the right button gets this fragment,
        // whose onClick checks the switch.
        val frameValues = TransactionAlertOnBoardingFrameGenerator().prepareDetailsFrame(flowGenerator!!.remindMeLaterOnClickListener(), this)

        val secondaryButtonModel = ButtonComponentBindingModel()
        secondaryButtonModel.text = getString(R.string.transaction_alert_no_thanks_button)
        frameBinding?.let { frame ->
            frame.model = frameValues
            frame.secondaryNavigationModel = secondaryButtonModel
            with(frame.secondaryNavigationButton) {
                // "No thanks" declines directly, without looking at the switch.
                setOnClickListener(flowGenerator?.declineTransactionAlertOnClickListener())
            }
        }

        // Built here because dataModel exists only after onCreateView.
        presenter = TransactionAlertOnBoardingPresenter(dataModel)
        contentBinding?.apply {
            // Both this view and action open the manage-transaction-alerts deeplink.
            deeplinkTransactionAlerts.setOnClickListener(flowGenerator?.deeplinkToManageTransactionAlert())
            action.setOnClickListener(flowGenerator?.deeplinkToManageTransactionAlert())
            switchTransactionAlert.setCheckedChangeListener(flowGenerator?.alertStatusChangedListener())
            // Hides the descendants of action from accessibility services.
            ViewCompat.setImportantForAccessibility(action, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            // Hands the presenter to the binding, so the layout can read image and text from it.
            setPresenter(this@TransactionAlertOnBoardingFragment.presenter)
        }
        ViewCompat.setImportantForAccessibility(contentBinding!!.action, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
    }
}
