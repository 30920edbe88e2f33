package com.norledex.faq.ui.utils

/** The analytics name of an FAQ category: its English title, trimmed and in lower case. */
fun formatFaqCategory(category: String): String = category.trim().lowercase()
