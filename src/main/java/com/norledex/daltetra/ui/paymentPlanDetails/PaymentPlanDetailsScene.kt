/*
 * Hosts the plan details scene. It takes the view model from Koin, attaches it once, and collects
 * its UI state. It then hands the view model and that state to the content classes that build the
 * Scaffold's top bar and body. The preview wraps the scene in the banking theme.
 */
package com.norledex.daltetra.ui.paymentPlanDetails

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.daltetra.ui.screens.paymentDetails.DalteTraPlanDetailsViewModel
import com.norledex.theme.BankingTheme
import org.koin.compose.koinInject

@Composable
fun PaymentPlanDetailsScene(){
    val model = koinInject<DalteTraPlanDetailsViewModel>()

    // Keyed on Unit, so attachViewModel runs once when the scene enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        model.attachViewModel()
    }
    // Kept as a State object rather than a delegated value, so the content classes read the
    // current value themselves.
    val state = model.planDetailsUiState.collectAsState()

    Scaffold(
        topBar = { PaymentPlanDetailsColumnContent(model, state)() },
        content = {  paddingValues ->
            PaymentPlanDetailsScaffoldContent(model, state)(paddingValues)
        },
    )
}

@Preview(showBackground = true)
@Composable
fun PaymentPlanDetailsScenePreview(){
    BankingTheme(true) {
        PaymentPlanDetailsScene()
    }
}
