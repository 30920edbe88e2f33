/*
 * A payee spinner adapter that can append an extra "add payee" entry after the payees. When
 * showAddRow is true, getCount reports one more than the base. getView, getDropDownView and
 * onItemSelected then all treat the final position as that entry: the closed view shows the select
 * row, the dropdown shows the add row, and selecting it calls onAddItemSelected instead of the
 * base handler.
 */
package com.norledex.android.mobi.banking.main.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.ebanking.models.Payee;
import com.norledex.framework.adapters.SelectSpinnerAdapter;

import java.util.List;

public class PayeeSpinnerAdapter extends SelectSpinnerAdapter<Payee> implements AdapterView.OnItemSelectedListener {
    /**
     * Fixed at construction. Every position check below depends on it, which keeps getCount and
     * the view methods consistent.
     */
    public final boolean showAddRow;

    public PayeeSpinnerAdapter(List<Payee> list, boolean showAddRow) {
        super(list);
        this.showAddRow = showAddRow;
    }

    @Override
    public void setupView(View view, Payee item) {
        ReceiverComponentView.ComponentViewHolder pholder = new ReceiverComponentView.ComponentViewHolder(view);

        ReceiverComponentView.setupItemView(pholder, item, true);

        // A payee with a valid last payment gets the full description; otherwise the short form is
        // used.
        if (item.isValidLastPayment()) {
            view.setContentDescription(item.getContentDescription());
        } else {
            view.setContentDescription(item.getContentDescriptionShort());
        }
    }

    @Override
    public void setupDropdownView(View view, Payee item) {
        setupView(view, item);
    }

    @Override
    public int getCount() {

        if (this.showAddRow) {

            // For example, if the base reports 3, this returns 4 and position 3 is the add entry.
            return super.getCount() + 1;
        }

        return super.getCount();
    }

    @Override
    public void init() {
        this.mainLayoutId = R.layout.row_component_spinner_receiver;
        this.dropdownLayoutId = R.layout.row_component_spinner_receiver_dropdown;
        this.selectRowLayoutId = R.layout.row_component_spinner_select_receiver;
        this.selectRowDropLayoutId = R.layout.row_component_spinner_select_receiver_dropdown;
        this.addRowDropLayoutId = R.layout.row_component_spinner_add_receiver_dropdown;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The add position is derived from the overridden count, so it always sits one past the
        // base's rows.
        if (showAddRow && position == getCount() - 1) {
            // Return the select row
            View view = getSelectRow(convertView, parent);
            setupSelectView(view);
            return view;
        }
        return super.getView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // This check comes before the add-row test. With a base count of 0 and showAddRow true,
        // position 0 therefore still shows the select row in the dropdown.
        if (position == 0) {
            View view = getSelectDropDownRow(convertView, parent);
            setupSelectDropdownView(view);
            return view;
        }

        if (showAddRow && position == getCount() - 1) {
            // Return special add drop row
            return getAddDropDownRow(convertView, parent);
        }
        // Other positions go unchanged to getItem, so the base's indexing decides which payee each
        // one maps to.
        View view = getDropdownRow(convertView, parent, position);
        setupDropdownView(view, getItem(position));
        return view;
    }

    public View getAddDropDownRow(View convertView, ViewGroup parent) {
        // Built through checkView with its own key and the add-row layout, then labelled with the
        // add-payee string.
        View view = checkView(convertView, parent, "add_drop", this.addRowDropLayoutId);
        TextView text = (TextView) view.findViewById(com.norledex.framework.R.id.text);
        text.setText(R.string.billpayment_add_payee);
        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        if (showAddRow && position == getCount() - 1) {
            // The base handler is skipped for the add entry, so it is never treated as a payee
            // selection.
            mListener.onAddItemSelected();
        } else {
            super.onItemSelected(adapterView, view, position, l);
        }
    }

    /**
     * Set in init and read only by getAddDropDownRow.
     */
    protected int addRowDropLayoutId;
}
