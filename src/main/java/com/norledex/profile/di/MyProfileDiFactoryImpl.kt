/*
 * Satisfies the MyProfileDiFactory contract without supplying a navigator, since the getter
 * returns null on every read, so callers must handle its absence.
 */
package com.norledex.profile.di

import com.norledex.myprofile.di.MyProfileDiFactory
import com.norledex.myprofile.ui.router.MyProfileFeatureNavigator

class MyProfileDiFactoryImpl : MyProfileDiFactory {

    override val navigator: MyProfileFeatureNavigator?
        get() {
            return null
        }
}
