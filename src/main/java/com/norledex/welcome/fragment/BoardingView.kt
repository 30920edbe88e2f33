package com.norledex.welcome.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * Root view of a boarding card that shows a conversion rate: the whole card answers taps with the
 * listener it is handed.
 */
class BoardingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun onConversionRateClickListener(listener: View.OnClickListener?) {
        setOnClickListener(listener)
    }
}
