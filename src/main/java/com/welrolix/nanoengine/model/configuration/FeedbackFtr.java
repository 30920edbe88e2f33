/*
 * Per-message feedback state (enabled, answered, dialog type and text) together with the dialog's
 * FeedbackConfiguration, passed between components through a Parcel. shouldShowFeedback combines
 * the two flags. Nullable values are parcelled as a presence int plus the value, followed by the
 * text and then the configuration as a nested Parcelable; the creator reads them back in that
 * order.
 */
package com.welrolix.nanoengine.model.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrolix.nanoengine.FeedbackConfiguration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedbackFtr implements Parcelable {
    @NotNull
    public FeedbackConfiguration config;
    @Nullable
    public Boolean enabled;
    @Nullable
    public Boolean answered;
    @Nullable
    public Integer dialogType;
    @Nullable
    public String text;

    public FeedbackFtr(@Nullable Boolean enabled, @Nullable Boolean answered, @Nullable Integer dialogType, @Nullable String text, @NotNull FeedbackConfiguration config) {
        this.enabled = enabled;
        this.answered = answered;
        this.dialogType = dialogType;
        this.text = text;
        this.config = config;
    }

    @Nullable
    public final Boolean shouldShowFeedback(){
        // Returns null when enabled is unset; otherwise returns true only when enabled is true and
        // answered is explicitly false. For example, enabled true with answered null gives false.
        return enabled!=null ? enabled && Boolean.FALSE.equals(answered) : null;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Boolean bool = this.enabled;
        int flag;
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

        bool = this.answered;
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

        // An unset dialog type is written as a single 0, while an explicit 0 is written as 1 then
        // 0.
        Integer num = this.dialogType;
        if (num != null) {
            parcel.writeInt(1);
            parcel.writeInt(num);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.text);
        // The configuration is written last as a nested Parcelable, matching the creator's final
        // read.
        parcel.writeParcelable((Parcelable)this.config, i);

}

    public static final Parcelable.Creator CREATOR = new FeedbackFtr.FeedbackFtrCreator();

    public static final class FeedbackFtrCreator implements Parcelable.Creator {

        @NotNull
        public final Object createFromParcel(@NotNull Parcel in) {
            Boolean enabled = null;
            if (in.readInt() != 0) {
                enabled = in.readInt() != 0;
            }

            Boolean answered = null;
            if (in.readInt() != 0) {
                answered = in.readInt() != 0;
            }

            Integer dialogType = null;
            if (in.readInt() != 0) {
                dialogType = in.readInt();
            }

            // Arguments are evaluated left to right, so the text is read before the configuration,
            // in the order writeToParcel wrote them. The configuration is loaded with
            // FeedbackFtr's class loader.
            return new FeedbackFtr(enabled,answered,dialogType,in.readString(),(FeedbackConfiguration)in.readParcelable(FeedbackFtr.class.getClassLoader()));
        }

        @NotNull
        public final Object [] newArray(int size) {
            return new FeedbackFtr [size];
        }
    }


    public FeedbackFtr() {
        // Mask 31 includes bit 16, so the defaults come with a new, empty FeedbackConfiguration.
        this(null, null, null,null,null, 31);
    }

    // Every value but the configuration starts unset; the mask decides whether a new configuration is made.
    public FeedbackFtr(Boolean enabled, Boolean answered, Integer dialogType, String text, FeedbackConfiguration config, int i) {
        this(null, null, null, null, (i & 16) != 0 ? new FeedbackConfiguration() : null);
    }
}
