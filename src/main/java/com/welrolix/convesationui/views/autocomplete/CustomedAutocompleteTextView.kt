/*
 * An autocomplete text field that asks an AutocompleteProvider for suggestions as the user types
 * and shows them in a dropdown backed by AutocompleteAdapter. Each text change goes from
 * onTextChanged to the provider's produce callback. That callback either reports an error or,
 * through runOnView, fills the adapter if the result's query still equals the current text. A
 * discardText flag, set before text is changed in code, makes the next onTextChanged skip the
 * lookup. Turning autocomplete off removes the adapter and pauses the provider; turning it on
 * reverses both.
 */
package com.welrolix.convesationui.views.autocomplete

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.welrolix.sdkcore.utils.ErrorListener
import shared.utils.android.extensions.runOnView
import shared.utils.android.extensions.shouldSaveDropdownState
import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.providers.AutocompleteProvider
import com.welrolix.convesationui.structure.setStyleConfig
import kotlin.properties.Delegates

/**
 * custom implementation of AppCompatAutoCompleteTextView
 *
 */
class CustomedAutocompleteTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    /**
     * When true, the next onTextChanged resets it and returns without querying; set by
     * replaceText, setTextOnly and by restoring a state saved with the dropdown closed.
     */
    private var discardText = false

    interface DropdownListener {
        fun onDismiss()
        fun onSelection(item: Spannable)
        fun onOpen(aboveAnchor: Boolean?)
    }

    var listener: DropdownListener? = null
    var errorListener : ErrorListener? = null

    var useSelectedTextOnSelection = false

    var uiConfig : CustomedAutocompleteUIConfig = CustomedAutocompleteUIConfig(context)
        set(value) {
            field = value
            updateUI()
        }

    /**
     * onOpen fires only for a non-null value that differs from the old one. Dismissal resets the
     * value to null, so every later open reports again. A popup above its anchor gets vertical
     * offset -2, otherwise 0.
     */
    var isPopupAboveAnchor: Boolean? by Delegates.observable<Boolean?>(null) {_, old, new ->
        if (new != null && old != new) {
            listener?.onOpen(new)
            dropDownVerticalOffset = if (new == true) -2 else 0
        }
    }

    private var enabledFlag: Boolean = true
    /**
     * Reads true only when the local flag is set and a provider exists and is not paused, so a
     * null provider reads as disabled.
     */
    var autocompleteEnabled: Boolean
        get() = enabledFlag && aProvider?.paused == false
        set(value) {
            // If the effective state already matches, only the flag is stored; setting false with
            // no provider therefore skips disableAutocomplete.
            if (autocompleteEnabled == value) {
                enabledFlag = value
                return
            }

            enabledFlag = value

            if (value) {
                enableAutocomplete()
            } else {
                disableAutocomplete()
            }
        }

    var aProvider: AutocompleteProvider? = null
        set(value) {
            // Assigning null calls clear(), which sets this property to null again; the inequality
            // check stops that from recursing.
            if (value != field) {
                field = value

                if (null == value) {
                    clear()
                }
            }
        }

    init {
        animation = null
        dropDownHeight = WindowManager.LayoutParams.WRAP_CONTENT
        dropDownHorizontalOffset = left
        dropDownVerticalOffset = 0
        threshold = 1

        setAutocompleteAdapter(context)

        setListeners()

        // The pair from uiConfig supplies one background for a popup above the anchor and one for
        // every other position.
        setDropDownBackgroundDrawable(getDropdownDrawable(context, uiConfig.popupBackground))
        setStyleConfig(uiConfig.inputStyleConfig)
    }

    /**
     * Null while autocomplete is disabled, because disableAutocomplete sets the adapter to null.
     */
    private val autoAdapter get() = adapter as? AutocompleteAdapter

    private fun setAutocompleteAdapter(context: Context) {
        val adapter = AutocompleteAdapter(context, R.layout.autocomplete_row)
        setAdapter(adapter)
    }

    private fun setListeners() {
        setOnDismissListener {
            Log.d("autocomplete", "popup dismiss")
            isPopupAboveAnchor = null
            listener?.onDismiss()
        }

        // Only Spannable items reach the listener; every click then empties the adapter and closes
        // the dropdown.
        onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val result = adapter.getItem(position)

                val spannable = result as? Spannable

                listener?.let {
                    if (null != spannable) {
                        it.onSelection(spannable)
                    }
                }
                clearSuggestions()
            }
        }
    }

    private fun setSuggestions(list: List<Spannable>) {
        autoAdapter?.update(list)
    }

    private fun clearSuggestions() {

        autoAdapter?.clear()

        // Any exception from dismissing is swallowed.
        try {
            dismissDropDown()
        } catch (e: Exception) {
            return
        }

    }

    private fun updateUI() {

        uiConfig.let {
            setStyleConfig(it.inputStyleConfig)
            autoAdapter?.setUiConfig(it.suggestionUIConfig)
            setDropDownBackgroundDrawable(getDropdownDrawable(context, it.popupBackground))
            setHintTextColor(it.hintColor)
        }
    }

    private fun disableAutocomplete() {
        clearSuggestions()
        setAdapter(null)
        aProvider?.paused = true
    }

    private fun enableAutocomplete() {
        aProvider?.paused = false
        if (null == adapter) {
            setAutocompleteAdapter(context)
        }
    }

    /**
     * With super skipped, window focus changes get none of the base view's handling.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        // Intentionally does not call super.
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(null)
            // Saved dropdownState false sets discardText, so the setText below runs no lookup; an
            // absent key lets the lookup run.
            discardText = state.containsKey(DropdownState) && !state.getBoolean(DropdownState)
            setText(state.getString(TextState))
            return
        }
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return Bundle().also {
            it.putParcelable(InstanceState, super.onSaveInstanceState())
            it.putString(TextState, text.toString())
            if (shouldSaveDropdownState(context)) {
                it.putBoolean(DropdownState, isPopupShowing)
            }
        }
    }

    /**
     * Runs for both typing and code edits, unless discardText is set.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (discardText) {
            discardText = false
            return
        }
        // True for null or blank text. The adapter is cleared only when nothing was inserted, as
        // with a deletion; typing a space into empty text leaves it as is.
        if (text?.isBlank() != false) {
            if (lengthAfter == 0) {
                autoAdapter?.clear()
            }
            return
        }

        aProvider?.produce(text.toString()) { result ->
            result.error?.let {
                errorListener?.onError(it)
                clearSuggestions()
            } ?: runOnView(this@CustomedAutocompleteTextView) {
                // Stale results are dropped: a reply for "a" that arrives after the text became
                // "ab" is ignored.
                if (result.data != null && result.query == this@CustomedAutocompleteTextView.text.toString()) {
                    setSuggestions(result.data!!)
                }
            }
        }
    }

    override fun replaceText(text: CharSequence?) {
        discardText = true
        // The base view calls this with the chosen item; the field is emptied unless
        // useSelectedTextOnSelection is set, and discardText stops the change from starting a new
        // query.
        super.replaceText(if (!useSelectedTextOnSelection) "" else text)
    }

    /**
     * Replaces the text and puts the cursor at its end without querying the provider.
     */
    fun setTextOnly(text: CharSequence) {
        clearSuggestions()
        discardText = true
        setText(text)
        setSelection(text.length)
    }

    override fun showDropDown() {

        Log.v("autocomplete", "popup open: isPopupShowing = $isPopupShowing")

        if (!autocompleteEnabled) return

        super.showDropDown()
        // Storing the popup's side triggers the isPopupAboveAnchor observer, which notifies the
        // listener and adjusts the offset.
        isPopupAboveAnchor = internalPopup()?.isAboveAnchor
    }

    /**
     * Leaves the view with no provider, so autocompleteEnabled reads false until a new one is
     * assigned.
     */
    fun clear() {
        clearSuggestions()
        aProvider = null
    }

    companion object {

        const val InstanceState = "instanceState"
        const val TextState = "textState"
        const val DropdownState = "dropdownState"

        fun getDropdownDrawable(context: Context, drawables: Pair<Drawable?, Drawable?>) : StateListDrawable {
            var drawable = StateListDrawable()
            val (aboveAchorDrawable, otherDrawable) = drawables

            drawable.addState(intArrayOf(android.R.attr.state_above_anchor), aboveAchorDrawable)
            // The empty state set matches every state, so it must be added after the above-anchor
            // entry or it would always win.
            drawable.addState(IntArray(0), otherDrawable)

            return drawable
        }
    }
}
