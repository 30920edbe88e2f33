/*
 * Lets a host supply the navigator and TiersProfileRepository; both default to null, so
 * implementers override only what they provide.
 */
package com.norledex.myprofile.di

import com.norledex.myprofile.repositories.api.TiersProfileRepository
import com.norledex.myprofile.ui.router.MyProfileFeatureNavigator

interface MyProfileDiFactory {
    /**
     * Gets the implementation of the Feature Navigator
     */
    val navigator: MyProfileFeatureNavigator?
        get() = null


    val tiersProfileRepository: TiersProfileRepository?
        get() = null
}
