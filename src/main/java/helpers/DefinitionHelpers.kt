@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package helpers

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

/**
 * The steps of Koin's single { } and factory { } that the optimizer had inlined into the module
 * lambdas: build the instance factory, index it in the module under its primary type, and wrap it
 * as a definition with its options.
 */
object DefinitionHelpers {

    @JvmStatic
    fun <T> singleInstanceFactory(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
        SingleInstanceFactory(definition).also { module.indexPrimaryType(it) }

    @JvmStatic
    fun <T> factoryInstanceFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
        FactoryInstanceFactory(definition).also { module.indexPrimaryType(it) }

    @JvmStatic
    fun <T> koinDefinition(
        module: Module,
        factory: InstanceFactory<T>,
        options: (BeanDefinition<T>.() -> Unit)?
    ): KoinDefinition<T> = KoinDefinition(module, factory).onOptions(options)
}
