/*
 * Builds a Koin module that registers DigitalPresentmentRepositoryImpl with factoryOf, so each
 * injection request creates a new instance through its constructor.
 */
package com.norledex.digitalpresentment.di

import com.norledex.digitalpresentment.data.datasources.DigitalPresentmentRepositoryImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

fun digitalPresentmentDiModule(factory: DigitalPresentmentDiFactory?): Module {
    return module {
        factoryOf(::DigitalPresentmentRepositoryImpl)
    }
}
