package com.norledex.accounts.gic.ui.fragment

import accounts.contextualinsights.ComposeContentLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController

/**
 * The GIC info dialog that the detail screens navigate to: shows the "gicInfoTitle" and
 * "gicInfoSubtitle" arguments in the banking theme (content kind 4).
 */
class InfoDescriptionDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        (view as ComposeView).setContent {
            ComposeContentLambda(4, this, navController).invoke(currentComposer, 0)
        }
    }
}
