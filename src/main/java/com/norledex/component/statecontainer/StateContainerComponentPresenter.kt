/*
 * Maps a component model's observed state list onto three data-bound properties: whether the state
 * component shows, the accessibility content description and the divider color resource. Each
 * emission of the model's stateList recomputes these values, and each setter notifies the binding
 * so that bound views refresh.
 */
package com.norledex.component.statecontainer

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleOwner
import com.norledex.component.BaseComponentBindingModel
import com.norledex.component.ComponentState
import com.norledex.framework.ui.views.state.State

class StateContainerComponentPresenter(
	val lifecycleOwner: LifecycleOwner,
	val model: BaseComponentBindingModel,
	val context: Context
) : BaseObservable() {

	init {
		// With a non-null list, visibility follows whether the list has entries, and the
		// highest-priority state supplies both the description and the color.
		fun List<State>?.setupStates() {
			this?.let { stateList ->
				stateComponentVisible = stateList.isNotEmpty()

				stateList.findHighestPriorityState().let { state ->
					contentDescription = state.statusContentDescription(context, model.accessibilityModel?.contentDescription)
					dividerColorResource = state.colorRes
				}
			} ?: run {
				// A null list hides the component. Description and color change only when an
				// accessibility model exists; otherwise the earlier values stay.
				stateComponentVisible = false

				model.accessibilityModel?.let { accessibilityModel ->
					contentDescription = accessibilityModel.getStatusContentDescription(context)
					dividerColorResource = ComponentState.DEFAULT.colorRes
				}
			}
		}

		// Observation is bound to lifecycleOwner, so LiveData delivers updates only while that
		// owner is active.
		model.stateList.observe(lifecycleOwner) { stateList ->
			stateList.setupStates()
		}
	}

	@Bindable
	var stateComponentVisible = false
		set(value) {
			field = value
			notifyPropertyChanged(com.norledex.framework.ui.BR.stateComponentVisible)
		}

	@Bindable
	var contentDescription = ""
		get() = field.trim() //remove any leading and trailing spaces
		set(value) {
			// The raw value is stored untrimmed, and trimming happens on every read, so bound
			// views see the trimmed text.
			field = value
			notifyPropertyChanged(com.norledex.framework.ui.BR.contentDescription)
		}

	@Bindable
	var dividerColorResource = ComponentState.DEFAULT.colorRes
		set(value) {
			field = value
			notifyPropertyChanged(com.norledex.framework.ui.BR.dividerColorResource)
		}

}
