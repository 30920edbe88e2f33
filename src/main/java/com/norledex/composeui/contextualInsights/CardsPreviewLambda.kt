/*
 * Builds a composable lambda that shows the contextual insights section filled with three sample
 * cards for previews. Each time the lambda runs it builds the card list again and hands it to
 * ContextualInsightsCardsContent, which draws the section header above a card carousel.
 */
package com.norledex.composeui.contextualInsights

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.models.DynamicContent
import com.norledex.models.Insights
import dimensions.maxContentWidth

/**
 * Each Insights takes three DynamicContent values that pair English and French text, readable as a
 * heading, a description and a button label. The modifier limits the width to
 * MaterialTheme.maxContentWidth. Clicks are sent to an empty lambda, so any action link is
 * dropped.
 */
internal val CardsPreviewLambda: @Composable () -> Unit = {
    val contextualInsights = listOf(
        Insights(
            DynamicContent(
                "Your spending this month",
                "Vos dépenses du mois",
            ),
            DynamicContent(
                "Review your monthly spending trends versus your income with Insights.",
                "Examinez vos habitudes de dépenses par rapport à votre revenu.",
            ),
            DynamicContent(
                "Turn on Insights",
                "Activer À la loupe",
            ),
        ),
        Insights(
            DynamicContent(
                "Check your transactions",
                "Vérifiez vos opérations",
            ),
            DynamicContent(
                "Monitor your account activity with alerts on large transactions.",
                "Surveillez vos activités avec les alertes de grosses opérations.",
            ),
            DynamicContent(
                "Turn on Insights",
                "Activer À la loupe",
            ),
        ),
        Insights(
            DynamicContent(
                "Your bill’s changed",
                "Montant de facture inhabituel",
            ),
            DynamicContent(
                "Know if bill payments are higher or lower than usual with Insights.",
                "Découvrez les variations de vos factures avec À la loupe.",
            ),
            DynamicContent(
                "Turn on Insights",
                "Activer À la loupe",
            ),
        )
    )
    ContextualInsightsCardsContent(
        modifier = Modifier.widthIn(max = MaterialTheme.maxContentWidth),
        contextualInsightsCards = contextualInsights,
        onClickAction = {},
    )
}
