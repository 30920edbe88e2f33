/*
 * Inflates a data-bound layout into this view group, keeps handles to its divider and state views,
 * and exposes its inner container as the place for child content. The lateinit fields and
 * innerViewGroupLayout can be read only after earlyAttachInnerLayout has run with a non-null
 * inflater.
 */
package com.norledex.component.statecontainer

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import com.norledex.component.BaseComponentBindingModel
import com.norledex.component.BaseViewGroupComponent
import com.norledex.framework.ui.databinding.ComponentStateContainerBinding
import com.norledex.framework.ui.views.state.StateComponent

class StateContainerComponent : BaseViewGroupComponent<BaseComponentBindingModel> {
	constructor(context: Context) : super(context)
	constructor(context: Context, attr: AttributeSet) : super(context, attr)
	constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr)

	lateinit var componentBinding: ComponentStateContainerBinding

	lateinit var outerContainer: LinearLayout
	lateinit var primaryDivider: View
	lateinit var secondaryDivider: View
	lateinit var state: StateComponent

	@SuppressLint("PrivateResource")
	override fun earlyAttachInnerLayout(inflater: LayoutInflater?) {
		// With a null inflater nothing is inflated, and every lateinit field stays unset.
		inflater?.let {
			// attachToRoot is false, so the root is added below with its own layout params.
			componentBinding = ComponentStateContainerBinding.inflate(inflater, this, false)
			componentBinding.lifecycleOwner = lifecycleOwner
			componentBinding.model = model
			// The presenter gets the same lifecycle owner and model as the binding.
			componentBinding.lifecycleOwner?.let { componentBinding.presenter = StateContainerComponentPresenter(lifecycleOwner = lifecycleOwner, model = model, context = this.context) }

			this.outerContainer = componentBinding.stateContainerComponentOuterContainer
			this.primaryDivider = componentBinding.stateContainerComponentPrimaryDivider
			this.secondaryDivider = componentBinding.stateContainerComponentSecondaryDivider
			this.state = componentBinding.stateContainerComponentState

			// Index -1 appends the root after any existing children.
			addViewInLayout(componentBinding.root, -1, componentBinding.root.layoutParams)
			ViewCompat.setImportantForAccessibility(this.rootView, IMPORTANT_FOR_ACCESSIBILITY_YES)
		}
	}

	/**
	 * Recomputed on every read by unwrapping ContextWrapper base contexts until one is a
	 * LifecycleOwner. A context that is neither of these throws ClassCastException.
	 */
	private val lifecycleOwner: LifecycleOwner
		get() {
			var context = context
			while (context !is LifecycleOwner) {
				context = (context as ContextWrapper).baseContext
			}
			return context
		}

	override val innerViewGroupLayout: ViewGroup get() {
		return componentBinding.stateContainerComponentInnerContainer
	}

	/**
	 * Uses GONE rather than INVISIBLE, so a hidden divider takes no space.
	 */
	fun setPrimaryDividerVisibility(isPrimaryDividerVisible: Boolean) {
		if (isPrimaryDividerVisible) {
			primaryDivider.visibility = View.VISIBLE
		} else {
			primaryDivider.visibility = View.GONE
		}
	}
}
