/*
 * Builds the rollout-services configuration from the server's feature list. It keeps only the
 * features that the Feature lookup recognises and marks each one as actionable or not.
 */
package com.norledex.ebanking.converters.config

import com.norledex.ebanking.dtos.config.DtoRolloutServices
import com.norledex.ebanking.models.config.RolloutServices
import java.util.LinkedList

object RolloutServicesDtoConverter {

    fun convert(dtoRolloutServices: DtoRolloutServices?): RolloutServices {

        val readyFeatures = LinkedList<RolloutServices.Feature>()
        if(dtoRolloutServices?.featuresToShow != null) {
            dtoRolloutServices.featuresToShow?.forEach { dtoFeature ->
                val feature = RolloutServices.Feature.find(dtoFeature.featureId!!)
                if (feature != null) {
                    feature.setActionable(dtoFeature.actionable!!)
                    readyFeatures.add(feature)
                }
            }
        }

        return RolloutServices().apply {
             setFeaturesToShow(readyFeatures)
        }
    }
}
