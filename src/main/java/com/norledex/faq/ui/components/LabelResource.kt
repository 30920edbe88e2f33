package com.norledex.faq.ui.components

import com.norledex.android.mobi.banking.R
import com.norledex.tools.basic.resources.StringResource

/** The labels of the FAQ empty state: no questions to show is told with the FAQ error text. */
object LabelResource {
    val LBL_NO_QUESTIONS = StringResource(R.string.error_text)
}
