/*
 * Shows each item of one occupation level as a single-line text row. getView lets the base
 * ArrayAdapter create or reuse the row, then replaces its text with getLabel. getLabel is static,
 * so other code can build the same label without an adapter.
 */
package common.mobile.cart.ui.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norledex.android.mobi.selrora.dtos.OmniOccupationDTO;
import com.norledex.tools.basic.LocaleUtils;

import java.util.List;

/**
 * Rows of the occupation selection list: one level of categories, descriptions or detailed
 * descriptions, each shown by its description in the app's language.
 */
public class OmniOccupationAdapter extends ArrayAdapter<Object> {

    /**
     * The list is raw, so it can hold any of the three DTO levels.
     */
    @SuppressWarnings("unchecked")
    public OmniOccupationAdapter(Context context, List occupations) {
        // simple_list_item_1's root view is a TextView, which is what makes the cast in getView
        // valid.
        super(context, android.R.layout.simple_list_item_1, occupations);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        // Replaces the text that the base adapter set from the item's toString.
        row.setText(getLabel(getItem(position)));
        return row;
    }

    public static String getLabel(Object item) {
        // The locale is read on every call, so rows bound after a language change use the new
        // language.
        boolean french = LocaleUtils.isFrenchLocale();
        if (item instanceof OmniOccupationDTO) {
            OmniOccupationDTO category = (OmniOccupationDTO) item;
            return french ? category.getCategoryDescFr() : category.getCategoryDescEn();
        } else if (item instanceof OmniOccupationDTO.OmniOccupationDescDTO) {
            OmniOccupationDTO.OmniOccupationDescDTO description = (OmniOccupationDTO.OmniOccupationDescDTO) item;
            return french ? description.getOccupationDescFr() : description.getOccupationDescEn();
        } else if (item instanceof OmniOccupationDTO.OmniOccupationDescDTO.OmniOccupationDetailedDescDTO) {
            OmniOccupationDTO.OmniOccupationDescDTO.OmniOccupationDetailedDescDTO detail =
                    (OmniOccupationDTO.OmniOccupationDescDTO.OmniOccupationDetailedDescDTO) item;
            return french ? detail.getOccupationDetailedDescFr() : detail.getOccupationDetailedDescEn();
        }
        // Any other item falls back to its toString; a null item gives "null".
        return String.valueOf(item);
    }
}
