// Stand-in for the synthetic view properties that the Kotlin Android Extensions compiler plugin made
// for layout carousel_item_view (the plugin no longer exists): each view of the layout, looked up by id.
package kotlinx.android.synthetic.main.carousel_item_view.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welrolix.convesationui.R

val View.c_item_constraint: ConstraintLayout
    get() = findViewById<ConstraintLayout>(R.id.c_item_constraint)!!

val View.c_item_text_container: LinearLayout
    get() = findViewById<LinearLayout>(R.id.c_item_text_container)!!

val View.c_item_thumb: ImageView
    get() = findViewById<ImageView>(R.id.c_item_thumb)!!

val View.c_item_title: AppCompatTextView
    get() = findViewById<AppCompatTextView>(R.id.c_item_title)!!

val View.c_item_description: AppCompatTextView
    get() = findViewById<AppCompatTextView>(R.id.c_item_description)!!

val View.c_item_options_container: LinearLayout
    get() = findViewById<LinearLayout>(R.id.c_item_options_container)!!
