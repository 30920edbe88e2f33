/*
 * A masthead component that inflates a title layout straight into the base binding's action bar
 * and binds it to the shared model. Once inflated, it schedules a delayed switch of the model's
 * navigation type to CLOSE.
 */
package com.norledex.component.masthead

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import com.norledex.framework.ui.databinding.ComponentMastheadTitleBinding

@Deprecated("see SystemActionbarController")
class TitleMastheadComponent : MastheadComponent {

    val variant: Int = 1

    /** Index of the toolbar child that takes the accessibility focus. */
    var accessibilityFocusIndex: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr)

    override fun attachInnerLayout(inflater: LayoutInflater) {
        super.attachInnerLayout(inflater)
        val binding = ComponentMastheadTitleBinding.inflate(
            inflater,
            componentMastheadBinding.actionbar,
            true
        )
        binding.model = model

        // This runs 2250 ms later on the looper of the calling thread, and LiveData.value may only
        // be set on the main thread.
        Handler().postDelayed({ getModel().navigationTypeLiveData.value = MastheadNavigationType.CLOSE }, 2250)
    }
}
