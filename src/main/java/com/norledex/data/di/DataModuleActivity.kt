/*
 * Binds the content card interfaces to their implementations in the activity component, so they
 * can be injected only at activity scope or below.
 */
package com.norledex.data.di

import com.norledex.data.BrazeContentCardSource
import com.norledex.data.BrazeContentDataSource
import com.norledex.data.ContentCardsRepository
import com.norledex.data.ContentCardsRepositoryImp
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface DataModuleActivity {
    @Binds
    fun bindContentCardsRepository(contentCardsRepository: ContentCardsRepositoryImp): ContentCardsRepository

    @Binds
    fun bindBrazeContentSource(brazeContentDataSource: BrazeContentDataSource): BrazeContentCardSource

}
