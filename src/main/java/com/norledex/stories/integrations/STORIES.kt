package com.norledex.stories.integrations

import android.content.Context
import java.lang.ref.WeakReference

/**
 * Module entry point; init must run before storiesModuleIntegration or getApplicationContext is
 * used, or lateinit access throws.
 */
object STORIES {
    private lateinit var applicationContextWeakReference: WeakReference<Context>
    lateinit var storiesModuleIntegration: StoriesModuleIntegration
        private set

    /**
     * May return null once the referenced context has been collected.
     */
    fun getApplicationContext(): Context? = applicationContextWeakReference.get()

    /**
     * Inits the STORIES module, if not called the module will not show data
     * @param context The application Context
     * @param storiesModuleIntegration The interface that houses all of the required custom types
     */
    fun init(
        context: Context,
        storiesModuleIntegration: StoriesModuleIntegration
    ) {
        // Held weakly so the module does not keep the context alive.
        this.applicationContextWeakReference = WeakReference(context)
        this.storiesModuleIntegration = storiesModuleIntegration
    }
}
