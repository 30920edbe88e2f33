/*
 * Copies a DTO's feature-name-to-visibility map into a new mutable map and wraps it in the mapping
 * model.
 */
package com.norledex.ebanking.converters

import com.norledex.ebanking.dtos.DtoExpediaFeatureVisibilityMap
import com.norledex.ebanking.models.ExpediaFeatureVisibilityMapping

class ExpediaFeatureVisibilityMapConverter : BaseDtoConverter<ExpediaFeatureVisibilityMapping?, DtoExpediaFeatureVisibilityMap?>() {

    override fun createDtoArray(size: Int): Array<DtoExpediaFeatureVisibilityMap?> {
        return arrayOfNulls(size)
    }

    override fun createModelArray(size: Int): Array<ExpediaFeatureVisibilityMapping?> {
        return arrayOfNulls(size)
    }

    /**
     * A null DTO or a null map still gives a mapping, just an empty one, so this direction never
     * returns null.
     */
    override fun convert(dto: DtoExpediaFeatureVisibilityMap?): ExpediaFeatureVisibilityMapping {

        // Copying into a fresh map keeps later changes to the DTO's map from reaching the model.
        val featureMap = mutableMapOf<String, Boolean>()
        dto?.expediaFeatureVisibilityMap?.entries?.forEach { entry ->
            featureMap[entry.key] = entry.value
        }
        return ExpediaFeatureVisibilityMapping(featureMap)
    }

    override fun convert(model: ExpediaFeatureVisibilityMapping?): DtoExpediaFeatureVisibilityMap? {
        return null
    }
}
