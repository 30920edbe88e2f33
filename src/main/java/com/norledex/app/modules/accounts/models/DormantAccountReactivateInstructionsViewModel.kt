/*
 * A ViewModel holding a mutable account, which starts as Account.createAccountDefault() when no
 * account is passed.
 */
package com.norledex.app.modules.accounts.models

import androidx.lifecycle.ViewModel
import com.norledex.ebanking.models.Account

class DormantAccountReactivateInstructionsViewModel(var account: Account = Account.createAccountDefault()) : ViewModel()
