/*
 * Wires the "enableUrlLinking" binding attribute on a TextView. It builds a BrIdStringLookup from
 * the view's activity and the flag, records it on the view through ListenerUtil, and installs a
 * CustomLinkMovementMethod that wraps it.
 */
package com.norledex.framework.binding;

import linking.BrIdStringLookup;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.adapters.ListenerUtil;

import com.norledex.framework.R;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.CustomLinkMovementMethod;

public class ViewBindingAdapter {

    @BindingAdapter("enableUrlLinking")
    public static void setEnableUrlLinking(@NonNull TextView view, boolean enableUrlLinking) {
        Activity activity = Utils.getActivityFromContext(view.getContext());
        CustomLinkMovementMethod.Listener listener = new BrIdStringLookup(activity, enableUrlLinking);

        // trackListener stores the new listener under the binding_textMovementMethod tag and
        // returns the previously stored one, so the movement method is replaced only when that
        // instance differs.
        CustomLinkMovementMethod.Listener oldListener = ListenerUtil.trackListener(view, listener, R.id.binding_textMovementMethod);
        if(listener != oldListener) {
            view.setMovementMethod(new CustomLinkMovementMethod(listener));
        }
    }
}
