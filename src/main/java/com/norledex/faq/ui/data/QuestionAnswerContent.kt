package com.norledex.faq.ui.data

import androidx.annotation.Keep

/**
 * Data class encompassing the (localized) content comprising an FAQ
 */
@Keep
data class QuestionAnswerContent(
    val question: LocalizedContent,
    val answer: LocalizedContent,
)
