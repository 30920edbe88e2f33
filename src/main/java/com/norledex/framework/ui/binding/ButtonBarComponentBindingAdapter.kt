/*
 * Data binding adapter that sets up a ButtonBarComponent from a BindingButtonbarModel. A null
 * model hides the view. Otherwise it picks the layout, sets up the toolbar, fills text and click
 * listeners for up to three buttons, and finally applies the model's visibility.
 */
package com.norledex.framework.ui.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.norledex.framework.ui.binding.adapters.InfoBindingAdapter
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter
import com.norledex.framework.ui.views.ButtonBarComponent

/**
 * IDs that setButtonListener uses to target buttons: the left model maps to negative, right to
 * positive and extra to third.
 */
val negativeButtonId: Int = com.norledex.framework.ui.R.id.negative
val positiveButtonId: Int = com.norledex.framework.ui.R.id.positive
val thirdButtonId: Int = com.norledex.framework.ui.R.id.button_third

/**
 * With the default requireAll, this adapter runs only when a layout sets all three attributes.
 */
@BindingAdapter(
    value = [
        "buttonBarComponentModel",
        "buttonBarComponentPredefinedType",
        "buttonBarComponentLayoutId",
    ]
)
fun setButtonBarModel(
    view: ButtonBarComponent,
    model: BindingButtonbarModel?,
    definedType: Int,
    layoutId: Int
) {
    if (null == model) {
        view.visibility = View.GONE
    } else {
        when {
            // A nonzero predefined type takes precedence, and layoutId is used only when
            // definedType is 0.
            definedType != 0 -> {
                view.setLayout(definedType)
            }

            else -> {
                view.setLayoutId(layoutId)
            }
        }
        // Runs after the layout is chosen and before the button views are read.
        view.setupToolbar()
        // If the button view exists but its model slot is null, the listener is cleared so no
        // stale handler stays, and the existing text is left unchanged. A missing view skips both.
        view.leftButtonView?.let {
            model.left?.let { leftButtonModel ->
                InfoBindingAdapter.setter.setText(leftButtonModel.textInfo, it)
                view.setButtonListener(negativeButtonId, leftButtonModel.onClickListener)
            } ?: view.setButtonListener(negativeButtonId, null)
        }
        view.rightButtonView?.let {
            model.right?.let { rightButtonModel ->
                InfoBindingAdapter.setter.setText(rightButtonModel.textInfo, it)
                view.setButtonListener(positiveButtonId, rightButtonModel.onClickListener)
            } ?: view.setButtonListener(positiveButtonId, null)
        }
        view.extraButtonView?.let {
            model.extra?.let { extraButtonModel ->
                InfoBindingAdapter.setter.setText(extraButtonModel.textInfo, it)
                view.setButtonListener(thirdButtonId, extraButtonModel.onClickListener)
            } ?: view.setButtonListener(thirdButtonId, null)
        }
        // Visibility comes from model.isVisible and is applied last. A null model instead sets
        // GONE directly above.
        ViewBindingAdapter.changeVisibility(view, model.isVisible)
    }
}
