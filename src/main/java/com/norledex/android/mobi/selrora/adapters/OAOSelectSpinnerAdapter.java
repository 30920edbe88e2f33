/*
 * Spinner adapter that adds a case-insensitive lookup by displayed value to
 * OASelectSpinnerAdapter.
 */
package com.norledex.android.mobi.selrora.adapters;

import android.content.Context;

import java.util.AbstractMap;
import java.util.List;

public class OAOSelectSpinnerAdapter extends OASelectSpinnerAdapter {

    public OAOSelectSpinnerAdapter(Context context, List<AbstractMap.SimpleEntry<String, String>> items, String hint) {
        super(context, items, hint);
    }

    public int findItemPositionByValueCaseInsensitive(String value) {
        for (int i = 0; i < getItems().size(); i++) {
            // Returns the first matching index or -1; the hint row takes part, so the hint text
            // can match at index 0, and a null value throws.
            if (getItem(i).getValue().toLowerCase().equals(value.toLowerCase())) {
                return i;
            }
        }
        return -1;
    }
}
