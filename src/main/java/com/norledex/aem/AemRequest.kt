/*
 * Base request whose URL joins the ApiProfile AEM base URL and urlDefaults.url with a slash;
 * contentPath starts as path.
 */
package com.norledex.aem

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.ApiProfile
import com.norledex.ebanking.api.RequestName

abstract class AemRequest<T : Any>(requestName: RequestName, path: String) : EBankingRequest<T>(requestName) {

    var contentPath: String = path

    override fun getUrl(): String =
        ApiProfile.instance.aemBaseUrl + "/" + urlDefaults.url
}
