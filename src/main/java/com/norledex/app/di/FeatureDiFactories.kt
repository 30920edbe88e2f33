/*
 * Groups the dependency factories of individual features. Every property is nullable, so any
 * feature's factory may be absent, and code reading one must handle null.
 */
package com.norledex.app.di

import com.norledex.accounttiersdomain.di.MiraTorDiFactory
import com.norledex.digitalpresentment.di.DigitalPresentmentDiFactory
import com.norledex.daltetra.di.DalteTraDiFactory
import com.norledex.knowyourclientbannerdomain.di.KnowYourClientBannerDiFactory
import com.norledex.myprofile.di.MyProfileDiFactory

interface FeatureDiFactories {
    val digitalPresentment: DigitalPresentmentDiFactory?
    val accountTier: MiraTorDiFactory?
    val myProfile: MyProfileDiFactory?
    val dalteTra: DalteTraDiFactory?
    val knowYourClientBanner: KnowYourClientBannerDiFactory?
}
