/*
 * Renders the review block for a payee just added: the payee name, the account number and, only
 * while nicknameVisible holds true, the nickname, stacked in one full-width column with horizontal
 * padding.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.MaterialThemeHelper
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.AddPayeeResponse

@Composable
fun AddPayeeDetailSection(response: AddPayeeResponse, nicknameVisible: MutableState<Boolean>) {

	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(horizontal = MaterialThemeHelper.spacing(MaterialTheme)),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		ReviewPayeeBlockText(stringResource(id = R.string.payee), response.name)
		// The third argument is the negation of nicknameVisible, so whichever row ends up last in
		// the column, account or nickname, is the one passed true.
		ReviewPayeeBlockText(stringResource(id = R.string.bill_payment_add_payee_account_number), response.account, nicknameVisible.value.not())
		if (nicknameVisible.value) {
			ReviewPayeeBlockText(stringResource(id = R.string.bill_payment_add_payee_nickname), response.nickname, true)
		}
	}

}
