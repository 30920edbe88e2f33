/*
 * Receives each emitted pair of the available occupation categories and the currently chosen one,
 * and fills the fragment's occupation category spinner with their descriptions. A selection
 * listener is attached over the same list, and the spinner is preset to the chosen category's
 * description when there is one. Each emission builds and sets a fresh adapter, replacing whatever
 * the spinner showed before.
 */
package com.norledex.profile.ui.fragment;

import com.norledex.framework.adapters.SelectSpinnerAdapter;
import com.norledex.framework.views.component.SpinnerComponentView;
import com.norledex.profile.data.models.OccupationCategory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class OccupationCategoryCollector implements FlowCollector {
    /**
     * Holds the fragment whose view binding supplies the spinner and which is passed on to the
     * selection listener.
     */
    public final ProfileOccupationFragment fragment;

    public OccupationCategoryCollector(ProfileOccupationFragment profileOccupationFragment) {
        this.fragment = profileOccupationFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // Pair carries the full category list first and the currently chosen category second; the
        // chosen one may be null.
        Pair pair = (Pair) value;
        List<OccupationCategory> list = (List) pair.component1();
        OccupationCategory occupationCategory = (OccupationCategory) pair.component2();
        // Labels are built in list order, so label i belongs to category i; for three categories
        // this gives three labels.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (OccupationCategory occupationCategory2 : list) {
            arrayList.add(occupationCategory2.getCategoryDescription());
        }
        final ProfileOccupationFragment profileOccupationFragment = this.fragment;
        SpinnerComponentView spinnerComponentView = profileOccupationFragment.getBinding().content.occupationCategoryInput;
        SelectSpinnerAdapter selectSpinnerAdapter = new SelectSpinnerAdapter(arrayList);
        // The listener receives the original category list, not the labels.
        selectSpinnerAdapter.setListener(new OccupationCategoryListener(list, profileOccupationFragment));
        spinnerComponentView.setAdapter(selectSpinnerAdapter);
        // If nothing is chosen or its description is null, no default is set.
        if (occupationCategory != null) {
            String categoryDescription = occupationCategory.getCategoryDescription();
            if (categoryDescription != null) {
                profileOccupationFragment.getBinding().content.occupationCategoryInput.setContentDefault(categoryDescription);
            }
        }
        // Returning Unit means the collector finishes this emission without suspending.
        return Unit.INSTANCE;
    }
}
