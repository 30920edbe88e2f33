/*
 * Supplies one of several landing-fragment dependencies or side effects, picked by a fixed
 * selector, as an untyped value. Callers must cast the result to match the selector they chose.
 */
package com.norledex.rallaren

import com.norledex.android.mobi.banking.base.data.ObjectMapper
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.launchHelpers.FaqLaunchHelper
import com.norledex.android.mobi.banking.modules.featurehighlight.FeatureHighlightRepositoryImp
import com.norledex.android.mobi.banking.service.moshi
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyEventListener
import com.norledex.tools.core.CoroutineDispatcherProvider

class RallarenLandingFragmentProvider(private val fragment: RallarenLandingFragment, private val selector: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
    return when (selector) {
         0 -> {
            // Safe cast, so a context that is not an RallarenMoveMoneyEventListener yields null.
            fragment.context as? RallarenMoveMoneyEventListener
        }
         1 -> {
            // Unlike selector 0, this is a hard cast. It throws if the context is null or does not
            // implement Callback.
            fragment.context as RallarenLandingFragment.Callback
        }
         2 -> {
             // A new repository and resource factory are built on every call; nothing is cached.
             FeatureHighlightRepositoryImp(
                 ResourceFactory(
                     fragment.resources, CoroutineDispatcherProvider(), ObjectMapper(moshi)
                 )
             )
        }
         else -> {
          FaqLaunchHelper.launchFaqEmt(fragment.requireActivity())
          // The launch is a side effect, so Unit is returned to give this branch a value.
          Unit
         }
    }
    }
}
