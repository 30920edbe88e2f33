package com.norledex.faq.ui

// kind 1: smart search, 2: message centre, otherwise: close the screen
internal class FaqActivityLambda(
    private val activity: FaqActivity,
    private val kind: Int
) : () -> Any {
    /**
     * The result is returned only as Any; callers rely on the side effect, not the value.
     */
    override fun invoke() = when (kind) {
        1 -> activity.launchSmartSearch()
        2 -> activity.startMessageCenter()
        else -> activity.finish()
    }
}
