/*
 * Shows the last redemption screen inside a masthead frame whose single "done" button ends the
 * host activity. onCreateView inflates the frame and then inflates the content straight into the
 * frame's container. It sets the frame model from OnDemandRedemptionFrameGenerator and binds the
 * view model and a new presenter to the content. onViewCreated then replaces the back icon with a
 * close icon and gives the frame's action bar to the host. That step relies on frameBinding having
 * been set in onCreateView.
 */
package com.norledex.app.modules.onDemandRedemption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.norledex.app.R
import com.norledex.app.databinding.FragmentRedeemCashBackConfirmationBinding
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.framework.activities.FrameworkActivity
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarMastheadComponentBinding
import com.norledex.tools.delegates.ViewModelDelegate

class RedeemCashBackConfirmationFragment : BaseFragment() {

    /**
     * All three lateinit fields are set in onCreateView; reading them before that throws.
     */
    private lateinit var frameBinding: LayoutBindingButtonbarMastheadComponentBinding
    private lateinit var contentBinding: FragmentRedeemCashBackConfirmationBinding
    private lateinit var presenter: OnDemandRedemptionPresenter

    val activeModel: OnDemandRedemptionViewModel by ViewModelDelegate(OnDemandRedemptionViewModel::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val frameGenerator = OnDemandRedemptionFrameGenerator()

        // The frame is not attached here because the root returned from onCreateView is added to
        // the container by the fragment machinery.
        frameBinding = LayoutBindingButtonbarMastheadComponentBinding.inflate(
            inflater,
            container,
            false
        )

        // Attaching to the frame's container places the content inside the masthead layout.
        contentBinding = FragmentRedeemCashBackConfirmationBinding.inflate(
            inflater,
            frameBinding.container,
            true
        )
        // The frame's single button is routed to onRightActionClicked.
        frameBinding.model = frameGenerator.prepareRedeemCashBackConfirmationFrame(
            DebouncedOnClickListener(
                ::onRightActionClicked
            )
        )

        // With the view lifecycle owner set, the binding observes the model only while the view
        // exists.
        contentBinding.lifecycleOwner = viewLifecycleOwner
        contentBinding.model = activeModel

        presenter = OnDemandRedemptionPresenter(activeModel)
        contentBinding.presenter = presenter

        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity: FragmentActivity? = getActivity()
        // Only a FrameworkActivity host gets the close icon, its description and the action bar
        // hookup; any other host keeps the frame's defaults.
        if (activity != null && activity is FrameworkActivity) {
            frameBinding.actionBar.model.setBackNavigationIcon(R.drawable.ic_close_white)
            frameBinding.actionBar.model.setBackNavigationContentDescription(getString(R.string.accessibility_button_close))
            activity.setActionbarController(frameBinding.actionBar)
        }
    }

    /**
     * "Done" ends the whole host activity instead of returning to an earlier step; the view
     * argument is unused.
     */
    private fun onRightActionClicked(view: View?) {
        requireActivity().finish()
    }
}
