/*
 * Shows the contact-us categories as a list, opened either as a dialog or as a bottom sheet, and
 * writes the chosen category back to a view model shared with the host activity. The mode and
 * theme are chosen in onCreate, the list is bound in onViewCreated, and from then on the adapter
 * follows the view model's category LiveData. A tap on a row looks the category up by index in
 * that same LiveData, stores its label and details in the view model, dismisses the sheet and then
 * sends a category analytics event.
 */
package com.norledex.connect.contactus.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norledex.app.modules.accounts.fragments.DeferredActionFunction
import com.norledex.connect.R
import com.norledex.connect.contactus.adapters.ContactUsBottomSheetCategoryAdapter
import com.norledex.connect.contactus.analytics.ContactUsAnalyticsTracking
import com.norledex.connect.contactus.viewmodel.ContactUsViewModel
import com.norledex.connect.databinding.FragmentContactUsCategoriesBottomSheetBinding
import com.norledex.ebanking.models.external.ContactUsCategory
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.tools.ui.viewBinding

class ContactUsCategoriesBottomSheetFragment :
    BaseFragment(),
    ContactUsBottomSheetCategoryAdapter.ViewHolderItemClickListener {

    private var binding by viewBinding(FragmentContactUsCategoriesBottomSheetBinding::bind)
    private val analytics by lazy { ContactUsAnalyticsTracking() }
    /**
     * Created when the fragment is constructed, with this fragment as the row click listener, so
     * taps arrive in onViewHolderItemClicked.
     */
    internal val categoryAdapter = ContactUsBottomSheetCategoryAdapter(this@ContactUsCategoriesBottomSheetFragment)

    // Decides whether the sheet is shown as a dialog or as a bottom sheet
    private val isDialogMode by lazy { DeferredActionFunction(this, 7).invoke() as Boolean }

    /**
     * Scoped to the host activity, so the label and details set here stay readable by the screen
     * that opened the sheet after it is dismissed.
     */
    private val viewModel by activityViewModels<ContactUsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mode and theme are set in onCreate so they are already in place when the view is
        // inflated.
        when {
            isDialogMode -> {
                setFragmentMode(Mode.DIALOG)
                setTheme(R.style.DialogTheme)
            }
            else -> {
                setFragmentMode(Mode.BOTTOM_SHEET_NO_STATUS_BAR_TINT)
                setTheme(R.style.BottomSheetLightTheme)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Assigning the inflated binding here makes it available to onViewCreated, which reads it
        // to set up the list.
        binding = FragmentContactUsCategoriesBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            contactUsCategoryBottomSheetRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = categoryAdapter
            }
        }

        observeAdapterData()
    }

    private fun observeAdapterData() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even if the
        // fragment itself remains.
        viewModel.contactUsCategories.observe(viewLifecycleOwner) { updateAdapterData(it) }
    }

    private fun updateAdapterData(list: List<ContactUsCategory>?) {
        // A null list is ignored, so the adapter keeps whatever it showed before.
        list?.let {
            categoryAdapter.submitList(it)
        }
    }

    override fun onViewHolderItemClicked(index: Int) {
        // The row index is looked up in the view model's current list, the same list the adapter
        // was given; if that value is null, nothing happens.
        val selectedCategory = viewModel.contactUsCategories.value?.get(index)
        selectedCategory?.let {
            // The label shown to the user is the localized value, or an empty string when it is
            // missing.
            viewModel.updateSelectedContactUsCategoryLabel(selectedCategory.category.localizedValue.orEmpty())
            viewModel.updateSelectedContactUsCategoryDetails(selectedCategory.details)
            dismiss()

            // Analytics receives the English value, not the localized label, and is sent only
            // after the sheet has been dismissed.
            analytics.trackContactUsCategory(category = selectedCategory.category.en.orEmpty())
        }
    }
}
