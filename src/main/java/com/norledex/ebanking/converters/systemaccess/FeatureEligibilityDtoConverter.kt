/*
 * Builds a FeatureEligibilities from an array of eligibility DTOs. It looks each feature name up
 * with FeatureEligibility.find, sets the eligible flag on what find returns and collects the
 * results in input order.
 */
package com.norledex.ebanking.converters.systemaccess

import com.norledex.ebanking.dtos.systemaccess.DtoFeatureEligibility
import com.norledex.ebanking.models.systemaccess.FeatureEligibilities
import java.util.LinkedList

object FeatureEligibilityDtoConverter {

    fun convert(dtoFeatureEligibilities: Array<DtoFeatureEligibility>): FeatureEligibilities {
        val features = LinkedList<FeatureEligibilities.FeatureEligibility>()

        // A DTO whose name is null, or whose name find does not resolve, is dropped without error.
        dtoFeatureEligibilities.forEach { dto ->
            dto.featureName?.let { featureName ->
                FeatureEligibilities.FeatureEligibility.find(featureName)?.apply {
                    setEligible(dto.eligible)
                    features.add(this)
                }
            }
        }
        return FeatureEligibilities().apply {
            setFeaturesEligible(features)
        }
    }
}
