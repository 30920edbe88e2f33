/*
 * Creates one TalvoLorMiSnapWrapper for the fragment the first time value is read and returns that
 * cached instance on later reads. Creation is deferred until then.
 */
package com.norledex.talvolor.ui.workflow

import androidx.fragment.app.Fragment

class LazyTalvolorMiSnapWrapper(private val fragment: Fragment) : Lazy<TalvoLorMiSnapWrapper> {
    private var wrapper: TalvoLorMiSnapWrapper? = null

    override val value: TalvoLorMiSnapWrapper
        get() {
            val actual = wrapper
            return if (actual == null) {
                val created = TalvoLorMiSnapWrapper(fragment)
                wrapper = created
                created
            } else {
                actual
            }
        }

    /**
     * True once value has been read at least once.
     */
    override fun isInitialized() = wrapper != null
}
