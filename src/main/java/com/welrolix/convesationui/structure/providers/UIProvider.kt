package com.welrolix.convesationui.structure.providers

/**
 * Manual providing UIAdapter through the UIController.
 * UIProvider is a object that gives access to customise creating a certain UIAdapter. nRText for example, can be created
 * only by inflating a layout. The provider allows it's customization of this afterwards.
 *
 */
abstract class UIProvider<Factory, Adapter, DataElement> {

    /**
     * Common customization method to be in use, independently , be for the base configuration or any manual one.
     *
     * Note : The method would be called only if one inserted into the provider.
     */
    open var customize: ((Adapter, DataElement) -> Adapter?)? = null

    abstract var overrideFactory: Factory

    /**
     * Subclasses replace this in their init blocks; it runs on every configure call, before any
     * manual configure.
     */
    var baseConfig: (Adapter) -> Adapter = { adapter -> adapter }

    /**
     * Starts equal to the base config so the getter can tell whether a manual configure was ever
     * set.
     */
    private var configureField: (Adapter) -> Adapter = baseConfig

    /**
     *  Manual configuration over the view from the internal factory.
     *
     */
    open var configure: (Adapter) -> Adapter
        get() = { view: Adapter ->
            // invoke base function (if wasn't overridden) and then the given configure method
            baseConfig.invoke(view)
            if (baseConfig != configureField) configureField.invoke(view)
            view
        }
        set(value) {
            // Stores only the manual part; the getter always chains it after the base config
            // rather than replacing it.
            configureField = value
        }

    fun revertChanges(viewAdapter: Adapter) {
        // Only adapters that may have been altered by customize need re-applying; without
        // customize the adapter is left untouched.
        if (customize != null) {
            // revert to base configuration
            configure.invoke(viewAdapter)
        }
    }
}
