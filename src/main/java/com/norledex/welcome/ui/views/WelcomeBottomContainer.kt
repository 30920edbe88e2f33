package com.norledex.welcome.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.norledex.welcome.fragment.ForexRatesFragment

/**
 * Bottom area of the sign-on screen: when forex rates are to be shown it holds the forex rates
 * fragment, and it is hidden otherwise.
 */
class WelcomeBottomContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun setForexRates(show: Boolean) {
        visibility = if (show) VISIBLE else GONE
        // The fragment that holds this view places the forex rates among its own children.
        val fragmentManager = FragmentManager.findFragment<Fragment>(this).childFragmentManager
        val current = fragmentManager.findFragmentById(id)
        if (show && current !is ForexRatesFragment) {
            fragmentManager.beginTransaction().replace(id, ForexRatesFragment()).commit()
        } else if (!show && current != null) {
            fragmentManager.beginTransaction().remove(current).commit()
        }
    }
}
