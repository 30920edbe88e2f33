/*
 * Shows the public merchants list as rows of the platform's one-line text layout. Count, item and
 * view all read that list at call time, so the adapter keeps no copy and shows whatever it holds
 * at the next redraw.
 */
package com.norledex.app.modules.movemoney.billpayments.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norledex.ebanking.models.Merchant;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for the payee search results: one row per merchant, showing its name. Callers fill
 * merchants in place and then call notifyDataSetChanged.
 */
public class MerchantAdapter extends BaseAdapter {

    public final List<Merchant> merchants = new ArrayList<>();

    @Override
    public int getCount() {
        return merchants.size();
    }

    @Override
    public Merchant getItem(int position) {
        return merchants.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so it follows the place in the list rather than the
        // merchant.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; only when none is given is a new one inflated,
        // unattached to the parent.
        final View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        final TextView name = row.findViewById(android.R.id.text1);
        name.setText(getItem(position).getName());
        return row;
    }
}
