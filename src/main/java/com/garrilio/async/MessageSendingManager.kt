/*
 * Tracks outgoing messages as either one sequential queue of jobs or a map of parallel jobs keyed
 * by message type, and matches incoming acks back to them. handleAck finds the job for an ack by
 * id, marks it with status 2 and calls its onComplete, or hands the ack back when nothing matches.
 * The completion helpers remove the finished job and report it through onMessageRemove, and the
 * queued path also advances the queue. pause clears the running flag, pauses the queue and resets
 * the state of parallel jobs with status 1. post and onMessageRemove are swappable callbacks that
 * only log until they are replaced.
 */
package com.garrilio.async

import android.util.Log
import com.garrilio.async.core.IncomingMessage
import com.garrilio.async.core.Message
import com.garrilio.async.core.MessageType
import com.garrilio.async.core.MessageTypes
import com.garrilio.async.core.OutgoingMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class MessageSendingManager {
    private val lock = Any()
    private var running = AtomicBoolean(false)

    /**
     * With SupervisorJob, one failing launched coroutine, such as a throwing onMessageRemove, does
     * not cancel the others in this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val queue = MessageJobQueue(scope)
    /**
     * Keyed by type, so only one parallel job per MessageType can be held; a second job of the
     * same type would replace the first.
     */
    private val parallel = ConcurrentHashMap<MessageType, MessageJobData>()
    private val queueState = QueueState()

    private val dummyPost = { message: OutgoingMessage<*>, destination: String? ->
        Log.v(TAG, "Dummy post impl, sending message: $message ")
    }

    private val dummyOnMessageRemove = { sent: Message<*>, ack: IncomingMessage?, error: String? ->
        Log.v(TAG, "Dummy onMessageRemoved impl, removed ${sent.type} from queue due to: ${error ?: ack?.type ?: "unknown"}")
    }

    var post: (message: OutgoingMessage<*>, destination: String?) -> Unit = dummyPost
    var onMessageRemove: (sent: Message<*>, ack: IncomingMessage?, error: String?) -> Unit = dummyOnMessageRemove


    @Suppress("MemberVisibilityCanBePrivate", "unused")
    fun pause() {
        Log.v(TAG, "$this: pause: pausing all messages queues.")
        running.set(false)
        queue.pause()
        queueState.current = null
        // Only jobs with status 1 are reset; jobs already marked 2 by handleAck keep their state.
        parallel.values.filter { it.status == 1 }.forEach { it.updateState(null) }
    }

    // Parallel jobs are looked up first, then the queued ones.
    fun findJobByType(messageType: String): MessageJobData? {
        val type = MessageType(messageType)
        return parallel[type] ?: queue[type]
    }

    // Returns the ack itself when it matches neither a parallel job nor the queue top.
    fun handleAck(ackMessage: IncomingMessage): IncomingMessage? {
        Log.d(TAG, "$this: Received message [${ackMessage.type}] responses to type:${MessageTypes.respondsTo(ackMessage.type)?.let { MessageType(it) }} id:${ackMessage.id}")
        // If the ack's type responds to a type that has a parallel job, that job is the candidate;
        // otherwise the queue head is peeked without being removed.
        var serviceRef: MessageJobData? = MessageTypes.respondsTo(ackMessage.type)?.let { parallel[MessageType(it)] } ?: queue.peek()
        serviceRef = if(serviceRef?.messagePair?.id() == ackMessage.id){
            serviceRef
        }else{
            null
        }

        if (serviceRef == null) {
            // The fallback scans every parallel job by id, so an ack whose type maps to nothing
            // can still match.
            serviceRef = parallel.values.firstOrNull { it.messagePair.id() == ackMessage.id }
        }

        if (serviceRef != null) {

            serviceRef.updateState(2)
            serviceRef.onComplete?.also { callback ->
                callback(
                    serviceRef.messagePair.broadcast,
                    ackMessage,
                    null
                )
            }
        } else {
            Log.i(TAG, "$this: ack, do not match parallel executed nor queue top")
            return ackMessage
        }


        // Null tells the caller the ack was consumed by a job.
        return null
    }

    private fun queuedJobCompletion(message: Message<*>, ack: IncomingMessage?, errorMsg: String?) {
        synchronized(lock) {
            // poll removes the head job, and the removal report names the head's broadcast
            // message.
            val firstJob = queue.poll()
            if (firstJob != null) {
                val messageName = firstJob.messagePair.broadcast.type
                val orErrorMsg = errorMsg ?: ack?.type
                Log.i(TAG, "Removing message $messageName from queue due to: ${orErrorMsg ?: "unknown"}")

                // The callback is launched in the scope, so it runs outside the lock.
                scope.launch {
                    onMessageRemove(firstJob.messagePair.broadcast, ack, errorMsg)
                }


                queue.processNext()
            } else
                Log.w(
                    TAG, if (queue.isEmpty())
                        "!!! Tried to dequeue from an empty/paused queue"
                    else
                        "queue paused"
                )
        }
    }

    private fun parallelJobCompletion(message: Message<*>, ack: IncomingMessage?, errorMsg: String?) {
        Log.v(TAG, "removing parallel message ${message.toString()}")
        parallel.remove(MessageType(message.type))
        onMessageRemove(message, ack, errorMsg)
    }

    companion object {
        private const val TAG = "MessagesManager"

    }

}
