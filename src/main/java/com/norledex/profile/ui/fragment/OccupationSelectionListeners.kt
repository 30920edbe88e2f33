package com.norledex.profile.ui.fragment

import android.view.View
import com.norledex.framework.adapters.SelectSpinnerAdapter
import com.norledex.profile.data.models.OccupationCategory
import com.norledex.profile.data.models.OccupationDescription
import com.norledex.profile.data.models.OccupationDetailedDescription

/**
 * Spinner listeners of the occupation screen: the adapter position is the list index plus one
 * (the prompt row comes first), so each maps it back to the entry of the list it was built from.
 */
internal class OccupationCategoryListener(
    private val categories: List<OccupationCategory>,
    private val fragment: ProfileOccupationFragment
) : SelectSpinnerAdapter.Listener<String>() {
    override fun onItemSelected(item: String, view: View?, position: Int) {
        fragment.viewModel.selectCategory(categories[position - 1])
    }
}

internal class OccupationDescriptionListener(
    private val descriptions: List<OccupationDescription>,
    private val fragment: ProfileOccupationFragment
) : SelectSpinnerAdapter.Listener<String>() {
    override fun onItemSelected(item: String, view: View?, position: Int) {
        fragment.viewModel.selectDescription(descriptions[position - 1])
    }
}

internal class DetailedDescriptionListener(
    private val detailedDescriptions: List<OccupationDetailedDescription>,
    private val fragment: ProfileOccupationFragment
) : SelectSpinnerAdapter.Listener<String>() {
    override fun onItemSelected(item: String, view: View?, position: Int) {
        // The spinner skips entries without a text, so the entry is found by its text.
        fragment.viewModel.selectDetailedDescription(
            detailedDescriptions.first { it.occupationDetailedDescription == item }
        )
    }
}
