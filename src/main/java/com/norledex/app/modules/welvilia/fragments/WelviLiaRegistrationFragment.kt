/*
 * Builds the insights registration screen. onAttach takes the view provider listener from the
 * parent fragment if it implements the interface, otherwise from the context, and onDetach clears
 * it. onCreateView inflates a dialog-style header and scroll view layout and fills its model from
 * WelviLiaFrameGenerator with a cancel action. It hides the description bar and inflates the
 * register content into the scroll view. onViewCreated then wires four buttons to
 * RegistrationClickListener ids 1 to 4, and all actions end up on the listener.
 */
package com.norledex.app.modules.welvilia.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.app.R
import com.norledex.app.databinding.FragmentWelviLiaRegisterBinding
import com.norledex.app.modules.welvilia.listeners.WelviLiaViewProviderListener
import com.norledex.app.modules.welvilia.tools.WelviLiaFrameGenerator
import com.norledex.component.button.PrimaryButtonComponent
import com.norledex.component.button.TertiaryButtonComponent
import com.norledex.component.button.TransparentButtonComponent
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding

class WelviLiaRegistrationFragment : BaseFragment() {

    /**
     * Public so RegistrationClickListener can reach it. It is null before attach, after detach, or
     * when no host implements WelviLiaViewProviderListener, and then clicks do nothing.
     */
    var viewProviderListener: WelviLiaViewProviderListener? = null

    private lateinit var signUpForInsightsButton: PrimaryButtonComponent
    private lateinit var transparentButtonComponent: TransparentButtonComponent

    override fun onAttach(context: Context) {
        super.onAttach(context)

        viewProviderListener = if (parentFragment is WelviLiaViewProviderListener) {
            parentFragment as WelviLiaViewProviderListener
        } else {
            context as? WelviLiaViewProviderListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding.inflate(
            inflater,
            container,
            false
        )

        val welviLiaActivationFrame = WelviLiaFrameGenerator()
            .prepareWelviLiaDetailsFrame(RegistrationClickListener(this, 0))
        welviLiaActivationFrame.isDescriptionBarVisible = false

        binding.model = welviLiaActivationFrame

        // With attachToRoot set to true, the register content becomes a child of the scroll view.
        // Its binding is not kept, so the buttons are looked up by id in onViewCreated.
        FragmentWelviLiaRegisterBinding.inflate(inflater, binding.scrollview, true)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        viewProviderListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ids must exist in the register layout added to the scroll view in onCreateView.
        signUpForInsightsButton = view.findViewById<PrimaryButtonComponent>(R.id.sign_up_for_insights_button)
            .also { it.setOnClickListener(RegistrationClickListener(this, 1)) }

        transparentButtonComponent = view.findViewById<TransparentButtonComponent>(R.id.not_now_button)
            .also { it.setOnClickListener(RegistrationClickListener(this, 2)) }

        view.findViewById<TertiaryButtonComponent>(R.id.legal_button)
            .also { it.setOnClickListener(RegistrationClickListener(this, 3)) }

        // Id 4 has no case of its own in RegistrationClickListener and reaches it through the else
        // branch, which opens learn more.
        view.findViewById<TertiaryButtonComponent>(R.id.learn_more_button)
            .also { it.setOnClickListener(RegistrationClickListener(this, 4)) }
    }

}
