/*
 * Builds the Koin start-up declaration for Android from logging, the application context and the
 * given modules. platformModule adds no definitions.
 */
package com.norledex.app.kmpintegration.di

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.module.Module
import org.koin.dsl.KoinAppDeclaration
import org.koin.dsl.module

val platformModule: Module = module {}

/**
 * The vararg array is converted to a list before it is handed to Koin.
 */
fun appDiDeclaration(@ApplicationContext context: Context, vararg modules: Module): KoinAppDeclaration = {
    androidLogger()
    androidContext(context)
    modules(modules.toList())
}
