/*
 * Shows the verification step, where the redemption is reviewed before it is confirmed. onAttach
 * captures the host as OnDemandRedemptionListener and onDetach clears it. The confirm button calls
 * redeemCashBackConfirmClicked on it, and the back button triggers the activity's back press.
 * Content is inflated into the frame's container and bound to the view model and a presenter, the
 * same way as in the confirmation fragment.
 */
package com.norledex.app.modules.onDemandRedemption

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.norledex.app.databinding.FragmentRedeemCashBackVerificationBinding
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.RallarenBaseVerificationFragment
import com.norledex.framework.ui.databinding.LayoutBindingVerificationFrameHeaderGreyBinding
import com.norledex.tools.delegates.ViewModelDelegate

class RedeemCashBackVerificationFragment : RallarenBaseVerificationFragment() {

    private lateinit var frameBinding: LayoutBindingVerificationFrameHeaderGreyBinding
    private lateinit var contentBinding: FragmentRedeemCashBackVerificationBinding
    private lateinit var presenter: OnDemandRedemptionPresenter
    /**
     * Null while detached or when the host doesn't implement the interface; the confirm click then
     * does nothing.
     */
    internal var listener : OnDemandRedemptionListener? = null

    val activeModel: OnDemandRedemptionViewModel by ViewModelDelegate(OnDemandRedemptionViewModel::class.java)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast gives null instead of throwing when the host lacks the interface.
        this.listener = context as? OnDemandRedemptionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val frameGenerator = OnDemandRedemptionFrameGenerator()

        frameBinding = LayoutBindingVerificationFrameHeaderGreyBinding.inflate(inflater, container, false)
        contentBinding = FragmentRedeemCashBackVerificationBinding.inflate(inflater, frameBinding.container, true)

        frameBinding.model =
            frameGenerator.prepareRedeemCashBackVerificationFrame(
                DebouncedOnClickListener {
                    // The back button goes through the activity's own back handling, just like a
                    // system back press.
                    requireActivity().onBackPressed()
                },
                DebouncedOnClickListener {
                    listener?.redeemCashBackConfirmClicked()
                }

            )

        contentBinding.lifecycleOwner = viewLifecycleOwner
        contentBinding.model = activeModel

        presenter = OnDemandRedemptionPresenter(activeModel)
        contentBinding.presenter = presenter

        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference stops clicks from reaching a host after detach.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the header title as an accessibility heading. frameBinding is ready here because
        // onCreateView runs first.
        ViewCompat.setAccessibilityHeading(frameBinding.headerTitle,true)
    }

}
