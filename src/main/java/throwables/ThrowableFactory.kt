/*
 * Wraps a caught throwable in a new throwable built reflectively from the given constructor. The
 * original becomes the cause, and its message is carried over whenever the chosen constructor
 * takes one.
 */
package throwables

import java.lang.reflect.Constructor

// kind picks the constructor shape: (message, cause), (message), (cause) or no arguments
public class ThrowableFactory(private val constructor: Constructor<*>, private val kind: Int) : (Throwable) -> Throwable {
    override fun invoke(e: Throwable): Throwable {
        return when (kind) {
            0 -> {
                constructor.newInstance(e.message, e) as Throwable
            }
            1 -> {
                val ex = constructor.newInstance(e.message)
                (ex as Throwable).initCause(e)
                ex
            }
            2 -> {
                constructor.newInstance(e) as Throwable
            }
            else -> {
                val ex = constructor.newInstance()
                (ex as Throwable).initCause(e)
                ex
            }
        }
    }
}
