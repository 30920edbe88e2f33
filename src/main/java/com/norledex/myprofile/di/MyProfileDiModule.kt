/*
 * Builds a Koin module that registers the factory's optional dependencies and both repository
 * implementations as singletons.
 */
package com.norledex.myprofile.di

import com.norledex.myprofile.repositories.impl.MyProfileRepositoryImpl
import com.norledex.myprofile.repositories.impl.OccupationRepositoryImp
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

fun myProfileDiModule(
    factory: MyProfileDiFactory?
) =
    module{
        single { factory?.tiersProfileRepository }
        single { factory?.navigator }
        // singleOf resolves each constructor parameter from this Koin context.
        singleOf(::MyProfileRepositoryImpl)
        singleOf(::OccupationRepositoryImp)
    }
