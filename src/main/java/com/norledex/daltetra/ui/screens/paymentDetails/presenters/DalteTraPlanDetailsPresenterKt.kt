/*
 * Declares an empty class in this package, with no members or constructor parameters.
 */
package com.norledex.daltetra.ui.screens.paymentDetails.presenters

class DalteTraPlanDetailsPresenterKt
