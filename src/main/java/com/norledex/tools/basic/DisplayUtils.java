/*
 * Answers device-class and orientation questions from resources and adjusts view start margins,
 * through static methods that hold no state. The device class comes from the is_tablet boolean
 * resource when BUCKET_DEFAULT is passed. For any other threshold, it compares the tablet_bucket
 * integer resource against one of the BUCKET_* values. The no-argument isPhone and isTablet use
 * the context from Utils.getContext().
 */
package com.norledex.tools.basic;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;

import com.norledex.tools.R;

import org.jetbrains.annotations.NotNull;

/**
 * A set of functions related to the display and layout.
 */
@kotlin.Deprecated(message = "Use com.norledex.android.mobi.banking.tools.util.DisplayUtils instead.\nStatic usages are hard to test")
public class DisplayUtils {

    /**
     * A sentinel meaning "read is_tablet instead of comparing buckets"; it is never compared
     * against tablet_bucket.
     */
    public static final int BUCKET_DEFAULT = -1; //Relies the is_tablet bool
    public static final int BUCKET_PHONE = 0;
    public static final int BUCKET_PHABLET = 350;
    public static final int BUCKET_SMALL = 600;
    public static final int BUCKET_MEDIUM = 800;
    public static final int BUCKET_LARGE = 1024;

    /**
     * The view's layout params must be MarginLayoutParams, or the cast throws ClassCastException.
     * The amount is the dimension in pixels rounded down, and repeated calls keep adding it.
     * Calling setLayoutParams makes the view lay out again with the new margin.
     */
    public static void addLeftMargin(@NotNull final Activity context, @NotNull final View view, @DimenRes final int dimen) {
        final ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        final int amount = (int)Math.floor(context.getResources().getDimension(dimen));
        marginParams.setMarginStart(marginParams.leftMargin + amount);
        view.setLayoutParams(marginParams);
    }

    public static int convertDpToPx(final Activity context, final float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The product is rounded to the nearest pixel: 3 dp at density 1.5 gives 4.5, which
        // Math.round turns into 5.
        return Math.round(dp * scale);
    }

    public static boolean isDisplayWidthPhone(final Context context, final int phoneMin) {
        if(phoneMin == BUCKET_DEFAULT) {
            return !context.getResources().getBoolean(R.bool.is_tablet);
        }
        // The comparison is inclusive: with BUCKET_PHABLET, a bucket of 350 counts as a phone and
        // 600 does not.
        return context.getResources().getInteger(R.integer.tablet_bucket) <= phoneMin;
    }

    public static boolean isDisplayWidthTablet(final Context context, final int tabletMin) {
        if(tabletMin == BUCKET_DEFAULT) {
            return context.getResources().getBoolean(R.bool.is_tablet);
        }
        // The comparison is inclusive: with BUCKET_SMALL, buckets of 600, 800 or 1024 count as
        // tablet and 350 does not.
        return context.getResources().getInteger(R.integer.tablet_bucket) >= tabletMin;
    }

    public static boolean isLandscape(final Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPhone() {
        return isDisplayWidthPhone(Utils.getContext(), BUCKET_DEFAULT);
    }

    public static boolean isPhoneLayout(final Context context) {
        return isDisplayWidthPhone(context, BUCKET_PHABLET);
    }

    public static boolean isPortrait(final Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isTablet() {
        return isDisplayWidthTablet(Utils.getContext(), BUCKET_DEFAULT);
    }

    public static boolean isTabletLayout(final Context context) {
        return isDisplayWidthTablet(context, BUCKET_SMALL);
    }

    /**
     * Mirrors addLeftMargin by subtracting the same rounded-down pixel amount; subtracting more
     * than was added leaves a negative margin.
     */
    public static void removeLeftMargin(@NotNull final Activity context, @NotNull final View view, @DimenRes final int dimen) {
        final ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        final int amount = (int)Math.floor(context.getResources().getDimension(dimen));
        marginParams.setMarginStart(marginParams.leftMargin - amount);
        view.setLayoutParams(marginParams);
    }

}
