/*
 * Turns a stored message into an alert-dialog request for the form holder's listener: newlines
 * become <br> tags, and a null or empty button label falls back to the close string.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs;

import android.view.View;

import com.norledex.android.mobi.selrora.R;

public final class AlertMessageClickListener implements View.OnClickListener {
    public final FormExpensesInputGroupViewHolderSelroRa holder;
    public final String message;
    public final String buttonText;

    public AlertMessageClickListener(FormExpensesInputGroupViewHolderSelroRa holder, String message, String buttonText) {
        super();

        this.holder = holder;
        this.message = message;
        this.buttonText = buttonText;
    }

    @Override
    public final void onClick(View view) {
        // The message must be non-null because replace is called on it directly; for example "Line
        // one\nLine two" becomes "Line one<br>Line two".
        String stripped = this.message.replace("\n", "<br>");
        // Falls back to the "close" label when no button text is given
        String closeText = this.buttonText == null || this.buttonText.isEmpty()
                ? this.holder.getString(R.string.close)
                : this.buttonText;
        if (FormExpensesInputGroupViewHolderSelroRa.getActionListener(this.holder) != null) {
            // The dialog gets the fixed "SIMPLE ALERT" tag, and the other two arguments are passed
            // as null.
            FormExpensesInputGroupViewHolderSelroRa.getFormActionListener(this.holder).onSetupAlertDialog("SIMPLE ALERT", (String) null, stripped, closeText, (String) null);
        }
    }
}
