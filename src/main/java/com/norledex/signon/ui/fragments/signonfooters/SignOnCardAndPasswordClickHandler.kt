package com.norledex.signon.ui.fragments.signonfooters

import android.view.View
import java.util.Locale

// kind 0 reloads the app configuration, any other kind toggles password visibility
class SignOnCardAndPasswordClickHandler(private val fragment: SignOnCardAndPasswordFormFragment, private val kind: Int) : View.OnClickListener {
    /**
     * The view argument is ignored, so one handler instance per kind can be shared by any number
     * of views.
     */
    override fun onClick(view: View?) {
        when(kind) {
            0 -> fragment.configurationViewModel.fetchData(Locale.getDefault(), true, true)
            else -> fragment.viewModel.togglePasswordVisible()
        }
    }
}
