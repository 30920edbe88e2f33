package app.home.landing

import com.norledex.home.ui.HomeViewModel
import com.norledex.models.ContextualInsightsWidgetState

/**
 * Two-argument home screen callback: type 0 builds the end ad accessibility text, any other type launches insights.
 */
internal class HomeInsightsHandler(
    val viewModel: HomeViewModel,
    val actionType: Int
) : (Any?, Any?) -> Any? {
    /**
     * Both arguments are cast before the call, so a null or wrong-typed argument throws instead of
     * reaching the view model.
     */
    override fun invoke(serializedObject1: Any?, serializedObject2: Any?): Any? = when (actionType) {
        0 -> viewModel.getEndAdAccessibilityText(
            serializedObject1 as String,
            serializedObject2 as String
        )

        else -> viewModel.launchInsights(
            serializedObject1 as String,
            serializedObject2 as ContextualInsightsWidgetState
        )
    }
}
