/*
 * Hilt module for the singleton component that builds a new AccessibilityHelpUseCase from the
 * injected Context each time one is requested.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ChoosePinModule {
    @Provides
    fun provideAccessibilityHelpUseCase(context: Context): AccessibilityHelpUseCase =
        AccessibilityHelpUseCase(context)
}
