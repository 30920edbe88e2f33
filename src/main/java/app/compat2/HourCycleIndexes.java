/*
 * Wraps newer Android platform calls in small static methods so callers reach them through one
 * class. These cover hour-cycle enum ordinals, package-info flags, line-break configuration,
 * boring-text layouts, back-gesture callbacks, and typed Serializable lookups on intents and
 * bundles. Each method is a single call with no shared state.
 */
package app.compat2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.icu.text.DateFormat;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.w_2;

import com.norledex.android.mobi.banking.modules.web.PayProOffer;

import java.io.Serializable;

/**
 * Java helpers for newer platform APIs, including integer {@link DateFormat.HourCycle} constants.
 */
public abstract class HourCycleIndexes {
    /**
     * This returns the enum's ordinal, so the value follows declaration order in the platform
     * enum, not any hour number.
     */
    public static int hourCycle11() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static int hourCycle12() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    public static int hourCycle23() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static int hourCycle24() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics createBoringMetrics(
            final CharSequence text,
            final TextPaint textPaint,
            final TextDirectionHeuristic textDir) {
        // True is passed for fallback line spacing, and null so that a new Metrics object is made.
        // The result is null when the text cannot be laid out as a single boring line.
        return BoringLayout.isBoring(text, textPaint, textDir, true, null);
    }

    public static BoringLayout createBoringLayout(
            final CharSequence text,
            final TextPaint textPaint,
            final int outerWidth,
            final BoringLayout.Metrics metrics,
            final Layout.Alignment alignment,
            final boolean includePad,
            final boolean useFallbackLineSpacing,
            final TextUtils.TruncateAt truncateAt,
            final int ellipsizedWidth) {
        // Spacing multiplier is fixed at 1 and extra spacing at 0, and metrics moves after them to
        // match the platform constructor's argument order.
        return new BoringLayout(text, textPaint, outerWidth, alignment, 1f, 0f, metrics,
                                includePad, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static OnBackInvokedCallback toBackInvokedCallback(final Object annotation) {
        // This is an unchecked cast: any object that is not an OnBackInvokedCallback throws
        // ClassCastException here.
        return (OnBackInvokedCallback) annotation;
    }

    public static Serializable getSerializableLaunchExtra(final Intent intent) {
        // Only the ARG_LAUNCH extra is read, typed as PayProOffer; a missing key or a value of
        // another type gives null.
        return intent.getSerializableExtra("ARG_LAUNCH", PayProOffer.class);
    }

    public static Serializable getSerializableExtra(final Intent intent, final String name) {
        // This typed lookup accepts any Serializable value; a missing key gives null.
        return intent.getSerializableExtra(name, Serializable.class);
    }

    public static Serializable getSerializable(final Bundle arguments, final String name) {
        return arguments.getSerializable(name, Serializable.class);
    }

    public static void setLineBreakConfig(
            final StaticLayout.Builder builder,
            final LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    /**
     * Higher-priority callbacks receive the back event before lower ones, so this one runs ahead
     * of callbacks registered at the default priority of 0.
     */
    public static void registerBackCallback(
            final OnBackInvokedDispatcher dispatcher,
            final w_2 callback) {
        // overlay priority
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
