/*
 * Converts feature-flag DTOs to and from the FeatureFlags model, keeping only the disabled-feature
 * list.
 */
package com.norledex.aem.converters

import com.norledex.aem.dtos.featureflags.DtoFeatureFlags
import com.norledex.aem.dtos.featureflags.DtoFeatureFlagsDetails
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.ebanking.converters.BaseDtoConverter

class FeatureFlagsDtoConverter: BaseDtoConverter<FeatureFlags, DtoFeatureFlags>() {
    override fun createDtoArray(size: Int) = Array(size) { DtoFeatureFlags() }
    override fun createModelArray(size: Int): Array<FeatureFlags>  = Array(size) { FeatureFlags() }

    /**
     * Reads only the first details entry, so an empty details list yields null instead of an empty
     * model.
     */
    override fun convert(featureFlags: DtoFeatureFlags?): FeatureFlags? = featureFlags?.run {
        details.firstOrNull()?.featuresDisabled?.let { FeatureFlags(it) }
    }

    /**
     * Wraps the model's list in a single details entry, mirroring what the other convert reads
     * back.
     */
    override fun convert(model: FeatureFlags?): DtoFeatureFlags? = model?.run {
            DtoFeatureFlags(arrayListOf(DtoFeatureFlagsDetails(featuresDisabled)))
    }
}
