package com.norledex.android.mobi.banking.modules.web.smartsearch

/**
 * Callback used by [SmartSearchFragment]:
 * mode 0 handles back press, mode 1 updates the url, any other mode tells
 * whether a deeplink should show a pop-up.
 */
class SmartSearchFragmentCallback(
    private val fragment: SmartSearchFragment,
    private val mode: Int,
) : (Any) -> Any {

    /**
     * The input is cast to String for modes other than 0, so a non-String argument throws
     * ClassCastException; mode 0 ignores the input entirely.
     */
    override fun invoke(p1: Any): Any {
        val input = p1
        return when (mode) {
            0 -> {
                fragment.exitToLauncher()
                // Returns Unit so modes 0 and 1 still satisfy the Any return type; only the else
                // branch yields a meaningful value.
                Unit
            }
            1 -> {
                fragment.viewModel.updateUrl(input as String)
                Unit
            }
            else -> fragment.viewModel.shouldShowPopUp(input as String)
        }
    }
}
