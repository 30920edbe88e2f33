package com.norledex.signon.ui.fragments.signonfooters

import android.view.View
import java.util.Locale

// kind 0 reloads the app configuration, any other kind toggles password visibility
class SignOnExpressCardClickHandler(private val fragment: SignOnExpressCardFormFragment, private val kind: Int) : View.OnClickListener {
    /**
     * The view argument is ignored; the lazy view models are created on first click if not yet
     * created.
     */
    override fun onClick(view: View?) {
        when(kind) {
            0 -> fragment.configViewModelLazy.value.fetchData(Locale.getDefault(), true, true)
            else -> fragment.viewModel.togglePasswordVisible()
        }
    }
}
