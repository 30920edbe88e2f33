package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.norledex.tools.basic.Utils

/**
 * Touch listener of a search result list (kind 4): touching the list hides the keyboard; the touch
 * itself still goes to the list.
 */
class ListTouchListener(private val view: View, private val kind: Int) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        Utils.hideKeyboard(view)
        return false
    }
}
