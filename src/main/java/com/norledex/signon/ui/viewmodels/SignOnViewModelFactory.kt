package com.norledex.signon.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.signon.services.SignOnCarouselService
import com.norledex.signon.services.SignOnService
import com.norledex.signon.ui.fragments.SignOnFragmentArgs
import com.norledex.tools.core.CoroutineDispatcherProvider

/**
 * This supplies the constructor arguments that the default provider cannot. The today argument is
 * left to its default, the current calendar.
 */
class SignOnViewModelFactory(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val signOnCarouselService: SignOnCarouselService,
    private val signOnService: SignOnService,
    private val aemBaseUrl: String,
    private val args: SignOnFragmentArgs,
) : ViewModelProvider.Factory {

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        return when {
            // Any request whose class is not SignOnViewModel or one of its supertypes throws
            // IllegalArgumentException. The cast to T is unchecked, which is sound because only
            // SignOnViewModel is built.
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
