/*
 * Holds a tagged dialog message's texts, where the title and negative text may be omitted.
 */
package com.norledex.tools.basic

import com.norledex.tools.basic.resources.StringResource

data class MessageModel(
    val tag: String,
    val title: StringResource?= null,
    val message: StringResource,
    val positiveText: StringResource,
    val negativeText: StringResource? = null
)
