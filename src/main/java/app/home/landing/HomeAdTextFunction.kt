/*
 * Wraps getStartAdAccessibilityText as a six-parameter function object that takes the same six
 * arguments in the same order. It returns the view model's string unchanged.
 */
package app.home.landing

import com.norledex.home.ui.HomeViewModel

internal class HomeAdTextFunction(
    val viewModel: HomeViewModel
) : (Boolean, String, String, String, String, String) -> String {
    override fun invoke(
        isAdvertisementAvailable: Boolean,
        startAdText: String,
        endAdText: String,
        title: String,
        ctaMessage: String,
        browserText: String
    ): String = viewModel.getStartAdAccessibilityText(
        isAdvertisementAvailable,
        startAdText,
        endAdText,
        title,
        ctaMessage,
        browserText
    )
}
