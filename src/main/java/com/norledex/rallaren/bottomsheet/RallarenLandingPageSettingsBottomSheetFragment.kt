/*
 * Shows a settings bottom sheet whose content layout is inflated into the frame built by the base
 * bottom-sheet fragment, with a header and drag bar taken from string resources. Taps on the
 * profile and auto-deposit rows are debounced and passed to the host Context, but only when it
 * implements RallarenMoveMoneyInteractionListener; otherwise they do nothing. The listener is
 * taken in onAttach and cleared in onDetach, so it is only set while the fragment is attached. The
 * auto-deposit row becomes visible only when the banking rules report the AutodepositSettings
 * feature.
 */
package com.norledex.rallaren.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.component.datadisplay.row.DataDisplayRowComponent
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.databinding.FragmentRallarenLandingSettingsBinding
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.tools.system.SupportUtils

class RallarenLandingPageSettingsBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView and read in onViewCreated; any earlier access throws, because it is
     * lateinit.
     */
    lateinit var contentBinding: FragmentRallarenLandingSettingsBinding

    lateinit var autoDepositRow: DataDisplayRowComponent

    internal var moveMoneyListener: RallarenMoveMoneyInteractionListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentBinding.rallarenLandingPageSettingsProfile.setOnClickListener(DebouncedOnClickListener {
            moveMoneyListener?.onProfileClicked(true)
        })

        autoDepositRow = contentBinding.rallarenLandingPageSettingsAutodeposit
        autoDepositRow.setOnClickListener(DebouncedOnClickListener {
            moveMoneyListener?.onAutodepositClicked(true)
        })
        // This only ever sets VISIBLE; without the feature, the row keeps the visibility from its
        // layout.
        if (BANKING.getRules().hasFeature("AutodepositSettings")) {
            autoDepositRow.visibility = View.VISIBLE
        }
    }

    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel {
        // The title passes through SupportUtils.convertHtml, while the description is a plain
        // string.
        return BaseBottomSheetDialogBuilder()
            .setHeaderDescription(
                SupportUtils.convertHtml(R.string.rallaren_landing_settings_bottom_sheet_title, context),
                getString(R.string.rallaren_landing_settings_bottom_sheet_title_description)
            )
            .setDragBarDescription(getString(R.string.rallaren_bottom_sheet_drag_bar_description))
            .setDragBarVisibility(View.VISIBLE)
            .create()
    }

    override fun getActiveSlideUpFragmentName(): String {
        return RallarenLandingPageSettingsBottomSheetFragment::class.java.simpleName
    }

    override fun shouldShowFullWidth(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null for a host without the interface, and the ?. calls in
        // onViewCreated then skip the taps.
        moveMoneyListener = context as? RallarenMoveMoneyInteractionListener
    }

    override fun onDetach() {
        super.onDetach()
        moveMoneyListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base view is cast to ViewGroup, which throws ClassCastException if it is not one.
        // The content binding is attached to it as a child, and rootView returns the top of
        // whatever hierarchy that group sits in.
        return (super.onCreateView(inflater, container, savedInstanceState) as ViewGroup).apply {
            contentBinding = FragmentRallarenLandingSettingsBinding.inflate(
                inflater,
                this,
                true
            )
        }.rootView
    }
}
