/*
 * Builds SignOnViewModel instances for ViewModelProvider and stores the dependencies the view
 * model needs in its constructor. The secondary constructor gathers them from a SignOnFragment and
 * its hosting banking activity, while the primary constructor takes them directly. Each call to
 * create passes the stored values to a new view model and leaves the view model's today parameter
 * at its default, the current calendar.
 */
package com.norledex.signon.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.signon.services.SignOnCarouselRequestHelper
import com.norledex.signon.services.SignOnCarouselService
import com.norledex.signon.services.SignOnRequestHelper
import com.norledex.signon.services.SignOnService
import com.norledex.signon.ui.fragments.SignOnFragment
import com.norledex.signon.ui.fragments.SignOnFragmentArgs
import com.norledex.tools.core.CoroutineDispatcherProvider

class SignOnViewModelFactory(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val signOnCarouselService: SignOnCarouselService,
    private val signOnService: SignOnService,
    private val aemBaseUrl: String,
    private val args: SignOnFragmentArgs,
) : ViewModelProvider.Factory {

    /**
     * Takes the carousel and sign-on services from the hosting banking activity's request helpers,
     * and the AEM base url and navigation arguments from the fragment.
     */
    constructor(fragment: SignOnFragment) : this(
        CoroutineDispatcherProvider(),
        fragment.requireBankingActivity().getRequestHelpers().getHelper(SignOnCarouselRequestHelper::class.java) as SignOnCarouselService,
        fragment.requireBankingActivity().getRequestHelpers().getHelper(SignOnRequestHelper::class.java) as SignOnService,
        fragment.aemBaseUrl,
        fragment.args,
    )

    /**
     * The check accepts SignOnViewModel or any of its supertypes, such as ViewModel itself,
     * because isAssignableFrom asks whether modelClass can hold a SignOnViewModel. Any other class
     * throws IllegalArgumentException, and the unchecked cast to T holds because of that check.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(SignOnViewModel::class.java) -> {
                SignOnViewModel(
                    dispatcherProvider,
                    signOnCarouselService,
                    signOnService,
                    aemBaseUrl,
                    args,
                )
            }
            else -> throw IllegalArgumentException("SignOnViewModel Not Found")
        } as T
    }
}
