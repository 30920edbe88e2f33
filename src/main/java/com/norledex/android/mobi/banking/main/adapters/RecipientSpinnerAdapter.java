/*
 * A spinner adapter for EmtRecipient items. Rows are bound through ReceiverComponentView with an
 * optional EmtRecipientFormatter and show a profile photo found through the contacts manager.
 * Closed and dropdown views share the same binding, and the formatter can be replaced at any time.
 */
package com.norledex.android.mobi.banking.main.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.tools.EmtRecipientFormatter;
import com.norledex.framework.adapters.SelectSpinnerAdapter;

import java.util.List;

public class RecipientSpinnerAdapter extends SelectSpinnerAdapter<EmtRecipient> {

    public RecipientSpinnerAdapter(List<EmtRecipient> objects) {
        super(objects);
        // Layouts are set in the constructor rather than in an init override. The select rows
        // reuse the receiver select layouts.
        this.mainLayoutId = R.layout.row_component_spinner_recipient;
        this.dropdownLayoutId = R.layout.row_component_spinner_recipient_dropdown;
        this.selectRowLayoutId = R.layout.row_component_spinner_select_receiver;
        this.selectRowDropLayoutId = R.layout.row_component_spinner_select_receiver_dropdown;
    }

    @Override
    public void setupView(View view, EmtRecipient item) {
        ReceiverComponentView.ComponentViewHolder pholder = new ReceiverComponentView.ComponentViewHolder(view);

        // The current formatter, possibly null, is read on each bind, so a change through
        // setFormatter shows only when rows are rebound.
        ReceiverComponentView.setupItemView(pholder, item, true, formatter);

        ImageView photo = (ImageView) view.findViewById(R.id.recipient_photo);
        // A contact lookup runs on every bind, and whatever it returns is handed to
        // loadProfileImage for the photo view.
        ViewContentUtils.loadProfileImage(photo, BANKING.getUtilities().getContactsManager().findContactForEmtRecipient(item));
    }

    @Override
    public void setupDropdownView(View view, EmtRecipient item) {
        setupView(view, item);
    }

    @Nullable
    public EmtRecipientFormatter getFormatter() {
        return formatter;
    }

    public void setFormatter(@Nullable EmtRecipientFormatter formatter) {
        this.formatter = formatter;
    }

    /**
     * Null until setFormatter is called. Because the field is public, callers can also assign it
     * directly.
     */
    public EmtRecipientFormatter formatter;
}
