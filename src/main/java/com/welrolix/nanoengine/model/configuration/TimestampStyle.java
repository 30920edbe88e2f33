/*
 * Timestamp style: a format string plus the colour, size and typeface passed to StyleConfig. It is
 * parcelled as the format followed by whatever the superclass writes. isDefault adds the format to
 * the parent's check, and the mask constructor nulls the chosen arguments.
 */
package com.welrolix.nanoengine.model.configuration;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimestampStyle extends StyleConfig implements Parcelable {

    @Nullable
    public String format;

    public TimestampStyle(@Nullable String format, @Nullable Integer foregroundColor, @Nullable Integer size, @Nullable Typeface typeface) {
        super(foregroundColor, size,typeface);

        this.format = format;

    }

    @Override
    public boolean isDefault() {
        // A style counts as default only when the parent's values are default and no format is
        // set.
        return super.isDefault() && this.format == null;
    }

    @Override
    public int describeContents() {
            return 0;
        }

    @Override
   public void writeToParcel(@NotNull Parcel dest, int flags) {
            // The format comes first; the Parcel constructor reads it first, then two ints and a
            // value that must line up with what super.writeToParcel writes.
            dest.writeString(this.format);
            super.writeToParcel(dest, flags);
    }


    @NotNull
    public static final Parcelable.Creator<TimestampStyle> CREATOR = new Parcelable.Creator() {
        @NotNull
        public TimestampStyle createFromParcel(@NotNull Parcel source) {
            return new TimestampStyle(source);
        }

        @NotNull
        public TimestampStyle [] newArray(int size) {
            return new TimestampStyle [size];
        }
    };

    public TimestampStyle(@NotNull Parcel source) {
        // Arguments are evaluated left to right, so the reads happen in parcel order: format,
        // colour, size, then typeface.
        this(source.readString(),source.readInt(),source.readInt(),(Typeface)source.readValue(Typeface.class.getClassLoader()));

    }

    public TimestampStyle() {
        this(null, (Integer)null, (Integer)null, (Typeface)null, 15);
    }

    // The typeface always starts unset.
    public TimestampStyle(String format, Integer foregroundColor, Integer size, Typeface typeface, int i) {
        // Bit 1 nulls the format, bit 2 the colour and bit 4 the size. Mask 15 nulls all three,
        // while mask 0 keeps the given values.
        this((i & 1) != 0 ? null : format, (i & 2) != 0 ? null : foregroundColor, (i & 4) != 0 ? null : size, null);
    }
}
