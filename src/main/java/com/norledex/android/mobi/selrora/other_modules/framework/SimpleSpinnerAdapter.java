/*
 * Adapts a list of items to a spinner, using one layout for the closed view and another for the
 * dropdown rows. getView and getDropDownView both go through create, which reuses a row only if it
 * was inflated for the same role, and then pass the item to setupView or setupDropdownView. By
 * default these fill the row's text field only for String items, so other item types need an
 * override.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.R;

import java.util.List;

public class SimpleSpinnerAdapter<T> extends BaseAdapter {
    /**
     * A layout resource id serves as the tag key because View.setTag(int, Object) requires a key
     * defined in the app's resources.
     */
    public final static int TAG_KEY = R.layout.dc_simple_spinner_row;
    protected int dropdownLayoutId;
    protected Context context;

    protected int mainLayoutId;
    protected List<T> spinnerItems;
    public SimpleSpinnerAdapter(Context context, List<T> spinnerItems) {
        this.context = context;
        this.spinnerItems = spinnerItems;
        mainLayoutId = R.layout.dc_simple_spinner_row;
        dropdownLayoutId = R.layout.dc_simple_spinner_dropdown_row;
    }

    public View create(View convertView, String tag, int layoutId) {
        // The role tag ("DROP" or "VIEW") stops a recycled closed-view row from being reused as a
        // dropdown row, or the reverse, since the two roles use different layouts.
        if (convertView == null || !(convertView.getTag(TAG_KEY).equals(tag))) {
            convertView = View.inflate(context, layoutId, null);
            convertView.setTag(TAG_KEY, tag);
        }
        return convertView;
    }

    public int findItemPosition(T item) {
        // Returns -1 when the item is absent, as List.indexOf does.
        return spinnerItems.indexOf(item);
    }

    @Override
    public int getCount() {
        return spinnerItems.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = create(convertView, "DROP", dropdownLayoutId);
        setupDropdownView(view, getItem(position));
        return view;
    }

    @Override
    public T getItem(int position) {
        // Out-of-range positions give null instead of throwing, and the setup methods then leave
        // the row unchanged because null is not a String.
        if (position == -1 || position >= spinnerItems.size()) {
            return null;
        }
        return spinnerItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public List<T> getItems() {
        return spinnerItems;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = create(convertView, "VIEW", mainLayoutId);
        setupView(view, getItem(position));
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    public void setDropdownLayoutId(int dropdownLayoutId) {
        this.dropdownLayoutId = dropdownLayoutId;
    }

    public void setMainLayoutId(int mainLayoutId) {
        this.mainLayoutId = mainLayoutId;
    }

    public void setupDropdownView(View view, T item) {
        if (item instanceof String) {
            final String text = (String) item;
            ((TextView) view.findViewById(R.id.text)).setText(text);
        }
    }

    public void setupView(View view, T item) {
        if (item instanceof String) {
            final String text = (String) item;
            ((TextView) view.findViewById(R.id.text)).setText(text);
            // Setting this plain tag does not overwrite the keyed role tag that create checks.
            view.setTag(text);
        }
    }
}
