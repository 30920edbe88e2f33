/*
 * Holds the look of an autocomplete input and its suggestion list: the input's text style, a popup
 * background pair and a hint color, plus a row style and a row view factory for suggestions. The
 * context constructor fills every field with defaults from resources. The copy constructor takes
 * another config's field values as they are. The default factory inflates the row layout in create
 * and fills its text view in update, so update expects a view made by create or one holding the
 * same child id.
 */
package com.welrolix.convesationui.views.autocomplete

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.providers.ViewInfo
import com.welrolix.convesationui.structure.setStyleConfig
import com.welrolix.nanoengine.model.configuration.StyleConfig

import com.welrolix.sdkcore.utils.findChildView

open class CustomedAutocompleteUIConfig {

    class SuggestionUIConfig(context: Context) {

        /**
         * Callers can swap how suggestion rows are built: create builds a row view, and update
         * puts one suggestion's text and optional style on a row already built.
         */
        interface SuggestionFactory {
            fun create(context: Context, parent: ViewGroup) : View
            fun update(view: View, spannable: Spannable?, config: StyleConfig?)
        }

        /**
         * Default row text uses size 14, the autocomplete_input color and the default typeface;
         * the input field uses size 16 with the same color.
         */
        var rowStyleConfig = StyleConfig(14, context.resources.getColor(R.color.autocomplete_input), Typeface.DEFAULT)

        /**
         * Assigning another SuggestionFactory here changes how every later row is created and
         * filled.
         */
        var overrideFactory : SuggestionFactory = object : SuggestionFactory {

            override fun create(context: Context, parent: ViewGroup) : View {
               // attachToRoot is false, so the row comes back unattached for the caller to place,
               // while parent still supplies its layout params.
               return LayoutInflater.from(context).inflate(internal_info().layoutRes, parent, false)
            }

            // Sets the suggestion text, and the style if one was given, on the row's text view
            override fun update(view: View, spannable: Spannable?, config: StyleConfig?) {
                (view.findChildView(internal_info().innerActiveViewId) as? TextView)?.apply {
                    // A null spannable leaves the text view empty, and a null config keeps the
                    // view's current style.
                    text = spannable
                    config?.let { setStyleConfig(it)}
                }
            }
        }

        companion object {
            /**
             * One shared ViewInfo pairs the row layout with the id of its text view; create and
             * update both read it, so they agree on which child holds the text.
             */
            private val suggestionView = ViewInfo(R.layout.autocomplete_row, R.id.auto_row)

            fun internal_info(): ViewInfo {
                return suggestionView
            }
        }
    }

    var suggestionUIConfig: SuggestionUIConfig
    var inputStyleConfig: StyleConfig
    /**
     * First is the top-rounded drawable, second the bottom-rounded one.
     */
    var popupBackground: Pair<Drawable?, Drawable?>
    var hintColor: Int

    constructor(context: Context) {
        suggestionUIConfig = SuggestionUIConfig(context)

        inputStyleConfig = StyleConfig(16, context.getColor(R.color.autocomplete_input), Typeface.DEFAULT)

        val topRounded: Drawable? = context.getDrawable(R.drawable.autocomplete_rounded_top)
        val bottomRounded: Drawable? = context.getDrawable(R.drawable.autocomplete_rounded_bottom)

        popupBackground = Pair(topRounded, bottomRounded)
        hintColor = context.resources.getColor(R.color.autocomplete_hint)
    }

    /**
     * Only references are taken over, so both configs share the same SuggestionUIConfig,
     * StyleConfig and drawables; changing one of those objects shows in both, but reassigning a
     * field on one config leaves the other as it was.
     */
    constructor(uiConfig: CustomedAutocompleteUIConfig) {
        this.suggestionUIConfig = uiConfig.suggestionUIConfig
        this.inputStyleConfig = uiConfig.inputStyleConfig
        this.popupBackground = uiConfig.popupBackground
        this.hintColor = uiConfig.hintColor
    }
}
