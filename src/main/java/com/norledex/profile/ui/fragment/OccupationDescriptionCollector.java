/*
 * Receives each emitted pair of the available occupation descriptions and the currently chosen
 * one, and puts their description texts into the fragment's occupation description spinner. A
 * selection listener is attached that holds the same list and the fragment, and the spinner is
 * preset to the chosen entry's text when one exists. A new adapter is created on every emission,
 * so older entries are replaced rather than merged.
 */
package com.norledex.profile.ui.fragment;

import com.norledex.framework.adapters.SelectSpinnerAdapter;
import com.norledex.framework.views.component.SpinnerComponentView;
import com.norledex.profile.data.models.OccupationDescription;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class OccupationDescriptionCollector implements FlowCollector {
    /**
     * The fragment whose binding holds the description spinner; it is also handed to the selection
     * listener.
     */
    public final ProfileOccupationFragment fragment;

    public OccupationDescriptionCollector(ProfileOccupationFragment profileOccupationFragment) {
        this.fragment = profileOccupationFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        Pair pair = (Pair) value;
        // The first component is the full list of options; the second is the current choice and
        // may be null.
        List<OccupationDescription> list = (List) pair.component1();
        OccupationDescription occupationDescription = (OccupationDescription) pair.component2();
        // Each entry's text is copied in order, so with two entries the spinner shows two labels,
        // the first for list item 0.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (OccupationDescription occupationDescription2 : list) {
            arrayList.add(occupationDescription2.getOccupationDescription());
        }
        final ProfileOccupationFragment profileOccupationFragment = this.fragment;
        SpinnerComponentView spinnerComponentView = profileOccupationFragment.getBinding().content.occupationDescriptionInput;
        SelectSpinnerAdapter selectSpinnerAdapter = new SelectSpinnerAdapter(arrayList);
        // The listener gets the model list alongside the labels.
        selectSpinnerAdapter.setListener(new OccupationDescriptionListener(list, profileOccupationFragment));
        spinnerComponentView.setAdapter(selectSpinnerAdapter);
        if (occupationDescription != null) {
            String occupationDescription2 = occupationDescription.getOccupationDescription();
            // The default is only set when both the choice and its text are present.
            if (occupationDescription2 != null) {
                profileOccupationFragment.getBinding().content.occupationDescriptionInput.setContentDefault(occupationDescription2);
            }
        }
        return Unit.INSTANCE;
    }
}
