/*
 * Inflates an icon-and-text layout into this frame and fills both from the icon and message XML
 * attributes. The message text can be replaced later through setMessage.
 */
package com.norledex.component.text

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.norledex.framework.ui.R

@SuppressLint("CustomViewStyleable")
class InlineMessage @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

	var message: TextView

	init {
		val array = context.obtainStyledAttributes(
			attrs, R.styleable.Component_InlineMessage, defStyle, 0
		)
		val iconDrawable: Drawable? = array.getDrawable(R.styleable.Component_InlineMessage_icon)
		val message = array.getString(R.styleable.Component_InlineMessage_message)
		// Both values are read out before the typed array is recycled.
		array.recycle()

		val inflater = LayoutInflater.from(context)
		// With attachToRoot true, the returned view is this frame, so the lookups search its
		// inflated children.
		val view = inflater.inflate(R.layout.layout_component_inline_message, this, true)
		// A missing icon attribute yields null, which leaves the image empty.
		view.findViewById<ImageView>(R.id.icon)!!.setImageDrawable(iconDrawable)

		this.message = view.findViewById<TextView>(R.id.message)!!.also { textView ->
			textView.text = message
		}
	}

	fun setMessage(messageString: String) {
		message.text = messageString
	}
}
