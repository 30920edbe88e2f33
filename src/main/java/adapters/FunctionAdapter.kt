package adapters

/**
 * A text field's clear-value action (kind 26): hands an empty value to the field's change
 * callback.
 */
class FunctionAdapter(
    private val onValueChange: (Any?) -> Any?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        onValueChange("")
    }
}
