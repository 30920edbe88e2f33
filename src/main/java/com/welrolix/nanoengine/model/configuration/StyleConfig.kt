/*
 * Holds optional text styling (size, color, typeface) and parcels it as three positional values
 * that the CREATOR companion reads back into a new instance.
 */
package com.welrolix.nanoengine.model.configuration

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable

open class StyleConfig(
    var fontSize: Int? = null,
    var foregroundColor:Int? = null,
    var typeface: Typeface? = null): Parcelable {

    /**
     * Elvis binds tighter than ==, so this compares the first non-null of the three with null and
     * is true only when all three are null. For example, fontSize=12 alone gives 12 == null, which
     * is false.
     */
    open val isDefault: Boolean
        get() = foregroundColor ?: fontSize ?: typeface == null

    /**
     * The order here is font size, foreground color, then typeface. createFromParcel reads the
     * values back positionally in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(fontSize)
        dest.writeValue(foregroundColor)
        dest.writeValue(typeface)
    }

    override fun describeContents(): Int  = 0

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that the framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<StyleConfig> {
        override fun createFromParcel(parcel: Parcel): StyleConfig {
            // readValue returns null for a written null, so each cast is to a nullable type and
            // unset fields survive the round trip.
            return StyleConfig(parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Typeface::class.java.classLoader) as Typeface?
            )
        }

        override fun newArray(size: Int): Array<StyleConfig?> {
            return arrayOfNulls(size)
        }

    }

}
