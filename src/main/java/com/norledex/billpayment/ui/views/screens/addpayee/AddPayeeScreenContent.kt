package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Content of the add-payee screen: it shows the title given to AddPayeeScreenView.
 */
@Composable
fun AddPayeeScreenContent(title: String?) {
    Text(text = title.orEmpty())
}
