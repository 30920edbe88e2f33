/*
 * Spinner adapter that labels occupation items of three model types with their descriptions, and
 * can give any position its own spoken text. setupView picks the label by the item's runtime type
 * and is reused for dropdown rows. getView applies the per-position override kept in
 * semanticsItems.
 */
package com.norledex.cdi.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.norledex.android.mobi.banking.R;
import com.norledex.ebanking.models.OccupationDescription;
import com.norledex.ebanking.models.OccupationDetailedDescription;
import com.norledex.ebanking.models.OccupationEditMode;
import com.norledex.framework.adapters.SelectSpinnerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OccupationTierSpinnerAdapter<T> extends SelectSpinnerAdapter<T> implements AdapterView.OnItemSelectedListener {

    // The spoken text of a position, set by the presenter, read out instead of the item's label.
    private final Map<Integer, String> semanticsItems = new HashMap<>();

    public OccupationTierSpinnerAdapter(List<T> data) {
        super(data);
    }

    /**
     * A later call for the same position replaces the earlier text, and getView treats a null
     * value as no override.
     */
    public void setSemanticsItem(int position, String semantic) {
        semanticsItems.put(position, semantic);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Set after super.getView so it replaces whatever description the view got during setup.
        if (semanticsItems.get(position) != null) view.setContentDescription(semanticsItems.get(position));
        return view;
    }

    @Override
    public void setupDropdownView(View view, T item) {
        setupView(view,item);
    }

    @Override
    public void setupView(View view, T item) {
        TextView textView = view.findViewById(R.id.text);
        // Layouts without a view of id text are left as they are.
        if (textView == null) return;

        // The label is also used as the content description so accessibility services read the
        // same text; items of any other type leave the view unchanged.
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
