/*
 * Loads a drawable by resource id. For id 0, which Android never assigns to a resource, it returns
 * null instead of calling ContextCompat.
 */
package com.norledex.framework.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class DrawableHelper {
    public static Drawable getDrawable(Context context, @DrawableRes int drawableId) {
        if (drawableId != 0) {
            return ContextCompat.getDrawable(context, drawableId);
        }
        return null;
    }
}
