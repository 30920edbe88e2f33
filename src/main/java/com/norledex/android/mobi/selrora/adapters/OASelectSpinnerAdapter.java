/*
 * Adapts key-value string pairs for a spinner, with an optional gray hint row at position 0 whose
 * key is "HINT", and tracks the current selection. The adapter also acts as the spinner's
 * item-selected listener. Each pick first tells the Listener that the previous selection was
 * cleared, then stores and reports the new one. Picking the hint stores no selection. setValue
 * selects an item by its value from code instead of a user pick.
 */
package com.norledex.android.mobi.selrora.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.other_modules.framework.SimpleSpinnerAdapter;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public class OASelectSpinnerAdapter extends SimpleSpinnerAdapter<AbstractMap.SimpleEntry<String, String>> implements AdapterView.OnItemSelectedListener {

    /**
     * When true, position 0 is the hint, every real item sits one position later, and position 0
     * counts as no selection.
     */
    public boolean hasHint = false ;
    /**
     * Null means nothing is chosen, either initially, after the hint is picked, or after setValue
     * finds no real item.
     */
    protected AbstractMap.SimpleEntry<String, String> mSelectedItem;

    public Listener listener;

    public OASelectSpinnerAdapter(Context context, List<AbstractMap.SimpleEntry<String, String>> items, String hint) {
        super(context, new ArrayList<>());
        spinnerItems.addAll(items);
        if (!TextUtils.isEmpty(hint)) {
            // Inserted after the items are added, so with hint "Choose" and items A, B the rows
            // are Choose, A, B; setupView recognizes this row by its key.
            spinnerItems.add(0, new AbstractMap.SimpleEntry<>("HINT", hint));
            hasHint = true;
        }
    }

    @Override
    public void setupDropdownView(View dropdownView, AbstractMap.SimpleEntry<String, String> item) {
        setupView(dropdownView, item);
    }

    @Override
    public void setupView(View itemView, AbstractMap.SimpleEntry<String, String> item) {
        TextView textView = itemView.findViewById(R.id.text);
        textView.setText(item.getValue());
        // Both branches set a color, so a recycled view that last showed the hint does not stay
        // gray.
        if (item.getKey().equals("HINT")) {
            textView.setTextColor(Color.GRAY);
        } else {
            textView.setTextColor(Color.BLACK);
        }
    }

    /**
     * Linear scan over all rows, the hint included, returning the first match or -1 when none is
     * found.
     */
    public int findItemPositionByKey(String key) {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItem(i).getKey().equals(key)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * With a hint present, searching for the hint text returns 0, which setValue then treats as no
     * selection.
     */
    public int findItemPositionByValue(String value) {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItem(i).getValue().equals(value)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Takes the item of the given value as the selection (none when no item has it, or it is the
     * hint); notify reports it to the listener as a pick would.
     */
    public void setValue(String value, boolean notify) {
        int position = findItemPositionByValue(value);
        // With hint plus items A, B: setValue("B") finds position 2 and selects B; the hint text
        // finds 0 and an unknown value finds -1, and both leave null.
        mSelectedItem = (position < 0 || (hasHint && position == 0)) ? null : getItem(position);
        // Passes a null view, and unlike a user pick it does not call onSelectedItemCleared for
        // the previous selection.
        if (notify && listener != null && mSelectedItem != null) {
            listener.onItemSelected(mSelectedItem, null, position);
        }
    }

    public AbstractMap.SimpleEntry<String, String> getmSelectedItem() {
        return mSelectedItem;
    }

    public void setmSelectedItem(AbstractMap.SimpleEntry<String, String> mSelectedItem) {
        this.mSelectedItem = mSelectedItem;
    }

    public void setListener(Listener<AbstractMap.SimpleEntry<String, String>> listener) {
        this.listener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The clear notice goes out before the new item is stored, even when the same item is
        // picked again.
        if (listener != null && mSelectedItem != null) {
            listener.onSelectedItemCleared(mSelectedItem, view);
        }
        if(hasHint && i == 0) {
            mSelectedItem  = null;
        }
        else {
            mSelectedItem = getItem(i);

            if (listener != null) {
                listener.onItemSelected(mSelectedItem, view, i);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * onSelectedItemCleared has an empty default, so subclasses only have to implement
     * onItemSelected.
     */
    public static abstract class Listener<T> {
        public void onSelectedItemCleared(T prevSelection, View view){}
        public abstract void onItemSelected(T item, View view, int position);
    }
}
