package com.norledex.tools.system;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import androidx.core.content.FileProvider;

import com.norledex.tools.basic.StringUtils;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public class SupportUtils
{
    static
    {
        // Creates a counter and does not keep it; view ids come from View.generateViewId instead.
        new AtomicInteger(0x01);
    }

    /**
     * Sets the background drawable for a view.
     *
     * @param view
     *         The view to populate.
     * @param drawable
     *         The drawable instance used to populate the background.
     */
    public static void setBackground(View view, Drawable drawable)
    {
        view.setBackground(drawable);
    }

    public static void setBackground(View view, Bitmap bitmap)
    {
        view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
    }

    /**
     * Convert an HTML string into a new Spanned string that can be sent to text views or directly through intents.
     *
     * @param html
     *         The string to convert.
     *
     * @return A CharSequence instance representing the given HTML string.
     */
    public static CharSequence convertHtml(String html)
    {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
    }

    /**
     * Convert an HTML string into a new Spanned string that can be sent to text views or directly through intents.
     *
     * @param html
     *         The string to convert.
     *
     * @return A CharSequence instance representing the given HTML string.
     */
    public static CharSequence convertHtml(String html, Context context)
    {
        CharSequence converted;
        if (StringUtils.isEmpty(html))
        {
            // Null or empty input is returned as is, so null stays null instead of becoming a
            // Spanned.
            converted = html;
        }
        else
        {
            // Images are resolved through keywords in InternalResourceMapper; tags are not
            // handled, since the tag handler is null.
            converted = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, new HtmlImageResourceGetter(context), null);
        }

        return converted;
    }

    public static CharSequence convertHtml(int idString, Context context)
    {
        return convertHtml(context.getString(idString), context);
    }

    /**
     * Generates a unique view ID.
     *
     * @return The resource unique ID to use.
     */
    public static int generateViewId()
    {
        return View.generateViewId();
    }

    /**
     * Returns the path of the given file using the FileProvider that is defined for the application.
     *
     * @param context
     *         The context to use for getting the provider.
     * @param authority
     *         The authority to use that reference the appropriate provider.
     * @param file
     *         The file to convert to a path.
     */
    public static Uri getFilePath(Context context, String authority, File file)
    {
        return FileProvider.getUriForFile(context, authority, file);
    }

    /**
     * Removes all cookies from the cookie manager and executes the callback on completion.
     *
     * @param cookieManager
     *         The cookie manager to use.
     * @param callback
     *         The callback to raise.
     */
    public static void removeCookies(CookieManager cookieManager, ValueCallback<Boolean> callback)
    {
        cookieManager.removeAllCookies(callback);
    }

    /**
     * Sets the traversal of the focus on a particular view to occur after another given view. This is utilized with accessibility to give the view for
     * accessibility an entry point/context.
     *
     * @param first
     *         The view to use as the origin.
     * @param second
     *         The destination to set as the view to traverse to.
     */
    public static void setAccessibilityTraverseAfter(View first, View second)
    {
        // Uses the id of second; a view without an id gives NO_ID, so no order is set.
        first.setAccessibilityTraversalAfter(second.getId());
    }

    /**
     * Sets the traversal of the focus on a particular view to occur before another given view. This is utilized with accessibility to give the view for
     * accessibility an entry point/context.
     *
     * @param first
     *         The view to use as the origin.
     * @param second
     *         The destination to set as the view to traverse to.
     */
    public static void setAccessibilityTraverseBefore(View first, View second)
    {
        first.setAccessibilityTraversalBefore(second.getId());
    }
}
