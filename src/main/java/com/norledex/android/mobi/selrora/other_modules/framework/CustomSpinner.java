/*
 * A Spinner that reaches into the framework's private mPopup field by reflection. It uses this
 * both to report whether the dialog-mode popup is showing and to attach a SpinnerDismissListener
 * to that popup's AlertDialog after each click. Reflection failures are logged under
 * "CustomSpinner" and swallowed, so callers see false or no listener rather than an exception.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Spinner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class CustomSpinner extends Spinner {

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True only when the popup is the Spinner$DialogPopup class and its isShowing returns true.
     * Dropdown mode, or any reflection error, gives false.
     */
    public boolean isOpen() {
        boolean isOpen;
        try {
            Field mPopup = Spinner.class.getDeclaredField("mPopup");
            mPopup.setAccessible(true);
            Object popupReflect = mPopup.get(this);
            Class dlgPopupClass = Class.forName(Spinner.class.getName().concat("$DialogPopup"));

            if (popupReflect.getClass().equals(dlgPopupClass)) {
                Method isShowing = dlgPopupClass.getMethod("isShowing");
                isOpen = (Boolean) isShowing.invoke(popupReflect);
            } else {
                isOpen = false;
            }
        } catch (Exception e) {
            isOpen = false;
            Log.e("CustomSpinner", e.getLocalizedMessage());
        }
        return isOpen;
    }

    @Override
    public boolean performClick() {
        // super.performClick opens the popup first, so the dialog the listener is attached to
        // already exists when setDismissListener runs.
        boolean result = super.performClick();
        setDismissListener();
        return result;
    }

    /**
     * Attaches a dismiss listener to the dialog of the spinner's popup.
     */
    public void setDismissListener() {
        // Two reflection steps: the Spinner's mPopup object, then that object's own mPopup
        // AlertDialog. If the popup class has no such field, the exception is only logged.
        try {
            Field fAlert = Spinner.class.getDeclaredField("mPopup");
            fAlert.setAccessible(true);
            Object mAlert = fAlert.get(CustomSpinner.this);
            Field mAlert2 = null;
            mAlert2 = mAlert.getClass().getDeclaredField("mPopup");
            mAlert2.setAccessible(true);
            AlertDialog alt = (AlertDialog) mAlert2.get(mAlert);
            SpinnerDismissListener presentToast = new SpinnerDismissListener(CustomSpinner.this, alt);
            alt.setOnDismissListener(presentToast);
        } catch (Exception e) {
            Log.e("CustomSpinner", e.getLocalizedMessage());
        }
    }
}
