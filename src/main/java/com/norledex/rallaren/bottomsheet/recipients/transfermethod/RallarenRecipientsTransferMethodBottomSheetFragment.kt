/*
 * Lets the user choose a transfer method for the recipient held in the activity-scoped
 * RallarenMoveMoneyViewModel. onCreateView inflates the content layout into the frame built by the
 * base class and keeps the binding. onViewCreated then builds the presenter, hands it the
 * binding's recycler view and calls initialize, in that order. A row press maps the pressed cell's
 * customId to an EmtRecipientTransferMethod and writes it onto the current recipient. It then
 * reports the recipient to the host listener, hides the keyboard and dismisses the sheet.
 */
package com.norledex.rallaren.bottomsheet.recipients.transfermethod

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels

import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.databinding.FragmentRallarenBottomSheetBinding
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import com.norledex.tools.basic.Utils

class RallarenRecipientsTransferMethodBottomSheetFragment : BaseBottomSheetDialogFragment(),
    BottomSheetOptionsInteractionListener {

    /**
     * Activity scope gives every fragment of the host activity this same instance, so the method
     * written on a row press is visible to them as well.
     */
    private val viewModel: RallarenMoveMoneyViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated; onSlideUpRowPressed reads it and would throw
     * UninitializedPropertyAccessException if called before then.
     */
    lateinit var presenter: RallarenRecipientsTransferMethodOptionsPresenter

    /**
     * The listener - the host when it implements the interface
     */
    private var interactionListener: RallarenMoveMoneyInteractionListener? = null

    /**
     * Binding for this view
     */
    var contentBinding: FragmentRallarenBottomSheetBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves the listener null when the host does not implement the interface, so
        // a selection then only updates the view model.
        interactionListener = context as? RallarenMoveMoneyInteractionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root =
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            ) as ViewGroup
        // Attaching to root places the content inside the base frame right away; the binding is
        // kept for onViewCreated, which runs after this method returns.
        contentBinding =
            FragmentRallarenBottomSheetBinding.inflate(
                inflater,
                root,
                true
            )
        return root.rootView
    }

    override fun onDetach() {
        super.onDetach()
        interactionListener = null
    }

    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel {
        return BaseBottomSheetDialogBuilder()
            .setHeaderDescription(
                getString(R.string.rallaren_details_transfer_method_bottomsheet_title),
                getString(R.string.rallaren_details_transfer_method_bottomsheet_title)
            )
            .setSubHeaderDescription(
                getString(R.string.rallaren_details_transfer_method_bottomsheet_subtitle),
                getString(R.string.rallaren_details_transfer_method_bottomsheet_subtitle)
            )
            .setDragBarDescription(getString(R.string.rallaren_bottom_sheet_drag_bar_description))
            .setDragBarVisibility(View.VISIBLE)
            .create()
    }

    override fun shouldShowFullWidth(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter = RallarenRecipientsTransferMethodOptionsPresenter(this, viewModel)
        presenter.setRecyclerView(contentBinding?.bottomSheetRecyclerView)
        presenter.initialize()
    }

    override fun getActiveSlideUpFragmentName(): String {
        return RallarenRecipientsTransferMethodBottomSheetFragment::class.java.simpleName
    }

    override fun onSlideUpRowPressed(view: View, position: Int) {
        val vhm =
            presenter.getAdapter().cells[position] as BaseFactoryRecyclerAdapter.ViewHolderModel
        // position indexes the presenter adapter's cells; a cell that is not a ViewHolderModel
        // carrying TitleSubtitleValueData makes these casts throw ClassCastException.
        val dataOption = vhm.data as TitleSubtitleValueData
        val id = dataOption.customId
        // With no recipient set, the ?. skips the assignment, yet the listener is still called and
        // receives null.
        viewModel.recipient.value?.transferMethod = EmtRecipientTransferMethod.get(id)
        interactionListener?.onTransferMethodSelected(viewModel.recipient.value)

        Utils.hideKeyboard(view)
        dismiss()
    }
}
