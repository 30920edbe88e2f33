/*
 * Serializable container for a story list, with summary content, a domain, a new-story indicator
 * and a set of story ids.
 */
package com.norledex.aem.models

import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import java.io.Serializable

class Stories(var storyList: ArrayList<Story> = arrayListOf()) : Serializable {
    var shouldDisplayNewStoryIndicator = false

    var summary = DynamicContent()

    var domain = ""

    var storyIds = hashSetOf<String>()
}
