package com.norledex.framework.livedata

import android.view.View
import androidx.databinding.BaseObservable

/**
 * A base class for duplicating logic used for bindings in Presentation components/objects.
 */
open class BasePresenter : BaseObservable() {
    /**
     * Function for converting a [Boolean] to a view visibility constant.
     * @param isViewVisible `true` if the view should be visible.
     * @return [View.VISIBLE] if [isViewVisible] is `true`, else [View.GONE].
     */
    fun getVisibility(isViewVisible: Boolean) =
        if (isViewVisible) {
            View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so a hidden view takes no layout space.
            View.GONE
        }
}
