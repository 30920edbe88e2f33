/*
 * Holds timestamp settings, an optional visibility flag and a style, and carries them across a
 * Parcel. writeToParcel and TimestampFtrCreator share a fixed layout. The no-argument constructor
 * goes through the mask constructor to get a default style.
 */
package com.welrolix.nanoengine.model.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimestampFtr implements Parcelable {
    @Nullable
    public Boolean visible;
    @NotNull
    public TimestampStyle style;

    public TimestampFtr(@Nullable Boolean visible, @NotNull TimestampStyle style) {
        this.visible = visible;
        this.style = style;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
            Boolean bool = this.visible;

        int flag;
        // A presence int comes first: null writes only 0, true writes 1 then 1, and false writes 1
        // then 0.
        if (bool != null) {
            parcel.writeInt(1);
            flag = 0;
            if (bool) {
                flag = 1;
            }
            parcel.writeInt(flag);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeParcelable((Parcelable)this.style, i);
    }


    public static final Parcelable.Creator CREATOR = new TimestampFtr.TimestampFtrCreator();

        public static final class TimestampFtrCreator implements Parcelable.Creator {
            @NotNull
            public final Object createFromParcel(@NotNull Parcel in) {
                // Java evaluates the arguments left to right, so the presence int, the optional
                // value int and then the style are read in the order they were written.
                return new TimestampFtr(in.readInt() != 0 ? in.readInt() != 0 : null, (TimestampStyle)in.readParcelable(TimestampFtr.class.getClassLoader()));
            }

            @NotNull
            public final Object [] newArray(int size) {
                return new TimestampFtr [size];
            }
        }

    public TimestampFtr() {
        // Mask 3 has bit 2 set (3 & 2 = 2), so a default TimestampStyle is created.
        this(null, null, 3);
    }

    // Visibility starts unset; the mask decides whether a default style is made.
    public TimestampFtr(Boolean enabled, TimestampStyle style, int i) {
        // The enabled and style arguments are not used. With mask 1, 1 & 2 = 0 and style is null.
        this(null, (i & 2) != 0 ? new TimestampStyle(null, null, null, null, 15) : null);
    }

}
