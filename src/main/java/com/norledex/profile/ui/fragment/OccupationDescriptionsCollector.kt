/*
 * Fills the occupation-details dropdown from a flow that pairs the available detailed descriptions
 * with the customer's current one. Each emitted pair rebuilds the spinner adapter and attaches a
 * listener that receives the full description list and the fragment. It then preselects the
 * customer's text when there is one and hides the field when there is no option text.
 */
package com.norledex.profile.ui.fragment

import android.view.View
import com.norledex.framework.adapters.SelectSpinnerAdapter
import com.norledex.profile.data.models.OccupationDetailedDescription
import kotlinx.coroutines.flow.FlowCollector

internal class OccupationDescriptionsCollector(private val fragment: ProfileOccupationFragment) :
    FlowCollector<Pair<List<OccupationDetailedDescription>, OccupationDetailedDescription?>> {
    override suspend fun emit(value: Pair<List<OccupationDetailedDescription>, OccupationDetailedDescription?>) {
        val detailedDescriptions = value.first
        val customerDetailedDescription = value.second
        // Descriptions whose text is null are left out, so three entries with one null give two
        // options.
        val descriptionsList: MutableList<String> = mutableListOf<String>().apply {
            for (detailedDescription: OccupationDetailedDescription in detailedDescriptions) {
                detailedDescription.occupationDetailedDescription?.let {
                    add(it)
                }
            }
        }
        fragment.binding.content.occupationDetailsInput.apply {
            setAdapter(SelectSpinnerAdapter(descriptionsList).apply { setListener(DetailedDescriptionListener(detailedDescriptions, fragment)) })
            customerDetailedDescription?.occupationDetailedDescription?.let {
                setContentDefault(it)
            }
            visibility = if (descriptionsList.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
