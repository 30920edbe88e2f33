/*
 * Shows a bottom sheet, without full width, whose content layout holds an email row and a mobile
 * phone row for picking a contact method. The base fragment builds the frame from the header and
 * drag bar model, onCreateView inflates the content into that frame, and onViewCreated wires a
 * debounced click handler to each row. Each handler passes this fragment and a fixed index, 0 for
 * email and 1 for mobile phone. setActiveRegistrationType forwards a chosen type, plus the host
 * activity's intent extras, to the shared view model.
 */
package com.norledex.rallaren.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.actions.RallarenRegisterMethodClickLambda
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel
import com.norledex.rallaren.databinding.LayoutRegisterContactMethodBottomSheetBinding
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.tools.delegates.ViewModelDelegate

class RallarenRegisterContactMethodBottomSheetFragment : BaseBottomSheetDialogFragment(),
    View.OnClickListener {

    private val viewModel: RallarenAutodepositSettingsViewModel
            by ViewModelDelegate(RallarenAutodepositSettingsViewModel::class.java)

    /**
     * Set only in onCreateView, so any access before that, including from onViewCreated, throws.
     */
    lateinit var contentBinding: LayoutRegisterContactMethodBottomSheetBinding

    override fun shouldShowFullWidth(): Boolean = false

    /**
     * Falls back to an empty string when the class has no canonical name.
     */
    override fun getActiveSlideUpFragmentName(): String =
        this::class.java.canonicalName.orEmpty()

    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel {
        return BaseBottomSheetDialogBuilder()
            .setHeaderDescription(
                getString(R.string.rallaren_autodeposit_settings_registration_contact_method_bottomsheet_title),
                getString(R.string.rallaren_autodeposit_settings_registration_contact_method_bottomsheet_title)
            )
            .setDragBarVisibility(View.VISIBLE)
            .setDragBarDescription(getString(R.string.rallaren_autodeposit_settings_registration_contact_method_bottomsheet_close))
            .create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The base class builds the frame; the cast assumes it returns a ViewGroup.
        val v = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup

        // Passing true attaches the content layout directly inside the frame view.
        contentBinding = LayoutRegisterContactMethodBottomSheetBinding.inflate(
            inflater,
            v,
            true
        )

        return v.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentBinding.apply {
            bottomSheetHubContactTypeEmail.setOnClickListener(DebouncedOnClickListener {
                RallarenRegisterMethodClickLambda(this@RallarenRegisterContactMethodBottomSheetFragment, 0).invoke(it)
            })
            bottomSheetHubContactTypeMobilePhone.setOnClickListener(DebouncedOnClickListener {
                RallarenRegisterMethodClickLambda(this@RallarenRegisterContactMethodBottomSheetFragment, 1).invoke(it)
            })
        }
    }

    /**
     * Uses the extras of the hosting activity's launch intent; with no activity or no intent, null
     * is passed on.
     */
    fun setActiveRegistrationType(type: EmtAutodepositRegistration.EmtDirectDepositRegistrationType) {

        val activity = activity
        val args = if (activity != null && activity.intent != null) activity.intent.extras else null
        viewModel.setDefaultActiveRegistration(args, type)
    }

}
