// Stand-in for the synthetic view properties that the Kotlin Android Extensions compiler plugin made
// for layout bot_complete_view (the plugin no longer exists): each view of the layout, looked up by id.
package kotlinx.android.synthetic.main.bot_complete_view.view

import android.view.View
import com.welrolix.convesationui.R
import com.welrolix.convesationui.views.autocomplete.CustomedAutocompleteTextView

val View.completion_input: CustomedAutocompleteTextView
    get() = findViewById<CustomedAutocompleteTextView>(R.id.completion_input)!!
