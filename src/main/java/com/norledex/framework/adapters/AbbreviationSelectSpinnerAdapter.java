/*
 * Customizes the spinner's drop-down rows: position 0 gets the select-prompt row from the
 * superclass helpers, and every other position gets a regular row set up with its item for
 * accessibility.
 */
package com.norledex.framework.adapters;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class AbbreviationSelectSpinnerAdapter<T> extends SelectSpinnerAdapter<T> {

    public AbbreviationSelectSpinnerAdapter(List<T> objects) {
        super(objects);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Position 0 is the select prompt, so getItem is never asked for it here.
        if (position == 0) {
            View selectDropDownRow = getSelectDropDownRow(convertView, parent);
            setupSelectDropdownView(selectDropDownRow);
            return selectDropDownRow;
        } else {
            convertView = getDropdownRow(convertView, parent, position);
            setupAccessibleDropdownView(convertView, getItem(position));
            return convertView;
        }
    }


}
