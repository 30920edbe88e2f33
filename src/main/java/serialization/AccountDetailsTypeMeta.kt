/*
 * Groups a class with its serializer and an untyped list of fields.
 */
package serialization

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

internal data class AccountDetailsTypeMeta internal constructor(
  val clazz: KClass<*>,
  val serializer: KSerializer<*>,
  val fields: List<*>,
)
