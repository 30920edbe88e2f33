/*
 * A list adapter that binds each Account into a row. The row shows the name, the number read
 * character by character for accessibility, the formatted balance, a coloured accent stroke from
 * the account's group type, and an optional additional-fee note. The Listener decides per item
 * whether the note appears and which of two messages it carries, and it receives taps on the
 * note's info button. setAccountList replaces all contents; while listener is null, the note stays
 * hidden.
 */
package com.norledex.android.mobi.banking.main.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.ebanking.models.Account;
import com.norledex.framework.adapters.SimpleAdapter;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.SupportUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountsAdapter extends SimpleAdapter<Account> {
    /**
     * Public because AdditionalFeeNoteClickListener reads it directly when the info button is
     * tapped. A null listener keeps every note hidden.
     */
    public Listener listener;

    public AccountsAdapter(int layoutId){
        // Starts with an empty list, which setAccountList later fills.
        super(new ArrayList<Account>());
        this.mainLayoutId = layoutId;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final Context context = parent.getContext();
        final View row = create(view, parent);
        final Account item = getItem(position);
        ((TextView) row.findViewById(R.id.name)).setText(item.getDisplayName());
        TextView number = ((TextView) row.findViewById(R.id.number));
        // Concatenating with an empty string forces a CharSequence, so setText never takes the int
        // resource-id overload.
        number.setText("" + item.getAccountNumber());
        number.setContentDescription(AccessibilityUtils.toCharactersReadIndividually(item.getAccountNumber()));
        ViewContentUtils.formatReceiverBalance(item, (TextView) row.findViewById(R.id.balance));
        final View accountView = row.findViewById(R.id.account);
        final int mainColor = item.getGroupType().getAssociatedColor(context);
        // The row background must be a LayerDrawable, or this cast throws. A missing
        // heading_colour layer yields null from findDrawableByLayerId, and the stroke is then
        // skipped.
        LayerDrawable background = (LayerDrawable) accountView.getBackground();
        GradientDrawable shape = (GradientDrawable) background.findDrawableByLayerId(R.id.heading_colour);

        RelativeLayout additionalFeeNoteGroup = (RelativeLayout) row.findViewById(R.id.additional_fee_note_group);
        // Set before the note branch so that rows without a note still carry the account's
        // description. The note branch later overwrites it with the message appended.
        row.setContentDescription(item.getContentDescription());

        //Setup note text when needed
        if (additionalFeeNoteGroup != null && listener != null && listener.shouldShowAdditionalTransactionFeeNote(item)) {
            TextView message = (TextView) row.findViewById(R.id.message_additional_fee);
            ImageView button = (ImageView) row.findViewById(R.id.button_additional_fee_info);
            additionalFeeNoteGroup.setVisibility(View.VISIBLE);
            // Cash-advance wording takes precedence. Otherwise the savings-fee text is rendered
            // from HTML, with a separate accessibility string for the screen reader.
            if (listener.isCashAdvanceFeeApplicable()) {
                message.setText(context.getString(R.string.move_money_transferfunds_message_advance_cash_fee));
                message.setContentDescription(context.getString(R.string.move_money_transferfunds_message_advance_cash_fee));
                button.setContentDescription(context.getString(R.string.move_money_transferfunds_button_advance_cash_fee_note_info));
            } else{
                message.setText(SupportUtils.convertHtml(context.getString(R.string.rallaren_message_eadvantage_saving_fee)));
                message.setContentDescription(SupportUtils.convertHtml(context.getString(R.string.rallaren_message_eadvantage_saving_fee_accessibility_text)));
                button.setContentDescription(context.getString(R.string.rallaren_button_eadvantage_saving_fee_note_info));
            }
            button.setOnClickListener(new AdditionalFeeNoteClickListener(this));
            // For example, a description of "Chequing 1234" and a message of "Fee applies" give
            // "Chequing 1234 Fee applies".
            row.setContentDescription(item.getContentDescription() +" "+ message.getContentDescription());
        } else if (additionalFeeNoteGroup != null) {
            // A recycled row must be reset explicitly, or a note shown for an earlier item would
            // stay visible.
            additionalFeeNoteGroup.setVisibility(View.GONE);
        }

        final int colorLevel = 0;

        // The stroke width is a pixel dimension resource. Its colour is the group colour passed
        // through Utils.changeColorLevel at level 0.
        final int transferViewWidthPixels = context.getResources().getDimensionPixelSize(R.dimen.account_row_accent_width);


        if (shape != null) {
            shape.setStroke(transferViewWidthPixels, Utils.changeColorLevel(mainColor, colorLevel, true));
        }


        return row;
    }

    public void setAccountList(List<Account> accounts) {
        listItems.clear();
        // A null list leaves the adapter empty instead of failing. notifyDataSetChanged runs in
        // both cases, so the list always redraws.
        if (accounts != null) listItems.addAll(accounts);
        notifyDataSetChanged();
    }

    public void setListener(AccountsAdapter.Listener listener) {
        this.listener = listener;
    }

    /**
     * Per-row decisions on note visibility and wording, plus the handler for the info button tap.
     */
    public interface Listener {
        boolean shouldShowAdditionalTransactionFeeNote(Account item);
        boolean isCashAdvanceFeeApplicable();
        void onAdditionalTransactionFeeNoteInfoClicked();
    }

}
