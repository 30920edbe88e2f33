package com.welrolix.sdkcore.utils;

import com.toolkit.android.ext.Extensions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * General helpers of the chat UI.
 */
public final class Utils {

    private Utils() {
    }

    /** A modifiable list holding the array's items in order. */
    @NotNull
    public static <T> List<T> asList(@NotNull T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** Converts density-independent pixels to pixels, as {@link Extensions#dpToPx} does. */
    public static int dpToPx(int dp) {
        return Extensions.dpToPx(dp);
    }
}
