/*
 * Holds a ghost account's display content: an id and tracking code, both empty strings by default,
 * plus body copy, call-to-action text, content description and link, each as DynamicContent.
 */
package com.norledex.aem.models.ghostaccount

import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import java.io.Serializable

class GhostAccountTemplate : Serializable {
    var id = ""
    var trackingCode = ""
    var bodyCopyText: DynamicContent = DynamicContent()
    var callToActionText: DynamicContent = DynamicContent()
    var contentDescription: DynamicContent = DynamicContent()
    var link: DynamicContent = DynamicContent()
}
