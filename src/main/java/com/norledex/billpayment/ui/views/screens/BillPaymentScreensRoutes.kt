/*
 * Defines a closed set of named screen destinations for bill payment, each carrying the route
 * string it is addressed by.
 */
package com.norledex.billpayment.ui.views.screens

/**
 * Being sealed, every subtype is listed here, so a `when` over these routes can be exhaustive
 * without an else branch.
 */
sealed class BillPaymentScreensRoutes(val route: String) {
    data object PayABillScreens : BillPaymentScreensRoutes("PayABillScreens")
    /**
     * The route string differs from the object name, so anything matching on the raw string must
     * use "BillPaymentScreensRoutesNav".
     */
    data object BillPaymentDetailsNavParentRoute : BillPaymentScreensRoutes("BillPaymentScreensRoutesNav")
    data object SearchPayeeScreen : BillPaymentScreensRoutes("SearchPayeeScreen")
    data object SearchPayeeWebViewScreen : BillPaymentScreensRoutes("SearchPayeeWebViewScreen")
    data object AddPayeeDetailScreen : BillPaymentScreensRoutes("AddPayeeDetailScreen")
    data object AddPayeeScreen : BillPaymentScreensRoutes("AddPayeeScreen")
    data object AddPayeeReviewScreen : BillPaymentScreensRoutes("AddPayeeReviewScreen")
    data object AddPayeeConfirmationScreen : BillPaymentScreensRoutes("AddPayeeConfirmationScreen")
    data object PayABillFormForSelectedPayee : BillPaymentScreensRoutes("PayABillFormForSelectedPayee")
    /**
     * The route string here is "SetUpBillPaymentLandingScreen", not the object name.
     */
    data object BillPaymentLandingScreen : BillPaymentScreensRoutes ("SetUpBillPaymentLandingScreen")
    data object MerchantBillSampleScreen : BillPaymentScreensRoutes("MerchantBillSampleScreen")
    data object PayABillTabletScreens : BillPaymentScreensRoutes("PayABillTabletScreens")
    data object CancelBillPaymentsHistoryScreen : BillPaymentScreensRoutes("CancelBillPaymentsHistoryScreen")
    data object FullErrorScreen : BillPaymentScreensRoutes("FullErrorScreen")
    data object ManagePayeesScreen : BillPaymentScreensRoutes("ManagePayeesScreen")
    data object EditPayeeScreen : BillPaymentScreensRoutes("EditPayeeScreen")
    /**
     * Only this route embeds a `{transaction}` placeholder as a query parameter, so its string is
     * a pattern rather than a fixed name.
     */
    data object CancelBillPaymentsDetailsScreen :BillPaymentScreensRoutes("CancelBillPaymentsDetailsScreen/?selectedTransaction={transaction}")
}
