/*
 * Click handler that asks the registration fragment's interaction listener to show one of two
 * information dialogs, chosen by kind.
 */
package com.norledex.rallaren.settings;

import android.view.View;

public final class InformationDialogClickListener implements View.OnClickListener {

    // 0 opens the nickname information dialog, any other value the email one.
    public final int kind;
    public final RallarenSettingsRegistrationFragment fragment;

    public InformationDialogClickListener(RallarenSettingsRegistrationFragment f, int kind) {
        this.kind = kind;
        this.fragment = f;
    }
    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0 : {
                // The listener is read at click time rather than captured, and a null listener
                // makes the click do nothing.
                RallarenSettingsInteractionListener listener = fragment.interactionListener;
                if (listener != null) {
                    listener.showNicknameInformationDialog();
                }
                break;
            }
            // Any value other than 0, including unexpected ones, takes the email branch.
            default:
            case 1 : {
                RallarenSettingsInteractionListener listener = fragment.interactionListener;
                if (listener != null) {
                    listener.showEmailInformationDialog();
                }
                break;
            }
        }
    }
}
