/*
 * Keyboard action handler for one text field of an OAInputViewHolder. Next moves focus to the
 * field chained after this one, finding its view in the holder's fieldViews map. Done hides the
 * soft keyboard.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.models.formstructure.forminput.FormInputFieldModel;

public final class InputEditorActionListener implements TextView.OnEditorActionListener {
    public final OAInputViewHolder holder;
    public final FormInputFieldModel fieldModel;

    public InputEditorActionListener(OAInputViewHolder holder, FormInputFieldModel fieldModel) {
        this.holder = holder;
        this.fieldModel = fieldModel;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            FormInputFieldModel nextFormInputFieldModel = fieldModel.getNextInputFieldModel();
            if (nextFormInputFieldModel != null) {
                // The next-field chain is built in the same INPUT bind that fills fieldViews, so
                // the lookup finds a view mapped in that pass.
                View view = holder.fieldViews.get(nextFormInputFieldModel);
                // Should request focus on SimpleComponent
                view.requestFocus();
            }
            // Returning true consumes Next even when no next field exists, so the default focus
            // search never runs for this field.
            return true;
        }
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager inputManager = (InputMethodManager) holder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        // Done and every other action return false, so the view's default handling still runs
        // after the keyboard is hidden.
        return false;
    }
}
