/*
 * Creates ManageCardViewModel instances for a ViewModelProvider. The dependencies are injected
 * once into this factory, and the same instances are passed to every view model that create
 * builds. A request for any class that cannot hold a ManageCardViewModel fails with an exception.
 */
package com.norledex.app.modules.managedebitcard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.accounts.data.AccountsRepository
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository
import com.norledex.app.modules.managedebitcard.DebitCardProductUseCase
import com.norledex.app.modules.managedebitcard.RosEligibilityUseCase
import com.norledex.data.PayProRepository
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.tools.core.CoroutineDispatcherProvider
import javax.inject.Inject

/**
 * These are held only so they can be passed on in create, where the argument order differs from
 * the order declared here.
 */
class ManageCardViewModelFactory @Inject constructor(
    private val manageCardRepository: ManageCardRepository,
    private val payProRepository: PayProRepository,
    private val dispatchers: CoroutineDispatcherProvider,
    private val errorRepository: APIErrorsRepository,
    private val productUseCase: DebitCardProductUseCase,
    private val eligibilityUseCase: RosEligibilityUseCase,
    private val accountsManager: AccountsManager,
    private val accountsRepository: AccountsRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true when modelClass is ManageCardViewModel or one of its supertypes, so a
        // request for ViewModel itself also gets a ManageCardViewModel.
        if (modelClass.isAssignableFrom(ManageCardViewModel::class.java)) {
            // T is erased at runtime, so the cast is unchecked; the check above ensures the
            // instance is assignable to modelClass.
            @Suppress("UNCHECKED_CAST")
            return ManageCardViewModel(
                manageCardRepository,
                errorRepository,
                payProRepository,
                productUseCase,
                dispatchers,
                eligibilityUseCase,
                accountsManager,
                accountsRepository
            ) as T
        }
        // This is reached for any class that is not ManageCardViewModel or one of its supertypes.
        throw IllegalArgumentException("ManageCardViewModel Not Found")
    }
}
