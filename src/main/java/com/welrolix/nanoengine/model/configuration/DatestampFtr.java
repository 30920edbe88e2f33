/*
 * Nullable date stamp settings (visibility, relative display and a format style) that survive a
 * Parcel round trip, nulls included. Each Boolean is written as a presence int and then, if
 * present, 1 or 0. The format goes last through writeValue, and the creator reads everything back
 * in the same order. Both the no-argument and the mask constructors leave all three values null.
 */
package com.welrolix.nanoengine.model.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import sdk.bot.core.model.format.DatestampFormat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DatestampFtr implements Parcelable {
    @Nullable
    public Boolean visible;
    @Nullable
    public Boolean relative;
    @Nullable
    public DatestampFormat formatStyle;

    public DatestampFtr(@Nullable Boolean visible, @Nullable Boolean relative, @Nullable DatestampFormat formatStyle) {
        this.visible = visible;
        this.relative = relative;
        this.formatStyle = formatStyle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Boolean bool = this.visible;
        int flag = 0;
        int value;
        if (bool != null) {
            // For example, visible true writes 1 then 1, while null writes only 0, which the
            // creator reads as absent without consuming a second int.
            parcel.writeInt(1);
            value = flag;
            if (bool) {
                value = 1;
            }
            parcel.writeInt(value);
        } else {
            parcel.writeInt(0);
        }

        bool = this.relative;
        if (bool != null) {
            parcel.writeInt(1);
            if (bool) {
                value = 1;
            } else {
                value = 0;
            }
            parcel.writeInt(value);
        } else {
            parcel.writeInt(0);
        }

        // writeValue accepts null, which readValue then returns as null.
        parcel.writeValue(this.formatStyle);

    }

    public static final Parcelable.Creator CREATOR = new DatestampFtr.DatestampFtrCreator();

        public static final class DatestampFtrCreator implements Parcelable.Creator {
            @NotNull
            public final Object createFromParcel(@NotNull Parcel in) {
                Boolean visible = null;
                if (in.readInt() != 0) {
                    visible = in.readInt() != 0;
                }

                Boolean relative = null;
                if (in.readInt() != 0) {
                    relative = in.readInt() != 0;
                }

                // The format must be the last value read because writeToParcel writes it last; the
                // DatestampFormat class loader is used to rebuild it.
                return new DatestampFtr(visible, relative, (DatestampFormat)in.readValue(DatestampFormat.class.getClassLoader()));

            }

            @NotNull
            public final Object [] newArray(int size) {
                return new DatestampFtr [size];
            }
        }

    public DatestampFtr() {
        // Mask 7 reaches the constructor below, which ignores it.
        this(null, null, null, 7);
    }

    // All values start unset whatever the mask.
    public DatestampFtr(Boolean visible, Boolean relative, DatestampFormat formatStyle, int i) {
        this(null, null, null);
    }
}
