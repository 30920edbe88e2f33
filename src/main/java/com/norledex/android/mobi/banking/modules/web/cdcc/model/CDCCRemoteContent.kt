/*
 * Holds the remote text for the CDCC screen: a title, two messages and three action labels.
 */
package com.norledex.android.mobi.banking.modules.web.cdcc.model

data class CDCCRemoteContent(
    val title: String,
    val skippableMessage: String,
    val unSkippableMessage: String,
    val actionPrimarySkippable: String,
    val actionPrimaryUnskippable: String,
    val actionSecondary: String
)
