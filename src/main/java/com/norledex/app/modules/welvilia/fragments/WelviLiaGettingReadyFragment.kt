/*
 * Shows the getting-ready screen inside a header dialog frame, with its description bar hidden and
 * the content bound to the activity-scoped WelviLiaViewModel. The master alerts switch, the
 * personalize action and the close action all go out through Listener. Listener is taken from the
 * parent fragment, or else from the host context. Whenever showInsightAlertsCustomization emits,
 * the screen asks its listener to close.
 */
package com.norledex.app.modules.welvilia.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import com.norledex.app.databinding.FragmentWelviLiaGettingReadyBinding
import com.norledex.app.modules.welvilia.models.WelviLiaViewModel
import com.norledex.app.modules.welvilia.tools.WelviLiaFrameGenerator
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding

/**
 * Introduces micro mobile insights.
 * - Allows turning alerts on/off with the master switch
 * - Offers to personalize insight alerts
 */
@StabilityInferred(parameters = 0)
class WelviLiaGettingReadyFragment : BaseFragment() {

    /**
     * When neither the parent fragment nor the host implements this, listener stays null and every
     * callback is silently skipped.
     */
    interface Listener {
        fun toggleAlertSubscriptionsMasterSwitch(checked: Boolean)
        fun launchAccounts()
        fun close()
    }

    private lateinit var frameBinding: LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding
    internal lateinit var contentBinding: FragmentWelviLiaGettingReadyBinding

    internal var listener: Listener? = null

    internal val viewModel: WelviLiaViewModel by activityViewModels()
    /**
     * Read only in onViewCreated. Changing it later does not move the switch until the view is
     * created again.
     */
    internal var isEnabledByDefault = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Safe casts, so a parent fragment that implements Listener wins over the activity. A host
        // with neither gives null rather than an exception.
        listener = (parentFragment as? Listener) ?: (context as? Listener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached here, because the fragment manager adds the returned root to the container
        // itself.
        frameBinding = LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding.inflate(
            /*inflater = */ inflater,
            /*parent = */ container,
            /*attachToParent = */ false,
        )
        contentBinding = FragmentWelviLiaGettingReadyBinding.inflate(
            /*inflater = */ inflater,
            /*parent = */ frameBinding.scrollview,
            /*attachToParent = */ true,
        )
        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //setup header
        frameBinding.model =
            WelviLiaFrameGenerator().prepareWelviLiaDetailsFrame {
                listener?.close()
            }.apply {
                // Applied to the frame model before it is assigned, so the binding never sees the
                // description bar visible.
                setDescriptionBarVisible(false)
            }

        //setup content view model
        contentBinding.model = viewModel

        //setup master switch
        with(contentBinding.welviLiaInsightAlertsSwitch) {
            switchView.isChecked = isEnabledByDefault
            setOnClickListener {
                // Read when the click is handled, so the listener gets whatever checked state
                // switchView has at that moment.
                val isEnabled = switchView.isChecked
                listener?.toggleAlertSubscriptionsMasterSwitch(checked = isEnabled)
            }
        }

        //"personalize" ui state
        contentBinding.welviLiaPersonalizeInsightAlerts.setOnClickListener(
            DebouncedOnClickListener {
                // The debounced wrapper filters rapid repeat taps on the personalize row.
                listener?.launchAccounts()
            }
        )
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and a
        // recreated view registers a new one. The emitted value is ignored, and any emission
        // closes the screen.
        viewModel.showInsightAlertsCustomization.observe(viewLifecycleOwner) {
            listener?.close()
        }
    }
}
