/*
 * Defines lookups that turn error codes into localized page texts, alert texts and headings. It
 * also exposes the message and heading maps behind those lookups, which updateMessages replaces.
 */
package com.norledex.services.messagecatalogue

import com.norledex.services.remoteresource.data.models.LocalizedText

interface MessageCatalogue{
    fun formatErrorForPageCode(code: String): String
    fun formatErrorForPageMessage(code: String): String
    fun formatErrorAlertCta(): String
    fun formatErrorAlertEnterPasswordCta (): String
    fun formatErrorAlertOKCta(): String
    fun formatErrorForGlobalAlertCode(code: String): String
    fun formatErrorForGlobalAlertMessage(code: String): String
    fun formatErrorForNativeAlert(code: String):String
    fun formatErrorForPageHeading(code: String): String
    val messages: Map<String, LocalizedText>
    val headings: Map<String,LocalizedText>
    /**
     * Headings default to an empty map, so a call that passes only a catalogue clears any headings
     * set earlier.
     */
    fun updateMessages(catalogue: Map<String, LocalizedText>, headings: Map<String,LocalizedText> = emptyMap())
}
