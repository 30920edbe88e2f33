/*
 * Lists the options of the current survey form field in a bottom sheet and writes the chosen one
 * back into a view model shared with the hosting activity. onViewCreated builds one option cell
 * per option from viewModel.formFieldData, marks the cell whose value equals selectedValue, and
 * binds the cells to the sheet's recycler view through a FormFieldsPresenter. A click stores the
 * option's value and label in the view model, hides the keyboard and dismisses the sheet.
 * onDismiss then drops the selectedText observers owned by the activity.
 */
package com.norledex.chat.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.chat.adapters.OmniChatPostChatSurveyFormFieldsBottomSheetAdapter
import app.core.chat.listeners.ItemClickListener
import app.core.chat.presenters.FormFieldsPresenter
import app.core.chat.viewmodels.OmnichatSurveyModel
import app.core.framework.models.sheet.HeaderModel
import app.core.framework.models.sheet.OptionCellData
import app.core.framework.ui.bottomsheet.BaseBottomSheetFragment
import app.core.tools.items.TextValueItem
import app.core.tools.lifecycle.ViewModelProviderHelper
import app.core.tools.utils.ViewUtils
import com.norledex.android.mobi.R
import com.norledex.chat.databinding.FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding
import com.norledex.framework.ui.binding.InfoText
import com.norledex.tools.models.ValueGetter

class OmniChatPostChatSurveyFormFieldsBottomSheetFragment : BaseBottomSheetFragment(), ItemClickListener {

    /**
     * Comes from the activity scope, so the host screen sees the same instance. It is assigned
     * only when an activity is attached in onViewCreated, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: OmnichatSurveyModel
    lateinit var contentBinding: FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding
    lateinit var presenter: FormFieldsPresenter

    override val screenName: String
        get() = OmniChatPostChatSurveyFormFieldsBottomSheetFragment::class.java.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base sheet's view must be a ViewGroup, because the content layout is inflated into
        // it and attached to it.
        val containerLayout = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        contentBinding = FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding.inflate(inflater, containerLayout, true)
        return containerLayout.rootView
    }

    override fun createHeaderModel(): HeaderModel {
        val headerModel = HeaderModel()
        headerModel.headerInfo = InfoText(
            getString(R.string.omnichat_post_chat_survey_form_field_options_bottom_sheet_header_title),
            getString(R.string.omnichat_post_chat_survey_form_field_options_bottom_sheet_header_description)
        )

        headerModel.gravity = Gravity.CENTER
        headerModel.padding = resources.getDimension(R.dimen.padding_cell).toInt()
        headerModel.topSpacing = 8

        headerModel.dragBarInfo = InfoText(
            getString(R.string.omnichat_post_chat_survey_form_field_options_bottom_sheet_drag_bar_description)
        )
        headerModel.dragBarVisibility = View.VISIBLE
        return headerModel
    }

    /**
     * Returns false even though createHeaderModel fills in a full header model.
     */
    override fun isHeaderEnabled(): Boolean = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.let {
            // Removes every observer of selectedText whose lifecycle owner is the activity,
            // including observers registered by other code with that owner.
            viewModel.selectedText.removeObservers(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            viewModel = ViewModelProviderHelper.of(it).get(OmnichatSurveyModel::class.java)
            val cells = mutableListOf<OptionCellData>()
            // A null formFieldData or options list yields no cells, so the presenter is bound with
            // an empty list.
            val options = viewModel.formFieldData?.options
            options?.forEachIndexed { index, formFieldOption ->
                val optionCell = OptionCellData(null)
                optionCell.isSelected = viewModel.formFieldData?.selectedValue == formFieldOption.value
                optionCell.title = TextValueItem(
                    ValueGetter.TextGetterImpl(formFieldOption.label)
                )
                optionCell.textStyle = R.style.TextComponent_H2
                optionCell.bottomSpacing = 8
                // Every option except the last gets a divider. With three options, indices 0 and 1
                // show one and index 2 is GONE.
                optionCell.dividerVisibility = if (index != options.size - 1) View.VISIBLE else View.GONE
                // The content description is built but never applied to the cell.
                ValueGetter.TextGetterImpl("")
                cells.add(optionCell)
            }

            // Cells are added in option order, so a cell's index later matches the same option
            // index in onItemClick.
            presenter = FormFieldsPresenter(this, cells)
            presenter.recyclerView = contentBinding.bottomSheetRecyclerView
            presenter.bind()
        }
    }

    override fun onItemClick(view: View, index: Int) {
        // The cast assumes the presenter created this adapter type, and it throws otherwise.
        val adapter = presenter.adapter as OmniChatPostChatSurveyFormFieldsBottomSheetAdapter
        val selectedItem = adapter.cells[index].data
        if (selectedItem is OptionCellData) {
            // Stores the option's value as the selected value, matching how isSelected compares
            // selectedValue against each option's value; the label text is shown as selectedText.
            viewModel.formFieldData?.options?.getOrNull(index)?.let { option ->
                viewModel.formFieldData?.selectedValue = option.value
            }
            // The label is read back from the clicked cell's title, which was built from
            // formFieldOption.label.
            viewModel.selectedText.value = selectedItem.title.textInfo.text.toString()
        }
        // Runs on every click, whether or not the clicked item is an option cell.
        ViewUtils.hideKeyboard(view)
        dismiss()
    }
}
