package com.norledex.services.utilities.tools

/**
 * Immutable set of in-flight request ids used to report loading state to views.
 *
 */
class CountedLoading(
    val loading: Set<String> = setOf(),
    val tag: String = "default",
) {

    fun isLoading() = loading.isNotEmpty()

    fun update(requestId: String, isLoading: Boolean): CountedLoading {
        // Works on a copy so this instance stays unchanged; the result carries the same tag.
        val loadingRequestsCopy = loading.toMutableSet()

        if (isLoading) {
            // Set semantics: starting the same id twice still needs only one finish to clear it.
            loadingRequestsCopy.add(requestId)
        } else {
            // Removing an id that was never added leaves the set unchanged.
            loadingRequestsCopy.remove(requestId)
        }

        return CountedLoading(
            loadingRequestsCopy,
            tag
        )
    }
}
