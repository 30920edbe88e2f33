/*
 * Compose-based activity for the reset-password FAQ screen. It gets its view model from an
 * injected factory and sets its content from a root built with the activity itself. The drawer id
 * is set on the intent before super.onCreate. The drawer, message centre and action-bar back are
 * all turned off, and no action bar controller is created.
 */
package com.norledex.password.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.password.R
import com.norledex.password.ui.viewmodel.ResetPasswordFaqViewModel
import com.norledex.password.ui.viewmodel.ResetPasswordFaqViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ResetPasswordFaqActivity : Hilt_ResetPasswordFaqActivity() {

    /**
     * Hilt fills this during super.onCreate, so it must not be read before then.
     */
    @Inject
    lateinit var resetPasswordFaqViewModelFactory: ResetPasswordFaqViewModelFactory

    /**
     * The delegate is lazy: the factory is consulted only on first access, and the view model then
     * outlives configuration changes.
     */
    val viewModel by viewModels<ResetPasswordFaqViewModel> { resetPasswordFaqViewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.putExtra("drawer", SidePanelDrawerType.RESET_PASSWORD.id)
        super.onCreate(savedInstanceState)

        // The suppression silences the unchecked-cast warning for the cast to the composable
        // lambda that setContent takes.
        @Suppress("UNCHECKED_CAST")
        setContent(content = ResetPasswordFaqRootContent(this) as @Composable () -> Unit)
    }

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null
    /**
     * hasDrawer returns false here, while ResetPasswordActivity returns true for the same drawer
     * id.
     */
    override fun hasDrawer(): Boolean = false
    override fun hasMessageCentre(): Boolean = false
    override fun hasActionBarBack(): Boolean = false
}
