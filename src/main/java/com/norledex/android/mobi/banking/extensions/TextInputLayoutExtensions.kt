package com.norledex.android.mobi.banking.extensions

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.get

import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.google.android.material.R
import com.google.android.material.textfield.TextInputLayout

import timber.log.Timber

/**
 * One id is shared by the error-text and helper-text icons, so a layout holding both texts in the
 * same parent gets a single icon that both functions reuse.
 */
val helperTextImageId: Int = View.generateViewId()

val additionalRightIcon = View.generateViewId()

/**
 * Shows or hides a start drawable icon in the LinearLayout containing the TextInputLayout's error text.
 *
 * When provided, displays the given drawable icon before the error text.
 * When null, hides any existing icon.
 *
 * @param drawableRes Drawable resource ID for the icon, or null to hide the icon.
 */
fun TextInputLayout.setStartErrorTextIcon(@DrawableRes drawableRes: Int?) {
    findViewById<AppCompatTextView>(com.google.android.material.R.id.textinput_error)?.let {
        val size = (it.lineHeight * 0.9).toInt()
        // The icon goes beside the text's container row, two levels up. If that ancestor isn't a
        // LinearLayout, the call does nothing.
        val parentLayout = it.parent.parent as? LinearLayout ?: return
        // A second call finds the icon made by the first instead of adding a duplicate. Only
        // visibility and image change.
        val imageView = parentLayout.findViewById<ImageView>(helperTextImageId) ?: parentLayout.run {
            ImageView(context).apply {
                id = helperTextImageId
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                // The width is 90% of the text line height. For example, a 40px line gives a
                // 36px-wide icon. The size is fixed when the icon is first created and isn't
                // recomputed later.
                layoutParams = FrameLayout.LayoutParams(size, FrameLayout.LayoutParams.MATCH_PARENT).apply {
                    // The right margin is 10 raw pixels, not dp, so the gap looks narrower on
                    // denser screens.
                    setMargins(0, 0, 10, 0)
                }
            }.also { imageViewCreated ->
                addView(
                    imageViewCreated,
                    0
                )
            }
        }
        // A null resource only hides the icon and keeps the last image, so passing a non-null
        // resource again brings it back.
        imageView.visibility = drawableRes?.let { View.VISIBLE } ?: View.GONE
        drawableRes?.let { resId -> imageView.setImageResource(resId) }
    }
}

/**
 * Shows or hides a start drawable icon in the LinearLayout containing the TextInputLayout's helper text.
 *
 * When provided, displays the given drawable icon before the helper text.
 * When null, hides any existing icon.
 *
 * @param drawableRes Drawable resource ID for the icon, or null to hide the icon.
 */
fun TextInputLayout.setStartHelperTextIcon(@DrawableRes drawableRes: Int?) {
    findViewById<AppCompatTextView>(com.google.android.material.R.id.textinput_helper_text)?.let {
        // Same sizing rule as the error icon: 90% of the helper text's line height.
        val size = (it.lineHeight * 0.9).toInt()
        val parentLayout = it.parent.parent as? LinearLayout ?: return
        // This looks up the same id as the error icon. If both texts share this parent, the two
        // calls overwrite one icon.
        val imageView = parentLayout.findViewById<ImageView>(helperTextImageId) ?: parentLayout.run {
            ImageView(context).apply {
                id = helperTextImageId
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                layoutParams = FrameLayout.LayoutParams(size, FrameLayout.LayoutParams.MATCH_PARENT).apply {
                    setMargins(0, 0, 10, 0)
                }
            }.also { imageViewCreated ->
                addView(
                    imageViewCreated,
                    0
                )
            }
        }
        imageView.visibility = drawableRes?.let { View.VISIBLE } ?: View.GONE
        drawableRes?.let { resId -> imageView.setImageResource(resId) }
    }
}


/**
 * Extracts and returns only the digits and decimal points from the text in this [TextInputLayout].
 *
 * @receiver TextInputLayout: The TextInputLayout instance to extract numbers from
 * @return String: The filtered string containing only digits and decimal points, or null if the editText or its text is null
 */
fun TextInputLayout.textAsNumbers(): String? {
    val text = this.editText?.text
    // Everything except digits and '.' is removed. For example, "$1,234.50" becomes "1234.50" and
    // "1.2.3" stays "1.2.3", so the result may still not be a valid number. Empty text gives "".
    return text?.replace("[^\\d.]".toRegex(), "")
}

/**
 * Adds an additional icon as a last item to the existing password toggle
 *
 */
fun TextInputLayout.withAdditionalPasswordToggleIcon() {
    // Get password toggle icon
    (findViewById<View>(R.id.text_input_end_icon))?.parent
        ?.let {
            if (it is ViewGroup) {
                // Finding the item to modify
                it
            } else {
                null
            }
        }?.let { parent ->
            val childCount = parent.childCount
            // The parent must hold only the end icon. A second call finds the wrapper as its
            // single child and wraps it again.
            if (childCount == 1) {
                // The reference is taken before removeAllViews so the original end icon can be
                // re-added inside the new row.
                val passwordItem = parent[0]
                val id = additionalRightIcon
                    // Adding a new item in the hierarchy
                val additionalIcon = ImageView(context).apply {
                    this.id = id
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                    // MATCH_PARENT width fills whatever space the horizontal wrapper gives it.
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    setImageResource(com.norledex.android.mobi.banking.R.drawable.ic_hide_password)
                    contentDescription = context.getString(com.norledex.android.mobi.banking.R.string.signon_show_password)
                    // This works by switching the transformation method on the EditText directly,
                    // apart from the layout's own toggle state.
                    setOnClickListener {
                        // Toggles whether the field's input is shown or masked
                        this@withAdditionalPasswordToggleIcon.editText?.let { field ->
                            field.transformationMethod =
                                if (field.transformationMethod is PasswordTransformationMethod) null
                                else PasswordTransformationMethod.getInstance()
                            // Changing the transformation method resets the cursor, so it goes
                            // back to the end of the text.
                            field.setSelection(field.length())
                        }
                    }
                    //Padding
                    val paddingInPx = context.run { DisplayUtils(this).convertDpToPx(12f) }
                    // 12dp is converted to pixels for each screen density, so the padding looks
                    // the same size on every screen.
                    setPadding(paddingInPx,paddingInPx,paddingInPx,paddingInPx)
                }
                // Add the new item
                parent.removeAllViews()
                // The wrapper row holds the original icon first and the new one after it, so the
                // new icon sits at the end.
                LinearLayout(context).apply {
                    this.id = View.generateViewId()
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
                    orientation = LinearLayout.HORIZONTAL
                    addView(passwordItem)
                    addView(additionalIcon)
                }.let(parent::addView)
            } else {
                Timber.e("Issue with TextInputLayout.withAdditionalPasswordToggleIcon: Expected exactly 1 child but got $childCount")
            }
        } ?: Timber.e("Issue with TextInputLayout.withAdditionalPasswordToggleIcon: Parent container is null.")
}
