/*
 * Empties one text field of the card-and-password form binding when clicked, with the
 * constructor's int choosing the password field or the card field. The clicked view is never read.
 */
package com.norledex.signon.ui.fragments.signonfooters;

import android.view.View;

import com.norledex.signon.databinding.FragmentSignonCardAndPasswordFormBinding;

public final class ClearFieldClickListener implements View.OnClickListener {
    /**
     * Chosen once per instance. Only 0 selects the password field; any other value, such as 1 or
     * -1, falls to the card field.
     */
    public final int fieldIndex;
    public final FragmentSignonCardAndPasswordFormBinding binding;

    public ClearFieldClickListener(FragmentSignonCardAndPasswordFormBinding fragmentSignonCardAndPasswordFormBinding, int i) {
        this.fieldIndex = i;
        this.binding = fragmentSignonCardAndPasswordFormBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentSignonCardAndPasswordFormBinding fragmentSignonCardAndPasswordFormBinding = this.binding;
        // 0 clears the password field, anything else clears the card field
        switch (this.fieldIndex) {
            case 0:
                // Clears the Editable held by the field in place rather than setting new text. The
                // binding is captured at construction, so it must still be the binding on screen
                // when the click arrives.
                fragmentSignonCardAndPasswordFormBinding.passwordField.editText.getText().clear();
                return;
            default:
                fragmentSignonCardAndPasswordFormBinding.cardField.editText.getText().clear();
                return;
        }
    }
}
