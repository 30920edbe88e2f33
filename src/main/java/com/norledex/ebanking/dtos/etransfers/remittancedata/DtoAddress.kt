package com.norledex.ebanking.dtos.etransfers.remittancedata

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every field except addressLine defaults to an empty string, so a missing key leaves "" rather
 * than null. Gson only applies these defaults through a no-argument constructor, which Kotlin does
 * not generate here because addressLine has no default. The nullable addressLine must be
 * null-checked before use.
 */
data class DtoAddress(
    /**
     * @return Returns address type.
     */
    @SerializedName("addressType")
    var addressType: String = "",
    /**
     * @return Returns department name.
     */
    @SerializedName("department")
    var department: String = "",
    @SerializedName("subDepartment")
    var subDepartment: String = "",
    /**
     * @return Returns the street name.
     */
    @SerializedName("streetName")
    var streetName: String = "",
    /**
     * @return Returns building number.
     */
    @SerializedName("buildingNumber")
    var buildingNumber: String = "",
    /**
     * @return Returns postal code.
     */
    @SerializedName("postalCode")
    var postalCode: String = "",
    /**
     * @return Returns town name.
     */
    @SerializedName("townName")
    var townName: String = "",
    /**
     * @return Returns country subdivision value.
     */
    @SerializedName("countrySubDivision")
    var countrySubDivision: String = "",

    /**
     * @return Returns country name.
     */
    @SerializedName("country")
    var country: String = "",
    /**
     * @return Returns address line.
     */
    @SerializedName("addressLine")
    var addressLine: ArrayList<String>?,
) : DtoBase
