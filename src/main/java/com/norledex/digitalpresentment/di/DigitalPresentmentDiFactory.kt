/*
 * Declares one overridable hook, getNavigator, which returns null unless an implementer supplies a
 * navigator.
 */
package com.norledex.digitalpresentment.di

import com.norledex.digitalpresentment.ui.router.DigitalPresentmentFeatureNavigator

interface DigitalPresentmentDiFactory {
    fun getNavigator(): DigitalPresentmentFeatureNavigator? {
        return null
    }
}
