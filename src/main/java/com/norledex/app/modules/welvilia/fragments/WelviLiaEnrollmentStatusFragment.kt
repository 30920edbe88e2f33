/*
 * Shows the enrollment status screen as a fixed dialog frame whose scroll view holds the status
 * content, and picks the frame variant from the Ignite feature rule. Opt-in and opt-out go through
 * the host activity as Listener. Screen state comes from the activity-scoped settings view model
 * and is collected while the fragment is resumed.
 */
package com.norledex.app.modules.welvilia.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.databinding.FragmentSystemaccessWelviliaEnrollmentStatusBinding
import com.norledex.app.modules.welvilia.models.WelviLiaSettingsViewModel
import com.norledex.app.modules.welvilia.tools.WelviLiaFrameGenerator
import com.norledex.framework.ui.databinding.LayoutBindingDialogDescriptionFixedNoButtonBarBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class WelviLiaEnrollmentStatusFragment : Hilt_WelviLiaEnrollmentStatusFragment() {

    /**
     * The host activity must implement this, because onAttach casts the context to it directly.
     */
    interface Listener {
        fun optInForWelviLia(@StringRes title: Int, @StringRes message: Int)
        fun optOutOfWelviLia(@StringRes title: Int, @StringRes message: Int)
    }

    @JvmField
    internal var listener: Listener? = null
    private lateinit var frameBinding: LayoutBindingDialogDescriptionFixedNoButtonBarBinding
    internal lateinit var contentBinding: FragmentSystemaccessWelviliaEnrollmentStatusBinding
    /**
     * Scoped to the activity, so this fragment shares one WelviLiaSettingsViewModel instance with
     * the activity and with any other fragment there that asks for it.
     */
    internal val viewModel by activityViewModels<WelviLiaSettingsViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is a hard cast. Attaching to a context that does not implement Listener throws
        // ClassCastException, so listener is never left null after attach.
        listener = context as Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        frameBinding =
            LayoutBindingDialogDescriptionFixedNoButtonBarBinding.inflate(inflater, container, false)
        // The content is attached straight into the frame's scroll view, so only the frame root is
        // returned and the content scrolls inside it.
        contentBinding = FragmentSystemaccessWelviliaEnrollmentStatusBinding.inflate(
            /*inflater = */ inflater,
            /*parent = */ frameBinding.scrollview,
            /*attachToParent = */ true,
        )
        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to the activity once detached.
        listener = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both branches pass the same back listener; only the frame variant changes with the
        // Ignite feature.
        frameBinding.model = WelviLiaFrameGenerator().run {
            if (BANKING.getRules().drawerItemRules.hasIgniteFeature()) {
                prepareIgniteDetailsFrame(backButtonListener = createBackListener())
            } else {
                prepareWelviLiaDetailsFrame(backButtonListener = createBackListener())
            }
        }
        // Uses the same feature check as the frame choice, so the dialog content matches the frame
        // shown.
        viewModel.setMxRegistrationDialogContent(BANKING.getRules().drawerItemRules.hasIgniteFeature())

        // Collection runs only while the fragment is resumed and is suspended otherwise. Each
        // emitted state goes to an EnrollmentStatusCollector built around this fragment.
        lifecycleScope.launchWhenResumed {
            viewModel.uiState.collect(
                EnrollmentStatusCollector(this@WelviLiaEnrollmentStatusFragment)
            )
        }
    }

}
