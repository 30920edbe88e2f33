/*
 * Serializable model of one story. It holds preview and category image content with fields for
 * their downloaded file locations, title, button label, deep link and external link targets, slide
 * content and a seen flag.
 */
package com.norledex.aem.models

import com.norledex.aem.dtos.DynamicImageContent
import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import java.io.Serializable

class Story : Serializable {
    var isSeen = false

    var id = ""

    var preview = DynamicImageContent()

    var previewImageFileLocation = ""

    var category = DynamicImageContent()

    var categoryImageFileLocation = ""

    var title = DynamicContent()

    var buttonLabel = DynamicContent()

    var deepLinkUrl = ""

    var externalUrl = DynamicContent()

    var slides: ArrayList<DynamicContent> = arrayListOf()
}
