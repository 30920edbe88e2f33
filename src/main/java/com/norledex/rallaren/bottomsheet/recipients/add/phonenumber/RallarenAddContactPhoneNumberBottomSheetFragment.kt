/*
 * Lets the user choose a contact phone number in a bottom sheet, either by tapping a row built
 * from the view model's deviceContactPhoneNumberSet or by typing one and pressing the action
 * button. Both paths write the chosen string to the view model's deviceContactPhoneNumber and then
 * dismiss the sheet. onCreateView must run first, because it fills contentBinding inside the base
 * class's frame. onViewCreated then wires the view model, the list presenter and the text field.
 * Row presses arrive in onSlideUpRowPressed, which relies on the presenter assigned in
 * onViewCreated.
 */
package com.norledex.rallaren.bottomsheet.recipients.add.phonenumber

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.bottomsheet.recipients.add.RallarenAddContactDetailsPresenter
import com.norledex.rallaren.contacts.RallarenAddContactViewModel
import com.norledex.rallaren.databinding.FragmentRallarenAddContactPhonenumberBinding
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogListener
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import com.norledex.tools.basic.Utils
import com.norledex.tools.delegates.ViewModelDelegate

class RallarenAddContactPhoneNumberBottomSheetFragment : BaseBottomSheetDialogFragment(),
    BottomSheetOptionsInteractionListener {
    /**
     * The result goes back through this view model's LiveData rather than a return value, so code
     * observing deviceContactPhoneNumber sees the selection.
     */
    private val addContactViewModel by ViewModelDelegate(RallarenAddContactViewModel::class.java)
    private var phoneNumberListener: BaseBottomSheetDialogListener? = null
    private lateinit var contentPresenter:RallarenAddContactDetailsPresenter
    private lateinit var contentBinding:FragmentRallarenAddContactPhonenumberBinding

    override fun getActiveSlideUpFragmentName() =
            "RallarenAddContactPhoneNumberBottomSheetFragment"

    /**
     * Builds the sheet frame: a title with its description line, and a visible drag bar with its
     * own description string.
     */
    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel {
        return BaseBottomSheetDialogBuilder()
                .setHeaderDescription(getString(R.string.rallaren_add_contact_phone_number_bottom_sheet_title),
                        getString(R.string.rallaren_add_contact_phone_number_bottom_sheet_title_description))
                .setDragBarDescription(getString(R.string.rallaren_bottom_sheet_drag_bar_description))
                .setDragBarVisibility(View.VISIBLE)
                .create()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        phoneNumberListener = context as? BaseBottomSheetDialogListener
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        // attachToRoot is true, so the phone number layout is added as a child of the frame the
        // base class inflated.
        contentBinding = FragmentRallarenAddContactPhonenumberBinding.inflate(inflater,
                root,
                true)

        return root.rootView
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onSlideUpRowPressed(view: View, index: Int) {
        // index is a position in the presenter's adapter. Only rows whose data is
        // TitleSubtitleValueData change the value, and their title text is taken as the number.
        // Any other row still hides the keyboard and dismisses the sheet without changing the
        // value.
        with(contentPresenter.getAdapter().cells[index]) {
            val data = (this as BaseFactoryRecyclerAdapter.ViewHolderModel).data
            if (data is TitleSubtitleValueData) {
                val title = data.title
                addContactViewModel?.deviceContactPhoneNumber?.value = title.textInfo.text.toString()
            }
        }
        Utils.hideKeyboard(view)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // contentPresenter is assigned only inside this block, and onSlideUpRowPressed reads it
        // later.
        if(this.activity != null)
        {
            // Captured by both the text watcher and the button listener. It stays null until
            // afterTextChanged first runs, and after that it holds the field's latest full text.
            var phoneNumber:String? = null
            addContactViewModel.context = context
            contentBinding.viewModel = addContactViewModel
            contentPresenter = RallarenAddContactDetailsPresenter(this,
                    addContactViewModel.deviceContactPhoneNumberSet.value,
                    true)
            contentPresenter.setRecyclerView(contentBinding.phoneNumberSetRecycler)
            contentPresenter.initialize()
            // Marks the number already held in the view model as selected, so the list reflects
            // the current choice when the sheet opens.
            contentPresenter.setSelected(addContactViewModel.deviceContactPhoneNumber.value)
            contentBinding.actionButton.setOnClickListener(DebouncedOnClickListener {
                // Applies the typed phone number and closes the sheet
                addContactViewModel.deviceContactPhoneNumber.value = phoneNumber
                dismiss()
            })
            // Switches between the list and the action button as the field empties or fills, and
            // keeps phoneNumber in step with the text.
            contentBinding.phoneNumberComponent.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, after: Int) {
                    // do nothing
                }

                override fun afterTextChanged(content: Editable?) {
                    phoneNumber = content?.toString()
                }

                override fun beforeTextChanged(editablContent:CharSequence?, start:Int, count:Int, after:Int) {
                    // "after" is the length of the text that will replace the changed range, not
                    // the field's total length, so the resulting length is computed from the
                    // current text. Any remaining text shows the button and hides the list; an
                    // empty field brings the list back.
                    if ((editablContent?.length ?: 0) - count + after > 0) {
                        contentBinding.phoneNumberContainer.visibility = View.GONE
                        contentBinding.actionButton.visibility = View.VISIBLE
                    } else {
                        contentBinding.phoneNumberContainer.visibility = View.VISIBLE
                        contentBinding.actionButton.visibility = View.GONE
                    }
                }
            })
    }
    }

    /**
     * Tells the base sheet to use the full width.
     */
    override fun shouldShowFullWidth(): Boolean {
        return true
    }
}
