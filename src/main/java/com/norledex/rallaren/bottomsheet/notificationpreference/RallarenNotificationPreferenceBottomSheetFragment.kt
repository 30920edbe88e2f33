/*
 * Shows a bottom sheet with three notification-channel rows (email, SMS, both) and stores the
 * tapped row's choice in a view model shared with the host activity. onCreateView inflates the
 * content into the layout the base class builds. onViewCreated then gets the view model, builds
 * the rows with their selected state from isChannelSelected, and hands them to the presenter,
 * which is given the recycler view. Taps come back through onSlideUpRowPressed, which writes the
 * row's customId into notifyContactBy and closes the sheet. The view model has to be assigned
 * before the rows are built, because isChannelSelected reads it.
 */
package com.norledex.rallaren.bottomsheet.notificationpreference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.ebanking.models.interfaces.NotificationPreference
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.contacts.RallarenAddContactViewModel
import com.norledex.rallaren.databinding.FragmentRallarenBottomSheetBinding
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import com.norledex.tools.basic.Utils
import com.norledex.tools.system.ViewModelProviders

/**
 * Bottom sheet that lets the user pick how a contact is notified (email, SMS or both) and writes
 * the choice into the activity-scoped RallarenAddContactViewModel.
 */
class RallarenNotificationPreferenceBottomSheetFragment : BaseBottomSheetDialogFragment(), BottomSheetOptionsInteractionListener {

    /**
     * Set in onCreateView and first read in onViewCreated, which runs after it, so this lateinit
     * is ready in time.
     */
    private lateinit var contentBinding: FragmentRallarenBottomSheetBinding
    private lateinit var contentPresenterRallaren: RallarenNotificationPreferenceListPresenter
    private lateinit var viewModel: RallarenAddContactViewModel

    override fun getActiveSlideUpFragmentName(): String {
        return this::class.java.simpleName
    }

    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel {
        return BaseBottomSheetDialogBuilder()
            .setHeaderDescription(getString(R.string.rallaren_notify_by_bottom_sheet_title), getString(R.string.rallaren_notify_by_bottom_sheet_title_description))
            .setSubHeaderDescription(getString(R.string.rallaren_notify_by_bottom_sheet_subtitle), getString(R.string.rallaren_notify_by_bottom_sheet_subtitle_description))
            .setDragBarDescription(getString(R.string.rallaren_bottom_sheet_drag_bar_description))
            .setDragBarVisibility(View.VISIBLE)
            .setDividerVisibility(View.VISIBLE)
            .create()
    }

    override fun shouldShowFullWidth(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Attach the content binding to the layout created by the super class
        val parentLayout: ViewGroup = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        // Passing true attaches the content straight into the base class layout, so the caller
        // only needs the parent's root view.
        contentBinding = FragmentRallarenBottomSheetBinding.inflate(inflater, parentLayout, true)
        return parentLayout.rootView
    }

    override fun onSlideUpRowPressed(view: View, index: Int) {
        // The index is the cell position, and the cells follow the order in which rows are added
        // in onViewCreated: 0 is email, 1 is SMS and 2 is both.
        val holder = contentPresenterRallaren.getAdapter().cells[index] as BaseFactoryRecyclerAdapter.ViewHolderModel
        if (holder.data is TitleSubtitleValueData){
            // customId holds the channel's string resource id, so tapping the SMS row stores
            // NotificationPreference.SMS.stringResourceId. A row of any other data type stores
            // nothing, but the sheet still closes.
            viewModel.notifyContactBy.value = (holder.data as TitleSubtitleValueData).customId
        }

        Utils.hideKeyboard(view)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the activity, so the add-contact screen in the same activity
        // reads the same notifyContactBy value.
        viewModel = ViewModelProviders.of(requireActivity()).get(RallarenAddContactViewModel::class.java)

        // The order of these adds fixes the index-to-channel mapping that onSlideUpRowPressed
        // relies on.
        val rows = mutableListOf<TitleSubtitleValueData>()
        rows.add(TitleSubtitleValueData.Builder()
            .setSelected(isChannelSelected(NotificationPreference.EMAIL.stringResourceId))
            .setCustomId(NotificationPreference.EMAIL.stringResourceId)
            .setTitle(getString(NotificationPreference.EMAIL.stringResourceId))
            .setPrimaryTextStyle(R.style.TextComponent_H2)
            .setInfoButtonVisibility(View.GONE)
            .setDividerVisibility(View.VISIBLE)
            .build())
        rows.add(TitleSubtitleValueData.Builder()
            .setSelected(isChannelSelected(NotificationPreference.SMS.stringResourceId))
            .setCustomId(NotificationPreference.SMS.stringResourceId)
            .setTitle(getString(NotificationPreference.SMS.stringResourceId))
            .setPrimaryTextStyle(R.style.TextComponent_H2)
            .setInfoButtonVisibility(View.GONE)
            .setDividerVisibility(View.VISIBLE)
            .build())
        rows.add(TitleSubtitleValueData.Builder()
            .setSelected(isChannelSelected(NotificationPreference.EMAIL_AND_SMS.stringResourceId))
            .setCustomId(NotificationPreference.EMAIL_AND_SMS.stringResourceId)
            .setTitle(getString(NotificationPreference.EMAIL_AND_SMS.stringResourceId))
            .setPrimaryTextStyle(R.style.TextComponent_H2)
            .setInfoButtonVisibility(View.GONE)
            .setDividerVisibility(View.VISIBLE)
            .build())

        // The fragment is passed in as the row-tap listener for the presenter.
        contentPresenterRallaren = RallarenNotificationPreferenceListPresenter(this, rows)
        contentPresenterRallaren.recyclerView = contentBinding.bottomSheetRecyclerView
        contentPresenterRallaren.initialize()
    }

    /**
     * A pending choice in notifyContactBy takes priority over the recipient's saved preference.
     * For example, if notifyContactBy is null and the recipient's preference is SMS, only the SMS
     * row is selected. If both are null, no row is selected.
     */
    fun isChannelSelected(id: Int): Boolean {
        return if (viewModel.notifyContactBy.value != null) {
            viewModel.notifyContactBy.value == id
        } else {
            viewModel.getRecipient().notificationPreference != null && viewModel.getRecipient().notificationPreference?.stringResourceId == id
        }
    }
}
