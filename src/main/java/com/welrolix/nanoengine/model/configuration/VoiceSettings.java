/*
 * Holds a voice mode and an optional timeout and carries them across Android process boundaries as
 * a Parcelable. writeToParcel and the Parcel constructor share one layout: for each field in turn,
 * an int flag (1 present, 0 absent), then the value if present, so the two must change together.
 * The voice mode travels as its VoiceSupport ordinal, which ties parceled data to that enum's
 * declaration order.
 */
package com.welrolix.nanoengine.model.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.toolkit.android.ext.Extensions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VoiceSettings implements Parcelable, Cloneable {

    @Nullable
    public VoiceSupport voiceSupport;

    @Nullable
    public Integer timeout;

    public VoiceSettings(VoiceSupport voiceSupport, int timeout, int defaults) {
        // A null voiceSupport is rejected here. With defaults = 2 the timeout becomes 3 whatever
        // was passed; with defaults = 0 the passed timeout is kept.
        Intrinsics.checkParameterIsNotNull(voiceSupport, "voiceSupport");

        // bit 2 of the defaults mask selects the default timeout
        this.voiceSupport = voiceSupport;
        this.timeout = (defaults & 2) != 0 ? 3 : timeout;
    }

    public VoiceSettings() {
    }

    public VoiceSettings(@NotNull Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Reads must follow the write order exactly. An ordinal outside VoiceSupport.values()
        // throws ArrayIndexOutOfBoundsException.
        voiceSupport = parcel.readInt() != 0 ? VoiceSupport.values()[parcel.readInt()] : null;
        timeout = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");

        Number ordinal = voiceSupport != null ? voiceSupport.ordinal() : null;
        if (ordinal != null) {
            parcel.writeInt(1);
            parcel.writeInt(ordinal.intValue());
        } else{
            parcel.writeInt(0);
        }

        Number secs = this.timeout;
        if (secs != null) {
            parcel.writeInt(1);
            parcel.writeInt(secs.intValue());
        } else {
            parcel.writeInt(0);
        }
    }

    @NotNull
    @Override
    public Object clone() {
        try {
            // Object.clone gives a shallow copy, but both fields hold immutable values, so the
            // copy shares no mutable state with the original.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After erasure the cast to T is unchecked, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NotNull
    @Override
    public String toString() {
        return Extensions.stringify(this);
    }

    public static final Creator CREATOR = new Creator(null);
    public static final class Creator implements Parcelable.Creator<VoiceSettings> {

        public Creator(DefaultConstructorMarker marker) {
        }

        @Override
        public VoiceSettings createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new VoiceSettings(parcel);
        }

        @Override
        public VoiceSettings[] newArray(int i) {
            return new VoiceSettings[i];
        }
    }
}
