/*
 * Builds a Koin module registering the repository and router as singletons, each created once by
 * constructor injection.
 */
package com.norledex.transfer.di

import com.norledex.transfer.data.datasources.TransferRepositoryImpl
import com.norledex.transfer.ui.router.TransferFeatureRouter
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

fun transferDiModule() = module {
    singleOf(::TransferRepositoryImpl)
    singleOf(::TransferFeatureRouter)
}
