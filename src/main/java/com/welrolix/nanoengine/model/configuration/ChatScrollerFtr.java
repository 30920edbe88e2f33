/*
 * Nullable scroller settings, an enabled flag and a threshold, that pass through a Parcel with
 * null kept distinct from false or zero. Each field is written as a presence int, 1 or 0, followed
 * by the value only when it is present. The creator reads the same pairs in the same order.
 */
package com.welrolix.nanoengine.model.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatScrollerFtr implements Parcelable {
    @Nullable
    public Boolean enabled;

    @Nullable
    public Integer threshold;

    public ChatScrollerFtr(@Nullable Boolean enabled, @Nullable Integer threshold) {
        this.enabled = enabled;
        this.threshold = threshold;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Boolean bool = this.enabled;
        int flag = 0;
        int value;
        if (bool != null) {
            // For example, false writes 1 then 0, true writes 1 then 1, and null writes a single
            // 0.
            parcel.writeInt(1);
            value = flag;
            if (bool) {
                value = 1;
            }
            parcel.writeInt(value);
        } else {
            parcel.writeInt(0);
        }
        Integer num = this.threshold;
        if (num != null) {
            parcel.writeInt(1);
            parcel.writeInt(num);
        } else {
            parcel.writeInt(0);
        }

    }

    public static final Parcelable.Creator CREATOR = new ChatScrollerFtr.ChatScrollerFtrCreator();

    public static final class ChatScrollerFtrCreator implements Parcelable.Creator {
        @NotNull
        public final Object createFromParcel(@NotNull Parcel in) {
            Boolean enabled = null;
            // A zero presence flag means no value int follows, so nothing more is read for this
            // field.
            if (in.readInt() != 0) {
                enabled = in.readInt() != 0;
            }

            Integer threshold = null;
            if (in.readInt() != 0) {
                threshold = in.readInt();
            }

            return new ChatScrollerFtr(enabled, threshold);

        }

        @NotNull
        public final Object [] newArray(int size) {
            return new ChatScrollerFtr [size];
        }
    }

    public ChatScrollerFtr() {
        // Mask 3 goes to the constructor below, which leaves both values null.
        this(null, null, 3);
    }

    // Both values start unset whatever the mask.
    public ChatScrollerFtr(Boolean enabled, Integer threshold, int mask) {
        this(null, null);
    }
}
