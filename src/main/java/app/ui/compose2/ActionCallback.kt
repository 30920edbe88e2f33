/*
 * Wraps a callback as a no-argument function that, when invoked, passes the stored text to it,
 * either raw or wrapped in an event depending on kind.
 */
package app.ui.compose2

import com.norledex.edesauthmobile.SysaTecEvent

class ActionCallback(
    private val callback: (Any) -> Unit,
    private val text: String,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> callback(text)
        1 -> callback(text)
        // Kind 2 is the only branch that returns true; every other branch returns whatever the
        // callback returns.
        2 -> {
            callback(text)
            true
        }
        3 -> callback(text)
        4 -> callback(text)
        // Kinds 5 to 8 pass SysaTecEvent.LaunchWebView built from the text instead of the bare
        // string.
        5 -> callback(SysaTecEvent.LaunchWebView(text))
        6 -> callback(SysaTecEvent.LaunchWebView(text))
        7 -> callback(SysaTecEvent.LaunchWebView(text))
        8 -> callback(SysaTecEvent.LaunchWebView(text))
        9 -> callback(text)
        else -> callback(text)
    }
}
