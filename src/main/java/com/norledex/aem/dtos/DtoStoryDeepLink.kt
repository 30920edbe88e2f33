/*
 * Holds a deep link target as two strings, one per mobile platform.
 */
package com.norledex.aem.dtos

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

class DtoStoryDeepLink : DtoBase {

    @SerializedName("android")
    var android = ""

    @SerializedName("ios")
    var ios = ""

}
