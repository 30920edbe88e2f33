/*
 * Implements one LiveData observer whose integer mode picks among seven unrelated reactions,
 * casting target and dependency to different types in each branch. Modes 0 and 3 feed a
 * MediatorLiveData, and mode 4 dispatches an event. Modes 1, 2, 5 and the fallback update sign-on,
 * masthead, welcome and carousel screens. Passing objects that do not match the mode fails with
 * ClassCastException at the first cast.
 */
package com.norledex.app.modules.accounts.activities

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import android.view.ViewGroup
import com.norledex.app.R
import com.norledex.app.modules.systemaccess.verifyme.VerifyMeSignOnActivity
import com.norledex.app.modules.systemaccess.verifyme.VerifyMeSignOnClickListener
import com.norledex.component.masthead.MastheadComponent
import com.norledex.data.cdcc.ActionItemsResponse
import com.norledex.data.cdcc.models.KycStatusResponse
import com.norledex.ebanking.models.LoginCarouselContent
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight
import com.norledex.welcome.WelcomeActivity
import com.norledex.welcome.fragment.SignOnFormFragment
import com.norledex.welcome.fragment.SignOnScreenFragment
import com.norledex.welcome.fragment.SignOnScreenLayoutListener
import com.norledex.welcome.util.KycUtils
import com.norledex.welcome.viewmodel.LoginCarouselComponentModel

// Shared observer: mode selects which pair of bound objects the change is applied to.
@Suppress("UNCHECKED_CAST")
class ActivityLiveDataObserver(
    val mode: Int,
    val target: Any,
    val dependency: Any
)
    : Observer<Any?> {
    /**
     * Only modes 1, 4, 5 and the fallback use the emitted value. Modes 0, 2 and 3 ignore it and
     * read their own inputs.
     */
    override fun onChanged(value: Any?) {
        when (mode) {
            // This copies the dependency's current value rather than the emitted one, so the
            // mediator mirrors that LiveData whichever source fired. postValue delivers the value
            // later on the main thread.
            0 -> {
                (target as MediatorLiveData<FeatureHighlight?>).postValue(
                    (dependency as LiveData<FeatureHighlight?>).value
                )
            }
            1 -> {

                val it = value as SignOnFormFragment.FormType
                val target = this.target as VerifyMeSignOnActivity
                val signOnContainer = target.findViewById<FrameLayout>(R.id.sign_on_container)
                val params = signOnContainer.layoutParams as ViewGroup.MarginLayoutParams
                // The biometric form hides the text view and drops the container's bottom margin.
                // Any other form shows the view, wires its click to the sign-on listener in mode 1
                // and uses the large embedded padding as the bottom margin.
                if (it == SignOnFormFragment.FormType.BIOMETRIC) {
                    (dependency as TextView).visibility = View.GONE
                    params.setMargins(0, 0, 0, 0)
                } else {
                    params.setMargins(0, 0, 0,
                                      target.resources.getDimensionPixelSize(R.dimen.padding_layout_embedded_large))
                    (dependency as TextView).apply {
                        visibility = View.VISIBLE
                        setOnClickListener(VerifyMeSignOnClickListener(target, 1))
                    }
                }
                // Assigning the params back is what requests a new layout. Mutating them in place
                // alone would not reposition the container.
                signOnContainer.layoutParams = params
            }
            2 -> {
                (this.target as MastheadComponent).refreshActionBar(this.dependency as AppCompatActivity)
            }
            // The dependency is a function evaluated on every change, so the mediator receives a
            // freshly computed value, not the emitted one.
            3 -> {

                val livedata1 = target as MediatorLiveData<Any?>
                val postValue1 = this.dependency as () -> Any?
                livedata1.postValue(postValue1())
            }
            4 -> {

                val it = value
                // Null is ignored, so posting null to the dependency after dispatching does not
                // send the event again if that LiveData is the one observed here.
                if (it != null) {
                    val sendTCEvent = target as (Any) -> Any?
                    sendTCEvent(it)
                    (dependency as MutableLiveData<Any?>).postValue(null)
                }
            }
            5 -> {

                val it = value as KycStatusResponse
                val target = this.target as WelcomeActivity
                // The KYC review flag is stored on the activity's user before
                // handleActionItemsResponse runs, so it is already in place during that call.
                target.userLocal.isKycRequired = KycUtils.isKycReviewAllowed(it)
                target.handleActionItemsResponse(dependency as ActionItemsResponse)
            }
            else -> {

                // The fallback handles carousel content lists. The carousel model is set only when
                // download attempts equal the carousel size, for example 3 of 3. Only the first
                // item's offer is then marked displayed.
                val it = value as ArrayList<LoginCarouselContent>
                val target = this.target as SignOnScreenFragment
                if (target.signOnViewModel.imageDownloadAttempts == target.signOnViewModel.carouselSize) {
                    val model = dependency as LoginCarouselComponentModel
                    model.setCarouselContent(it, target.activity)
                    target.contentBinding.presenter?.apply { carouselComponentModel = model }
                    if (it.isNotEmpty()) it.first().offer?.displayed()
                }

                if (it.isNotEmpty()) {
                    // When the build_variant_cibc flag is false, the shadow image is shown but has
                    // no description and is excluded from accessibility services.
                    if (!target.resources.getBoolean(com.norledex.welcome.R.bool.build_variant_cibc)) {
                        target.contentBinding.backgroundShadowImg.visibility = View.VISIBLE
                        target.contentBinding.backgroundShadowImg.contentDescription = null
                        ViewCompat.setImportantForAccessibility(
                            target.contentBinding.backgroundShadowImg,
                            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
                        )
                    }

                    // The layout listener is added only when the fragment's context, resources and
                    // display metrics are all non-null. The metrics object itself is not read.
                    target.context?.resources?.displayMetrics?.also {
                        target.contentBinding.bottomContainer.addOnLayoutChangeListener(
                            SignOnScreenLayoutListener(target, 1)
                        )

                    }
                }

            }
        }
    }

}
