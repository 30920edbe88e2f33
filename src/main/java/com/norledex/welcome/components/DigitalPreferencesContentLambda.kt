/*
 * Wraps the digital preferences screen body as a Compose content lambda that takes the scaffold's
 * PaddingValues. Each call lays out a full-size column padded by those values and remembers a
 * kind-2 StateSetterLambda over the shared Boolean state. It then hands that setter, with the
 * constructor's flags, presenter and callbacks, to DigitalPreferencesContent.
 */
package com.norledex.welcome.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import com.norledex.unifiedconsent.ui.screens.preferences.presenters.PreferencesPresenter

class DigitalPreferencesContentLambda(
    val isLoading: Boolean,
    val isEnabled: Boolean,
    val isSaving: Boolean,
    val presenter: PreferencesPresenter,
    val content: Function3<Any?, Any?, Any?, Unit>,
    val onToggle: (Any?) -> Unit,
    val onChange: (Any?) -> Unit,
    val onBack: () -> Unit,
    val onSave: () -> Unit,
    val onClose: () -> Unit,
    val state: MutableState<Boolean>
) : Function3<PaddingValues, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        unused: Int
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // remember has no keys, so the setter is built once and keeps the state object seen on
            // first composition; the cast only widens the type to fit the Any?-typed setter.
            @Suppress("UNCHECKED_CAST")
            val stateResetLambda = remember { StateSetterLambda(state as MutableState<Any?>, 2) }

            // The remembered setter fills onToggle and the constructor callbacks fill the
            // following slots in order, so onClose reaches DigitalPreferencesContent as onSkip.
            DigitalPreferencesContent(
                isLoading = isLoading,
                isEnabled = isEnabled,
                isSaving = isSaving,
                presenter = presenter,
                content = content,
                onToggle = stateResetLambda,
                onChange = onToggle,
                onBack = onChange,
                onSave = onBack,
                onClose = onSave,
                onSkip = onClose
            )
        }
    }
}
