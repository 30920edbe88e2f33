/*
 * Overrides the interface's null navigator with one concrete navigator created per factory
 * instance.
 */
package com.norledex.daltetra.di

import com.norledex.daltetra.ui.navigation.DalteTraFeatureNavigatorImpl

class DalteTraDiFactoryImpl : DalteTraDiFactory {
    override val navigator: DalteTraFeatureNavigatorImpl = DalteTraFeatureNavigatorImpl()
}
