package com.norledex.app.kmpintegration.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Declares no definitions yet; it can still be passed to the Koin start-up like any other module.
 */
val nativeDiModule: Module = module {}
