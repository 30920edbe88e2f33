package com.norledex.tools.basic;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Unit conversions and measuring helpers for drawing views.
 */
public class DrawingUtils
{
    /**
     * Callback for work that waits until a view has been measured.
     */
    public interface OnDone
    {
        void onDone();
    }

    /**
     * The number of pixels of the given density-independent size, rounded down.
     */
    public static int getPxFromDp(final Context context, final float dp)
    {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The density-independent size of the given number of pixels, rounded down.
     */
    public static int getDpFromPixel(final Context context, final float px)
    {
        return (int) (px / context.getResources().getDisplayMetrics().density);
    }

    /**
     * The width of the text when drawn with the paint at the given text size.
     */
    public static float calculateTextWidth(final float textSize, final String text, final Paint paint)
    {
        paint.setTextSize(textSize);
        return paint.measureText(text);
    }

    /**
     * The width of the text view's current text drawn with its own paint.
     */
    public static int calculateTextWidth(final TextView textView)
    {
        return (int) textView.getPaint().measureText(textView.getText().toString());
    }

    /**
     * The colour resource as "#RRGGBB".
     */
    public static String getColourResourceHex(final Context context, @ColorRes final int colour)
    {
        return String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, colour));
    }

    /**
     * The size of the display area available to the app, without the system decorations.
     */
    public static Point getUsableScreenSize(final Context context)
    {
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        return size;
    }

    /**
     * Draws a strip of the colour, accentWidth pixels wide, along the view's start edge; a view
     * whose background is already a layer list gets its first layer recoloured.
     */
    public static void setDrawableColour(final View view, @ColorInt final int colour, final int accentWidth)
    {
        final Drawable background = view.getBackground();
        if (background instanceof LayerDrawable && ((LayerDrawable) background).getNumberOfLayers() > 0)
        {
            ((LayerDrawable) background).getDrawable(0).mutate().setTint(colour);
            view.invalidate();
            return;
        }
        final LayerDrawable accent = new LayerDrawable(new Drawable[]{new ColorDrawable(colour)});
        accent.setLayerWidth(0, accentWidth);
        accent.setLayerGravity(0, Gravity.START | Gravity.FILL_VERTICAL);
        view.setBackground(accent);
    }
}
