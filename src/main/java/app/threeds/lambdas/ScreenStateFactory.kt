package app.threeds.lambdas

import androidx.compose.runtime.mutableStateOf

/**
 * Returns a new integer state starting at 0 for kind 2, and Unit for every other kind.
 */
class ScreenStateFactory(private val kind: Int) : () -> Any {
    /**
     * Kind 2 yields a fresh state holder each call, so callers never share one counter.
     */
    override fun invoke(): Any {
        return when (kind) {
            2 -> mutableStateOf(0)
            else -> Unit
        }
    }
}
