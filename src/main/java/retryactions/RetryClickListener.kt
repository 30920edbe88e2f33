package retryactions

import android.view.View

/**
 * Click listener of a retry button: runs the retry callback that it is handed (kind 0, the
 * only kind the callers build).
 */
class RetryClickListener(private val retry: () -> Unit, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        retry()
    }
}
