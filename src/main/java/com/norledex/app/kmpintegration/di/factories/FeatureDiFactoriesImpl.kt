/*
 * Each feature factory is built once, when this object is constructed, and held in a val, so every
 * read of a property returns that same instance. Two come from the app's providers package and two
 * are the features' own implementations.
 */
package com.norledex.app.kmpintegration.di.factories

import app.di.providers.KnowYourClientBannerDiProvider
import app.di.providers.MiraTorDiProvider
import com.norledex.accounttiersdomain.di.MiraTorDiFactory
import com.norledex.app.di.FeatureDiFactories
import com.norledex.daltetra.di.DalteTraDiFactory
import com.norledex.daltetra.di.DalteTraDiFactoryImpl
import com.norledex.digitalpresentment.di.DigitalPresentmentDiFactory
import com.norledex.knowyourclientbannerdomain.di.KnowYourClientBannerDiFactory
import com.norledex.myprofile.di.MyProfileDiFactory
import com.norledex.profile.di.MyProfileDiFactoryImpl

/**
 * The app's factory for every feature; digital presentment has no navigator of the app's own, so
 * its factory keeps the interface's default.
 */
class FeatureDiFactoriesImpl : FeatureDiFactories {
    override val digitalPresentment: DigitalPresentmentDiFactory = object : DigitalPresentmentDiFactory {}
    /**
     * Typed as the account tiers domain's factory but built by the app's provider.
     */
    override val accountTier: MiraTorDiFactory = MiraTorDiProvider()
    override val myProfile: MyProfileDiFactory = MyProfileDiFactoryImpl()
    override val dalteTra: DalteTraDiFactory = DalteTraDiFactoryImpl()
    override val knowYourClientBanner: KnowYourClientBannerDiFactory = KnowYourClientBannerDiProvider()
}
