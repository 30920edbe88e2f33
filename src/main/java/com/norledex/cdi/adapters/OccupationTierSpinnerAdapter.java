package com.norledex.cdi.adapters;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.norledex.android.mobi.banking.R;
import com.norledex.ebanking.models.OccupationDescription;
import com.norledex.ebanking.models.OccupationDetailedDescription;
import com.norledex.ebanking.models.OccupationEditMode;
import com.norledex.framework.adapters.SelectSpinnerAdapter;

import java.util.List;

/**
 * A spinner adapter for the three occupation tiers. The label comes from whichever occupation
 * model type the item is.
 */
public class OccupationTierSpinnerAdapter<T> extends SelectSpinnerAdapter<T> implements AdapterView.OnItemSelectedListener {

    public OccupationTierSpinnerAdapter(List<T> data) {
        super(data);
    }

    @Override
    public void setupDropdownView(View view, T item) {
        setupView(view,item);
    }

    @Override
    public void setupView(View view, T item) {
        TextView textView = view.findViewById(R.id.text);
        // A layout without R.id.text is left as it is.
        if (textView == null) return;

        if (item instanceof OccupationEditMode) {
            textView.setText(((OccupationEditMode) item).getCategoryDescription());
            view.setContentDescription(((OccupationEditMode) item).getCategoryDescription());
        } else if (item instanceof OccupationDescription) {
            textView.setText(((OccupationDescription) item).getOccupationDescription());
            view.setContentDescription(((OccupationDescription)item).getOccupationDescription());
        } else if (item instanceof OccupationDetailedDescription) {
            textView.setText(((OccupationDetailedDescription) item).getOccupationDetailedDescription());
            view.setContentDescription(((OccupationDetailedDescription)item).getOccupationDetailedDescription());
        }
    }
}
