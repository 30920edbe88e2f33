/*
 * Holds the text and click callbacks for a full-page error; the title and secondary text are
 * optional, and callbacks default to doing nothing.
 */
package com.norledex.daltetra.ui.fullPageError

data class ErrorModel(
    val title: String? = null,
    val subTitle: String,
    val message: String,
    val primaryCtaText: String,
    val primaryCta: () -> Unit = {},
    val secondaryCtaText: String? = null,
    val secondaryCta: () -> Unit = {}
)
