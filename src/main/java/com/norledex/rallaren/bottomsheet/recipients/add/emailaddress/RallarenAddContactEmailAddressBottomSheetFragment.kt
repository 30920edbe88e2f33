/*
 * Lets the user choose an email address for a contact in a bottom sheet, either by tapping one of
 * the device contact's known addresses or by typing a new one. Both paths write the choice to the
 * shared view model's deviceContactEmailAddress and then dismiss the sheet. onCreateView must run
 * before onViewCreated, because contentBinding is set there. onViewCreated builds
 * contentPresenter, which onSlideUpRowPressed reads to find the tapped row. While text is typed,
 * the address list is swapped for the action button.
 */
package com.norledex.rallaren.bottomsheet.recipients.add.emailaddress

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.bottomsheet.recipients.add.RallarenAddContactDetailsPresenter
import com.norledex.rallaren.contacts.RallarenAddContactViewModel
import com.norledex.rallaren.databinding.FragmentRallarenAddContactEmailaddressBinding
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogListener
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import com.norledex.tools.basic.Utils

class RallarenAddContactEmailAddressBottomSheetFragment : BaseBottomSheetDialogFragment, BottomSheetOptionsInteractionListener
{
    // Scoped to the host activity, so the address written here can still be read after this sheet
    // is dismissed.
    internal val viewModel: RallarenAddContactViewModel by activityViewModels()

    constructor() : super()

    lateinit var contentBinding: FragmentRallarenAddContactEmailaddressBinding
        private set
    lateinit var contentPresenter: RallarenAddContactDetailsPresenter
        private set
    var dialogListener: BaseBottomSheetDialogListener? = null
        private set

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        // Stays null when the host does not implement BaseBottomSheetDialogListener.
        dialogListener = if (context is BaseBottomSheetDialogListener) context else null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View
    {
        val group = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        // Passing true inflates the email content straight into the frame group made by the base
        // class.
        contentBinding = FragmentRallarenAddContactEmailaddressBinding.inflate(inflater, group, true)
        return group.getRootView()
    }

    override fun getActiveSlideUpFragmentName(): String
    {
        return RallarenAddContactEmailAddressBottomSheetFragment::class.java.simpleName
    }

    override fun onDetach()
    {
        super.onDetach()
    }

    override fun onSlideUpRowPressed(view: View, index: Int)
    {
        // The index goes straight into the adapter's cells, so an index out of range, or a cell
        // that is not a ViewHolderModel, throws here.
        val selectedString =
            (contentPresenter.getAdapter().cells[index] as BaseFactoryRecyclerAdapter.ViewHolderModel).data

        // Rows whose data is not TitleSubtitleValueData still hide the keyboard and dismiss, but
        // leave the stored address unchanged.
        if (selectedString is TitleSubtitleValueData)
        {
            viewModel.deviceContactEmailAddress.value = selectedString.title.textInfo.text.toString()
        }

        Utils.hideKeyboard(view)
        dismiss()
    }

    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel
    {
        return BaseBottomSheetDialogBuilder()
            .setHeaderDescription(
                getString(R.string.rallaren_add_contact_email_address_bottom_sheet_title),
                getString(R.string.rallaren_add_contact_email_address_bottom_sheet_title_description)
            )
            .setDragBarDescription(getString(R.string.rallaren_bottom_sheet_drag_bar_description))
            .setDragBarVisibility(View.VISIBLE)
            .create()
    }

    override fun shouldShowFullWidth(): Boolean
    {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // This stops before the binding and presenter are set up, so a later row press would fail
        // on the uninitialized contentPresenter.
        if (getActivity() == null)
            return

        // Written by the text watcher and read by the button's click listener. It stays null until
        // the field first changes.
        var emailAddress: String? = null

        viewModel.context = getContext()

        contentBinding.viewModel = viewModel

        // The presenter lists the addresses already in the view model. The recycler is attached
        // before initialize, and the stored address is passed to setSelected after it.
        contentPresenter = RallarenAddContactDetailsPresenter(this, viewModel.deviceContactEmailAddressSet.value)
        contentPresenter.setRecyclerView(contentBinding.emailAddressSetRecycler)
        contentPresenter.initialize()

        contentPresenter.setSelected(viewModel.deviceContactEmailAddress.value)

        contentBinding.actionButton
            .setOnClickListener(
                DebouncedOnClickListener {
                    // Stores whatever was last typed, without checking it. The button is only
                    // visible while the field is non-empty.
                    viewModel.deviceContactEmailAddress.value = emailAddress
                    dismiss()
                })

        contentBinding.emailAddressComponent
            .addTextChangedListener(object : TextWatcher
            {
                override fun afterTextChanged(s: Editable?)
                {
                    // A null Editable clears the pending address to null.
                    emailAddress = s?.toString()
                }

                // Typed input replaces the list of known addresses with the action button
                override fun beforeTextChanged(
                    sequence: CharSequence?, start: Int, count: Int, after: Int,
                )
                {
                    // The length the text will have after this change decides it, so emptying the
                    // field shows the list again and hides the button.
                    if ((sequence?.length ?: 0) - count + after > 0)
                    {
                        // For example, typing the first character into an empty field gives 0 - 0
                        // + 1 = 1, so the list is hidden.
                        contentBinding.emailAddressContainer.visibility = View.GONE
                        contentBinding.actionButton.visibility = View.VISIBLE
                    }
                    else
                    {
                        // For example, selecting all of a two-character field and deleting it
                        // gives 2 - 2 + 0 = 0, so the list comes back.
                        contentBinding.emailAddressContainer.visibility = View.VISIBLE
                        contentBinding.actionButton.visibility = View.GONE
                    }
                }

                // Empty because beforeTextChanged sets the visibility and afterTextChanged records
                // the value.
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                )
                {
                }
            })
    }
}
