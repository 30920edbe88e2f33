/*
 * Shows an editing screen for contact details inside a fixed button-bar frame. The content layout
 * is inflated into the frame's container, and the frame's cancel and save buttons are wired to a
 * parent listener that is found at attach time. The content binding is bound to an activity-scoped
 * EditVerificationContactInformationViewModel and to a presenter built from the parent fragment's
 * MyProfileDetailsViewModel. onAttach must run before onViewCreated, because the flow generator it
 * creates supplies the button listeners. The view model must also be obtained before onViewCreated
 * binds it.
 */
package com.norledex.app.modules.systemaccess.settings.contactinformation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.app.databinding.FragmentSecurityhubVerificationContactInformationBinding
import com.norledex.app.modules.systemaccess.settings.contactinformation.listener.EditVerificationContactInformationInteractionListener
import com.norledex.app.modules.systemaccess.settings.contactinformation.tool.EditVerificationContactInformationFlowGenerator
import com.norledex.app.modules.systemaccess.settings.contactinformation.viewmodel.EditVerificationContactInformationViewModel
import com.norledex.cdi.models.MyProfileDetailsViewModel
import com.norledex.cdi.presenters.MyProfileBasePresenter
import com.norledex.cdi.tools.MyProfileFrameGenerator
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBinding
import com.norledex.tools.basic.Utils
import com.norledex.tools.system.ViewModelProviders

class EditVerificationContactInformationFragment: BaseFragment() {

    private lateinit var frameBinding: LayoutBindingButtonbarFixedBinding
    private lateinit var contentBinding: FragmentSecurityhubVerificationContactInformationBinding

    private lateinit var viewModel: EditVerificationContactInformationViewModel
    private lateinit var presenter: MyProfileBasePresenter
    private lateinit var flowGenerator: EditVerificationContactInformationFlowGenerator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null result makes this non-null cast throw, so the fragment must sit under something
        // that implements the listener interface.
        val listener = Utils.findAssignableParentListener(this, EditVerificationContactInformationInteractionListener::class.java) as EditVerificationContactInformationInteractionListener
        flowGenerator = EditVerificationContactInformationFlowGenerator(listener)
    }

    override fun onAttachViewModels() {
        super.onAttachViewModels()
        activity?.let {
            viewModel = ViewModelProviders.of(it).get(EditVerificationContactInformationViewModel::class.java)
            // This uses contentBinding and viewLifecycleOwner, so it only works once onCreateView
            // has run; each customer change makes all binding expressions re-evaluate.
            viewModel.customerLiveData.observe(viewLifecycleOwner, { contentBinding.invalidateAll() })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The frame is not attached here because the fragment framework attaches the returned
        // root; the content, by contrast, is attached straight into the frame's container.
        frameBinding = LayoutBindingButtonbarFixedBinding.inflate(inflater, container, false)
        contentBinding = FragmentSecurityhubVerificationContactInformationBinding.inflate(inflater, frameBinding.container, true)

        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { activity ->
            val myProfileFrameGenerator = MyProfileFrameGenerator()
            frameBinding.model = myProfileFrameGenerator.prepareVerificationContactInformationFrame(flowGenerator.cancelEditVerificationContactInformationClickListener(), flowGenerator.saveEditVerificationContactInformationClickListener())
            // The presenter reads from a view model scoped to the parent fragment, while
            // contentBinding.model uses the activity-scoped one from onAttachViewModels.
            presenter = MyProfileBasePresenter(ViewModelProviders.ofParent(this).get(MyProfileDetailsViewModel::class.java))
            contentBinding.presenter = presenter
            contentBinding.model = viewModel
            // Giving the binding a lifecycle owner lets LiveData-backed expressions in the layout
            // update while the activity is active.
            contentBinding.lifecycleOwner = activity
        }
    }
}
