package com.toolkit.android.ext;

import android.content.res.Resources;
import android.os.Parcel;

/**
 * Small helpers of the chat SDK: unit conversion for layout values and parcel reading.
 */
public final class Extensions {

    private Extensions() {
    }

    /** Converts density-independent pixels to pixels with the screen density of the device. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Reads the next string of the parcel; a null entry reads as the empty string. */
    public static String readNonNullString(Parcel parcel) {
        String value = parcel.readString();
        return value != null ? value : "";
    }
}
