/*
 * Turns incoming data into text-to-speech readout through the injected parser, optionally letting
 * the async readAlter hook supply replacement text. Each parse cancels any pending request, tags
 * the new one with a fresh id and launches a coroutine that calls the hook, then waits. A hook
 * reply carrying the current id, or the timeout, delivers the readout; clearing the id keeps the
 * other path from reading again.
 */
package com.welrolix.convesationui.structure.components

import android.util.Log

import com.welrolix.accessibility.voice.engines.textToSpeech.TextParser
import sdk.chat.core.parsing.ReadoutParser
import sdk.engine.core.common.IdGenerator

import com.welrolix.convesationui.bot.ReadoutMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TTSReadParser: TextParser {

    /**
     * The hook receives a request and a reply callback; replying null or with another id is
     * ignored, leaving the timeout to read the plain text.
     */
    var readAlter: ((ReadRequest, ((ReadRequest?) -> Unit)) -> Unit)? = null
    var parser: ReadoutParser<Any, ReadoutMessage>? = null

    /**
     * Milliseconds, as passed to delay: 20 seconds.
     */
    private var alterWaitTimeout: Long = 20000
    private var readoutJob: Job = Job()
    /**
     * Empty means nothing is pending; isSame rejects blank ids, so an empty id never matches.
     */
    private var lastId = ""

    //region PUBLIC INTERFACE
    override fun parse(data: Any, callback: (String) -> Unit) {
        parser?.parse(data)?.let { parsed ->
            Log.v("ttsCmp", "parse: readAlter = $readAlter, parsedText = $parsed")
            cancelJob()
            // Empty parse results skip the hook and are read at once.
            val alterProvider = readAlter?.takeIf { !parsed.isEmpty() }
            if (alterProvider != null) {
                lastId = IdGenerator.nextId().toString()
                Log.d("ttsCmp", "parse:launch: invoking alter provider with ReadRequest id = $lastId")
                readoutJob = GlobalScope.launch(Dispatchers.IO) {
                    val readRequest = ReadRequest(parsed, lastId)
                    alterProvider(readRequest) { receivedReadRequest ->
                        Log.d("ttsCmp", "alter callback received with id ${receivedReadRequest?.readReqId}, lastId = $lastId, readoutJob is active = ${readoutJob.isActive}")
                        // A reply for an older parse is dropped once a newer parse replaced
                        // lastId; a null readoutResult falls back to the parsed text.
                        receivedReadRequest?.takeIf { lastId.isSame(it.readReqId) }?.let {
                            Log.d("ttsCmp", "alter callback received canceling timeout job")
                            cancelJob()
                            callback(it.readoutResult ?: parsed.toReadout())
                        }
                    }
                    // if the alter provider doesn't answer in time, the original text is read
                    delay(alterWaitTimeout)
                    Log.d("ttsCmp", "callback wasn't called, reading text as is")
                    // Fails if a matching reply already cleared lastId, so the text is not read
                    // twice.
                    if (lastId.isSame(readRequest.readReqId)) {
                        lastId = ""
                        callback(parsed.toReadout())
                    }
                }
            } else callback(parsed.toReadout())
        }
    }

    fun cancel() {
        cancelJob()
    }
    //endregion

    //region PRIVATE METHODS
    private fun cancelJob() {
        readoutJob.cancel()
        lastId = ""
    }

    private fun String.isSame(callbackReqId: String?): Boolean{
        return  isNotBlank() && this == callbackReqId
    }
    //endregion
}
