package com.norledex.android.mobi.selrora.adapters.viewholders;

import android.view.View;
import android.widget.EditText;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.framework.views.component.SimpleComponentView;

/**
 * Requests focus for the view and, for an editable component view, moves the cursor to the end and shows the keyboard
 */
public final class FocusKeyboardRunnable implements Runnable {

    public final View view;

    public FocusKeyboardRunnable(final View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.requestFocus();
        // Only views with this id are cast to SimpleComponentView; any other view just receives
        // focus.
        if (view.getId() == R.id.component_view) {
            SimpleComponentView componentView = (SimpleComponentView) view;
            if (componentView.getContentView() instanceof EditText) {
                EditText contentView = (EditText) componentView.getContentView();
                // Places the cursor after the last character so typing appends to the existing
                // text.
                contentView.setSelection(contentView.getText().length());
                // The keyboard is only requested for EditText content, not for other component
                // content types.
                SelroRaDelegates.getRequestor().showKeyboard(contentView);
            }
        }
    }
}
