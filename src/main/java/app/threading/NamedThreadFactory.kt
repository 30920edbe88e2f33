package app.threading

import java.util.concurrent.ThreadFactory

/**
 * Thread factory that gives every created thread the same name and daemon flag.
 */
class NamedThreadFactory(
    private val threadName: String,
    private val daemon: Boolean,
) : ThreadFactory {
    /**
     * Every thread gets the same name, so threads from this factory cannot be told apart by name.
     */
    override fun newThread(runnable: Runnable?): Thread = Thread(runnable, threadName).apply {
        isDaemon = daemon
    }
}
