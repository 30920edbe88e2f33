package com.norledex.tools.system;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

import androidx.core.content.ContextCompat;

/**
 * ImageGetter implementation to convert an image reference in an Html string to a Drawable reference. The InternalResourceMapper class maps each keyword to
 * an internal resource ID.
 */
public class HtmlImageResourceGetter implements Html.ImageGetter
{
    public final Context context;

    /**
     * Construct an HTML image resource getter.
     *
     * @param context
     *         The context to use for accessing resource entities.
     */
    public HtmlImageResourceGetter(Context context)
    {
        this.context = context;
    }

    /**
     * Returns an image instance for the given source keyword.
     *
     * @param source
     *         The source keyword mapping to the image to be used.
     *
     * @return The Drawable instance for the given keyword.
     */
    @Override
    public Drawable getDrawable(String source)
    {
        // Unknown keywords give 0, which is not a valid resource id, so no drawable is returned for them.
        int id = InternalResourceMapper.getResourceIdForKeyword(source);
        if (id == 0)
        {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, id);
        // Bounds set to the natural size; Html places images with no bounds at zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        return drawable;
    }
}
