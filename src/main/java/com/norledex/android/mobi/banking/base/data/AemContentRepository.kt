/*
 * Fetches a named content resource for a brand from AemContentService and deserializes it through
 * ObjectMapper into the requested class, reducing every failure to Problems.GENERIC_ERROR. String
 * lookups go straight to ResourceFactory.
 */
package com.norledex.android.mobi.banking.base.data

import com.norledex.android.mobi.banking.base.data.service.AemContentService
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.tools.core.Either
import javax.inject.Inject
import javax.inject.Named

class AemContentRepository @Inject constructor(
    private val aemContentService: AemContentService,
    val resourceFactory: ResourceFactory,
    @Named("brand") val brand: String,
    private val objectMapper: ObjectMapper
) {
    suspend fun <T> getAemResource(
        clazz: Class<T>,
        resourceName: String,
        brand: String = this.brand
    ): Either<Problems, T> {
        val res = safeApiCall {
            val aemContentResult = aemContentService.getAemRemoteContent(brand, resourceName)
            // A null response from the service throws at the !! here, inside the safeApiCall
            // block.
            objectMapper.deserialize(clazz, aemContentResult!!)
        }.asResult()

        // Both a Left and a null from asResult become GENERIC_ERROR, so any more specific problem
        // is dropped. Only a Right value is passed on.
        return when(res){
            is Either.Left, null -> return Either.Left(Problems.GENERIC_ERROR)
            is Either.Right -> return Either.Right(res.value)
        }
    }

    fun getStringResource(targetMbox: Int, targetMboxType: String? = null) =
        resourceFactory.getStringResource(targetMbox, targetMboxType)

}
