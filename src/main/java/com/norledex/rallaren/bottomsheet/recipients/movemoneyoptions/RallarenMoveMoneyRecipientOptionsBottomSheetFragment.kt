/*
 * Shows a bottom sheet that offers send money and request money for a recipient and forwards the
 * chosen option to the host activity. onAttach takes the host as a
 * RallarenMoveMoneyInteractionListener, onCreateView inflates the sheet content into the base
 * dialog view, and onViewCreated builds the two option rows and hands them, with the recycler
 * view, to a presenter. When a row is pressed, onSlideUpRowPressed looks the row up in the
 * presenter's adapter and dispatches on its custom id; presses do nothing once onDetach has
 * cleared the listener.
 */
package com.norledex.rallaren.bottomsheet.recipients.movemoneyoptions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.databinding.FragmentRallarenBottomSheetBinding
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.framework.viewholders.model.TitleSubtitleValueData

class RallarenMoveMoneyRecipientOptionsBottomSheetFragment: BaseBottomSheetDialogFragment(), BottomSheetOptionsInteractionListener
{
    // Assigned in onViewCreated; a row press handled before then throws, because this lateinit
    // property is still unset.
    private lateinit var contentPresenterRallarenRecipient: RallarenMoveMoneyRecipientOptionsPresenter
    private var interactionListener: RallarenMoveMoneyInteractionListener? = null
    var contentBinding: FragmentRallarenBottomSheetBinding? = null

    override fun getActiveSlideUpFragmentName(): String =
           RallarenMoveMoneyRecipientOptionsBottomSheetFragment::class.java.simpleName

    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel
    {
        return BaseBottomSheetDialogBuilder().setHeaderDescription(getString(R.string.rallaren_contact_list_move_money_bottom_sheet_title), getString(R.string.rallaren_contact_list_move_money_bottom_sheet_title_description))
            .setDragBarDescription(getString(R.string.rallaren_bottom_sheet_drag_bar_description))
            .setDragBarVisibility(View.VISIBLE).create()
    }

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        // Stays null when the host does not implement the interface, and both dispatches in
        // onSlideUpRowPressed then do nothing.
        interactionListener = context as? RallarenMoveMoneyInteractionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        val ir = (super.onCreateView(inflater, container, savedInstanceState) as ViewGroup)
        // Inflates the content layout straight into the base dialog view and keeps the binding,
        // because onViewCreated needs its recycler view.
        contentBinding = FragmentRallarenBottomSheetBinding.inflate(inflater, ir, true)

        return ir.rootView
    }

    override fun onDetach()
    {
        super.onDetach()
        interactionListener = null
    }

    override fun shouldShowFullWidth(): Boolean = false

    override fun onSlideUpRowPressed(view: View, index: Int)
    {
        // Only rows whose data is TitleSubtitleValueData carry a custom id to act on; any other
        // cell is ignored.
        if (contentPresenterRallarenRecipient.getAdapter().cells[index]?.data is TitleSubtitleValueData)
        {
            val data = contentPresenterRallarenRecipient.getAdapter().cells[index]?.data as TitleSubtitleValueData
            // Ids other than the two options built in onViewCreated fall through with no action.
            when (data.customId)
            {
                R.id.rallaren_option_send_money -> interactionListener?.launchSendMoneyFromManageContact()

                R.id.rallaren_option_request_money -> interactionListener?.launchRequestMoneyFromManageContact()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        val optionsList = mutableListOf<TitleSubtitleValueData>()
        val arrowIcon = R.drawable.ic_chevron_right

        optionsList.add(TitleSubtitleValueData.Builder()
            .setCustomId(R.id.rallaren_option_send_money)
            .setTitle(R.string.rallaren_landing_title_send_money)
            .setInfoButtonVisibility(View.GONE)
            .setDividerVisibility(View.VISIBLE)
            .setActionIconResource(arrowIcon)
            .setRowIconResource(R.drawable.ic_landing_send_money)
            .build())

        optionsList.add(TitleSubtitleValueData.Builder()
            .setCustomId(R.id.rallaren_option_request_money)
            .setTitle(R.string.rallaren_landing_title_request_money)
            .setInfoButtonVisibility(View.GONE)
            .setDividerVisibility(View.VISIBLE)
            .setActionIconResource(arrowIcon)
            .setRowIconResource(R.drawable.ic_landing_request_money)
            .build())

        // The presenter receives this fragment and the rows in the order they were added, send
        // money first; if onCreateView has not set contentBinding, a null recycler view is passed
        // on the next line.
        contentPresenterRallarenRecipient = RallarenMoveMoneyRecipientOptionsPresenter(this, optionsList)
        contentPresenterRallarenRecipient.setRecyclerView(contentBinding?.bottomSheetRecyclerView)
        contentPresenterRallarenRecipient.initialize()
    }
}
