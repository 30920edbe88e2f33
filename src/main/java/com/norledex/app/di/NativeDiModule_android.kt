/*
 * Supplies the Android platform module, which declares no bindings.
 */
package com.norledex.app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The factory argument is not used here.
 */
fun platformNativeDiModule(factory: NativeDiFactory): Module = module {
}
