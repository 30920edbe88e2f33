// Stand-in for the synthetic view properties that the Kotlin Android Extensions compiler plugin made
// for layout chat_text_view (the plugin no longer exists): each view of the layout, looked up by id.
package kotlinx.android.synthetic.main.chat_text_view.view

import android.view.View
import android.widget.TextView
import com.welrolix.convesationui.R
import com.welrolix.convesationui.views.StatusView

val View.chat_text: TextView
    get() = findViewById<TextView>(R.id.chat_text)!!

val View.timestamp_status: StatusView
    get() = findViewById<StatusView>(R.id.timestamp_status)!!
