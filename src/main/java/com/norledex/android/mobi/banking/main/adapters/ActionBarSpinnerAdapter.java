/*
 * A spinner adapter in which every row shows the same fixed title, with the list string beneath it
 * as the subtitle.
 */
package com.norledex.android.mobi.banking.main.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norledex.android.mobi.banking.R;
import com.norledex.framework.adapters.SimpleSpinnerAdapter;

import java.util.List;

public class ActionBarSpinnerAdapter extends SimpleSpinnerAdapter<String>{

    public final String title;

    public ActionBarSpinnerAdapter(Context context, String title,  List<String> list) {
        super(list);
        this.title = title;
        // Layout ids are set in the constructor right after super, so they are in place before any
        // row is built.
        this.mainLayoutId = R.layout.spinner_actionbar_row;
        this.dropdownLayoutId = R.layout.spinner_actionbar_dropdown_upcoming;
    }

    @Override
    public void setupView(View view, String item) {
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.subtitle)).setText(item);
    }
}
