/*
 * Tracks one outgoing message and resends it from a coroutine until its retry budget runs out.
 * send or restartTimeout launches the job, and postR posts through the post callback. postR then
 * either reports through ackTimeoutCallback and stops, or waits timeout milliseconds and posts
 * again. When the budget is spent, the job reports an ack timeout; remove cancels the job and can
 * record a status code.
 */
package com.garrilio.async

import android.util.Log
import shared.integration.messaging.model.Extra
import shared.integration.messaging.model.Message
import shared.integration.messaging.model.Target
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class MessageJobData(
    val message: Message<*>,
    val messageId: String?,
    var timeout: Long,
    maxRetries: Int,
    var retryWithDelay: Boolean,
) {
    private var job: Job? = null
    private var status = 0
    /**
     * Remaining attempts: each postR call takes one, and restartTimeout adds one back before
     * relaunching.
     */
    private val retries = AtomicInteger(maxRetries)
    var post: ((message: Message<*>, sessionID: String?) -> Unit)? = null
    var ackTimeoutCallback: ((target: Target<*>, error: Extra?, reason: String?) -> Unit)? = null

    /**
     * Returns -1 once the counter was already zero, and 2 when retryWithDelay is off. Example with
     * maxRetries 2 and delay on: the counter reads 2, so it posts and waits; then 1, so it posts
     * and waits; then 0, so it returns -1 after two posts.
     */
    private suspend fun postR(post: ((message: Message<*>, sessionID: String?) -> Unit)?): Int {
        Log.d("MessagesManager", "MessageJobData:postR retries = ${retries.get()}")
        if (retries.getAndDecrement() == 0) {
            return -1
        } else {
            if (post == null || post.invoke(message, messageId) == null) {
                Log.v("MessagesManager", "retry with delay only")
            }

            if (!retryWithDelay) {
                ackTimeoutCallback?.invoke(message.target, null, null)
                return 2
            } else {
                delay(timeout)
                // The recursion passes the post field, so only the first attempt uses the callback
                // given to execute.
                return postR(this.post)
            }
        }
    }

    internal fun restartTimeout(
        scope: CoroutineScope,
        post: ((message: Message<*>, sessionID: String?) -> Unit)?,
    ) {
        // Cancels the running job without an error code, so the catch in execute leaves the status
        // unchanged.
        remove()
        retries.incrementAndGet()

        Log.v("MessagesManager", "MessageJobData:restartTimeout for message [${message.target.job}:${message.id()}]retries count = ${retries.get()}")
        execute(scope, post)
    }

    internal fun setStatus(s: Int) {
        status = s
        Log.v("MessagesManager", "Message:${message.target.job}:status changed to $s")
    }

    override fun toString(): String {
        return "MessageJobData: [message:${message.target.job}][id:${message.id()}][timeout:$timeout][retries:$retries]"
    }

    private fun remove(error: Int? = null) {
        job?.cancel(CancellationStatusException(error, "removed") )
    }

    private fun execute(
        crScope: CoroutineScope,
        post: ((message: Message<*>, sessionID: String?) -> Unit)?,
    ) {
        job = crScope.launch {
            try {
                setStatus(1) // initial job start processing
                Log.i("MessagesManager", "MessageJobData:${message.target.job} start processing, retries = ${retries.get() }")
                val res: Int = postR(post)
                setStatus(res) // handle after finish postR
                // -1 means postR ran out of retries, so the caller gets a timeout reason string.
                if (status == -1) {
                    ackTimeoutCallback?.invoke(message.target, null,
                        "Ack message timeout for message [${message.target.job}:${message.id()}: $retries retries]")

                    Log.i("MessagesManager", "MessageJobData reached timeout: ${this@MessageJobData} ")
                }
            } catch (e: CancellationStatusException) {
                Log.i("MessagesManager", "MessageJobData canceled: ${this@MessageJobData} ")
                e.status?.let { setStatus(it) }
            }
        }
    }

    fun send(crScope: CoroutineScope) {
        execute(crScope, post)
    }
}
