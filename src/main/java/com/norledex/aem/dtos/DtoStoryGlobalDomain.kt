/*
 * Wraps one domain string, read by Gson under the key "domain".
 */
package com.norledex.aem.dtos

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

class DtoStoryGlobalDomain : DtoBase {

    @SerializedName("domain")
    var domain = ""

}
