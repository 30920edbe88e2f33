package com.norledex.daltetra.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.dispatch.ScreenLambda
import com.norledex.app.di.findRouter
import com.norledex.daltetra.ui.navigation.DalteTraFeatureNavigatorImpl
import com.norledex.daltetra.ui.router.DalteTraFeatureRouter
import org.koin.core.component.KoinComponent

class DalteTraActivity() : ComponentActivity(), KoinComponent, InstallmentPaymentNavigationInterface {
    private val dalteTraViewModel: DalteTraViewModel by viewModels {
        DalteTraViewModelFactory(this)
    }
    /**
     * Read lazily from the launching intent's INSTALLMENT_PAYMENTS_EXTRAS link; null when started without it.
     */
    internal val deeplink: String? by lazy { intent.extras?.getString("INSTALLMENT_PAYMENTS_EXTRAS") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is wired before the nav host is built, and the screens get this screen's own
        // view-model provider (the composition local's default one is shared by every launch).
        setContent {
            ScreenLambda(this, 16).invoke(currentComposer, 0)
        }
    }

    // Hands the nav controller and this activity to the feature navigator registered under the router name
    internal fun setupNavigator(navController: NavHostController) {
        // The router must be registered under this exact name; the cast on the next line throws if
        // its navigator is missing or of another type.
        val router = getKoin().findRouter("daltetra-router")
        val navigatorImpl = (router as? DalteTraFeatureRouter)?.navigator as DalteTraFeatureNavigatorImpl
        navigatorImpl.navigator = navController
        navigatorImpl.dalteTraNavigation = this
    }

    override fun onBackPress() {
        val resultIntent = Intent()
        // Returns the converted transaction ids to the caller under this key; the list is copied
        // into an ArrayList because the intent extra requires one.
        resultIntent.putStringArrayListExtra("CONVERTED_TRANSACTIONS", ArrayList(dalteTraViewModel.getConvertedTransactions()))
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared list after the activity is gone, so a later launch starts empty; this
        // runs after the result was already set in onBackPress.
        if (!isChangingConfigurations) dalteTraViewModel.clearConvertedTransactions()
    }
}
