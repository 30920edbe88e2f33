/*
 * Turns one Glide request into values sent on a coroutine producer channel. Glide's target and
 * listener callbacks each send a GlideResult with trySend: either a Placeholder carrying a status
 * and drawable, or a Resource. The request size is known at construction or is resolved by a
 * coroutine launched in the producer scope. Size callbacks that arrive before that coroutine
 * finishes are queued under the object's lock and run once the size is set. The last emitted
 * Resource is kept so that a later failure can be reported against it.
 */
package com.bumptech.glide.integration.ktx

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class FlowTarget(
    private val scope: ProducerScope<GlideResult<Any>?>,
    private val glideSize: ResolvableGlideSize
) : Target<Any?>, RequestListener<Any?> {
    @Volatile
    private var request: Request? = null

    @Volatile
    private var resource: Resource<Any>? = null

    @Volatile
    private var readySize: Size? = null
    /**
     * Callbacks waiting for an async size. They are guarded by synchronized(this) and drained when
     * the size arrives.
     */
    private val pendingCallbacks = mutableListOf<SizeReadyCallback>()

    init {
        when (glideSize) {
            is ImmediateGlideSize -> readySize = glideSize.size
            is AsyncGlideSize -> {
                scope.launch {
                    val localSize = glideSize.getSize()
                    // Setting readySize and draining the queue under one lock means a concurrent
                    // getSize either sees the size or has its callback in the drained list, never
                    // neither. The callbacks then run outside the lock.
                    val callbacksToNotify = synchronized(this@FlowTarget) {
                        readySize = localSize
                        pendingCallbacks.toList().also { pendingCallbacks.clear() }
                    }
                    callbacksToNotify.forEach { it.onSizeReady(localSize.width, localSize.height) }
                }
            }
        }
    }

    override fun onStart() {}

    override fun onStop() {}

    override fun onDestroy() {}

    override fun onLoadStarted(placeholder: Drawable?) {
        // Forgets the previous resource so a failure of this new load is not sent as a failure of
        // the old result.
        resource = null
        scope.trySend(Placeholder(Status.RUNNING, placeholder))
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        scope.trySend(Placeholder(Status.FAILED, errorDrawable))
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        resource = null
        scope.trySend(Placeholder(Status.CLEARED, placeholder))
    }

    override fun onResourceReady(resource: Any, transition: Transition<in Any?>?) {
        throw UnsupportedOperationException()
    }

    override fun onResourceReady(
        resource: Any,
        model: Any,
        target: Target<Any?>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The status is RUNNING until the request reports isComplete, for example for a thumbnail,
        // and SUCCEEDED after. A null request also yields RUNNING. Returning true tells Glide the
        // listener has handled the result.
        return Resource(
            Status.RUNNING.takeIf { request?.isComplete != true } ?: Status.SUCCEEDED,
            resource,
            isFirstResource,
            dataSource,
        ).also {
            this.resource = it
            scope.trySend(it)
        }.let { true }
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Any?>,
        isFirstResource: Boolean
    ): Boolean {
        // The failure is re-sent only if a resource was already emitted and the request is neither
        // complete nor running.
        resource?.apply {
            request?.apply {
                if (!isComplete && !isRunning) {
                    scope.channel.trySend(
                        asFailure()
                    )
                }
            }
        }
        // Returning false lets Glide go on to call the target's onLoadFailed, which sends the
        // FAILED placeholder.
        return false
    }

    override fun getRequest(): Request? = request

    override fun setRequest(request: Request?) {
        this.request = request
    }

    /**
     * The first read skips the lock once the volatile size is set.
     */
    override fun getSize(cb: SizeReadyCallback) {
        // Re-check the size under the lock before queueing the callback.
        readySize?.let { cb.onSizeReady(it.width, it.height) }
            ?: synchronized(this) {
                readySize?.let { cb.onSizeReady(it.width, it.height) }
                    ?: pendingCallbacks.add(cb)
            }
    }

    override fun removeCallback(cb: SizeReadyCallback) {
        synchronized(this) {
            pendingCallbacks.remove(cb)
        }
    }
}
