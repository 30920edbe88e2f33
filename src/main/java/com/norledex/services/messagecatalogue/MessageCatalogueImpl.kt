/*
 * Supplies localized text for error pages, alerts and buttons, drawing on a bundled content file
 * and on error and heading maps that callers can replace. Building the object starts a background
 * load on the IO dispatcher that decodes two bundled JSON files. Until that load finishes, button
 * and result labels fall back to fixed English text, and message lookups use whatever maps are
 * current. The loader and updateMessages share the messages and headings. The loader fills them
 * only while messages is still empty, so maps supplied earlier by a caller win. Every lookup
 * treats a returned value equal to its key as a miss.
 */
package com.norledex.services.messagecatalogue

import com.norledex.services.messagecatalogue.domain.models.ErrorContentFile
import com.norledex.services.messagecatalogue.resources.Res
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.data.models.LocalizedText
import com.norledex.services.remoteresource.utilities.localized
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.decoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.Volatile

internal class MessageCatalogueImpl(
    val locale: Locale,
    val brand: String,
) : MessageCatalogue {
    private lateinit var loadJob: Job
    @Volatile
    lateinit var localContentFile: ContentFile
    @Volatile
    lateinit var localErrorContentFile: ErrorContentFile
    @Volatile
    override var messages: Map<String,LocalizedText> = mutableMapOf()
    @Volatile
    override var headings: Map<String,LocalizedText> = mutableMapOf()
    private val defaultErrorCode = "0001"

    override fun formatErrorForPageCode(code: String): String {
        // The load is asynchronous, so the isInitialized check keeps an early call from reading
        // the lateinit before it is set; for example, code "42" gives "Result #42" before the
        // load.
        return if (::localContentFile.isInitialized) "${localContentFile.localized("Result", locale.lang)} #$code" else "Result #$code"
    }

    override fun updateMessages(
        catalogue: Map<String, LocalizedText>,
        headings: Map<String, LocalizedText>,
    ) {
        this.messages = catalogue
        this.headings = headings
    }

    /**
     * The current messages are wrapped anew on each call, so updates apply at once; when the
     * lookup returns the code itself, the text for defaultErrorCode "0001" is used instead.
     */
    override fun formatErrorForPageMessage(code: String): String {
        val messagesContentFile = ContentFile(messages)
        val errorMessage = messagesContentFile.localized(code, locale.lang)
        return if (errorMessage == code) messagesContentFile.localized(
            defaultErrorCode,
            locale.lang,
        ) else errorMessage
    }

    override fun formatErrorAlertCta(): String {
        return if (::localContentFile.isInitialized) localContentFile.localized("Retry", locale.lang) else "Retry"
    }

    override fun formatErrorAlertEnterPasswordCta(): String {
        return if (::localContentFile.isInitialized) localContentFile.localized("enter_password", locale.lang) else "Enter Password"
    }

    override fun formatErrorAlertOKCta(): String {
        return if (::localContentFile.isInitialized) localContentFile.localized("Ok", locale.lang) else "Ok"
    }

    override fun formatErrorForGlobalAlertCode(code: String): String {
        // Same as the page form but wrapped in braces, for example "{Result #42}" before the load.
        return if (::localContentFile.isInitialized) "{${
            localContentFile.localized(
                "Result",
                locale.lang
            )
        } #$code}" else "{Result #$code}"
    }

    override fun formatErrorForGlobalAlertMessage(code: String): String {
        val messagesContentFile = ContentFile(messages)
        val errorMessage = messagesContentFile.localized(code, locale.lang)
        return if (errorMessage == code) messagesContentFile.localized(
            defaultErrorCode,
            locale.lang
        ) else errorMessage
    }

    override fun formatErrorForNativeAlert(code: String): String {
        val messagesContentFile = ContentFile(messages)
        val errorMessage = messagesContentFile.localized(code, locale.lang)
        // On a miss the suffix shows the default code, not the requested one, so an unknown "42"
        // gives the "0001" text followed by " (0001)".
        return if (errorMessage == code) "${
            messagesContentFile.localized(
                defaultErrorCode,
                locale.lang
            )
        } ($defaultErrorCode)" else "$errorMessage ($code)"
    }

    override fun formatErrorForPageHeading(code: String): String {
        val headingMessagesContentFile = ContentFile(headings)
        val heading = headingMessagesContentFile.localized(code, locale.lang)
        // Headings have no default, so a miss gives an empty string.
        return if (heading == code) "" else heading
    }


    /**
     * This init block follows the property initializers, so messages and defaultErrorCode already
     * hold values when the coroutine reads them.
     */
    init {
        loadJSONFileAsync()
    }

    fun loadJSONFileAsync() {
        // The launch returns at once, so the constructor finishes before any file is read.
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                val bytes = Res.readBytes(ContentConstants.localMessagesContent.fileName)
                val localContentFileJsonString = bytes.decodeToString()
                // This file is set before the error file is read, so the labels still localize
                // even if the error file fails.
                localContentFile = decoder.decodeFromString(
                    ContentFile.serializer(),
                    localContentFileJsonString
                )
                // The error file name carries the brand as a suffix, e.g. "defaultMessages-<brand>.json"
                val fileName = ContentConstants.localErrorContent.fileName.replace(
                    ".json",
                    "",
                ) + "-$brand.json"
                val errorBytes = Res.readBytes(fileName)
                val localErrorFileJsonString = errorBytes.decodeToString()
                localErrorContentFile = decoder.decodeFromString(ErrorContentFile.serializer(),
                    localErrorFileJsonString
                )
                // Applied once the bundled file loads, unless updateMessages already supplied messages.
                if (messages.isEmpty()) {
                    updateMessages(localErrorContentFile.errors, localErrorContentFile.headings)
                }
            } catch (exception: Exception) {
                println("exception is $exception")
            }
        }
    }
}
