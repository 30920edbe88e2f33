/*
 * A spinner adapter that renders accounts through ReceiverComponentView rows, using the same
 * binding for closed and dropdown views. On selection it toggles an info view, but only when a
 * boolean build-variant resource is true.
 */
package com.norledex.android.mobi.banking.main.adapters;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.interfaces.TalvoLorInfoView;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.ebanking.models.Account;
import com.norledex.framework.adapters.SelectSpinnerAdapter;

import java.util.List;

public class AccountSpinnerAdapter extends SelectSpinnerAdapter<Account> implements AdapterView.OnItemSelectedListener{

    public final TalvoLorInfoView infoView;

    public AccountSpinnerAdapter(Context context, List<Account> list, TalvoLorInfoView infoView) {
        super(list);
        this.infoView = infoView;
    }

    @Override
    public void init() {
        // Four layouts are set: the regular row, the regular dropdown row, and the select
        // placeholder row in both closed and dropdown form.
        this.mainLayoutId = R.layout.row_component_spinner_receiver;
        this.dropdownLayoutId = R.layout.row_component_spinner_receiver_dropdown;
        this.selectRowLayoutId = R.layout.row_component_spinner_select_receiver;
        this.selectRowDropLayoutId = R.layout.row_component_spinner_select_receiver_dropdown;
    }

    @Override
    public void setupView(View view, Account item) {
        ReceiverComponentView.ComponentViewHolder pholder = new ReceiverComponentView.ComponentViewHolder(view);

        ReceiverComponentView.setupItemView(pholder, item);
        // The description comes from the account, so accessibility services announce the row's
        // content as one item.
        view.setContentDescription(item.getContentDescription());
    }

    @Override
    public void setupDropdownView(View view, Account item) {
        setupView(view, item);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        super.onItemSelected(parent, view, position, id);

        // The super call runs before this check, so base selection handling still happens without
        // a view. Only the info view update is skipped.
        if (view == null) return;

        // The flag is read from resources at selection time, so builds where it is false never
        // touch infoView.
        if (view.getContext().getResources().getBoolean(R.bool.build_variant_cibc)) {
            // Position 0 hides the info view and any later position shows it. For example,
            // selecting position 2 passes true.
            boolean showInfoView = position > 0;
            infoView.infoViewVisibility(showInfoView);
        }
    }

}
