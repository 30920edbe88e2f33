/*
 * Builds standard Toasts and restyles their default view with a framed background and white
 * message text. Each toast is returned without being shown. The two overloads differ only in
 * taking literal text or a string resource.
 */
package com.norledex.framework.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.norledex.framework.R;

/**
 * Wrapper for system {@link Toast}. Used to reduce boilerplate code
 *
 */
@SuppressLint("ShowToast")
public class BurntToast {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        View view = toast.getView();
        // On newer platform releases getView can return null for text toasts, so styling is
        // skipped and the plain system toast is returned.
        if (view != null) {

            view.setBackgroundResource(R.drawable.toast_frame);
            TextView reference = view.findViewById(android.R.id.message);
            reference.setTextColor(Color.WHITE);
        }
        // The caller must still call show(), which is why the ShowToast lint warning is
        // suppressed.
        return toast;
    }

    public static Toast makeText(Context context, @StringRes int resId, int duration) {
        Toast toast = Toast.makeText(context, resId, duration);
        View view = toast.getView();
        if (view != null) {

            view.setBackgroundResource(R.drawable.toast_frame);
            TextView reference = view.findViewById(android.R.id.message);
            reference.setTextColor(Color.WHITE);
        }
        return toast;
    }
}
