package com.toolkit.android.ext;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;

import com.welrolix.sdkcore.utils.ViewUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Calendar;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;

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

    /** The first millisecond of the day that holds the time, in the default time zone. */
    public static long startOfDay(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** The text of the string resource named as "R.string.name"; null when there is none. */
    public static CharSequence getText(Context context, String name) {
        return ViewUtils.getStringResource(context, name);
    }

    public static int[] sliceArray(int[] array, IntRange indices) {
        return ArraysKt.sliceArray(array, indices);
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    /** The object's class name and its fields with their values, as a data class prints itself. */
    public static String stringify(Object object) {
        StringBuilder builder = new StringBuilder(object.getClass().getSimpleName()).append('(');
        String separator = "";
        for (Field field : object.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            Object value;
            try {
                value = field.get(object);
            } catch (IllegalAccessException e) {
                value = null;
            }
            builder.append(separator).append(field.getName()).append('=').append(value);
            separator = ", ";
        }
        return builder.append(')').toString();
    }
}
