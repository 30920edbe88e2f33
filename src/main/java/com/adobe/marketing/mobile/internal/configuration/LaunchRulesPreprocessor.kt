package com.adobe.marketing.mobile.internal.configuration

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.internal.eventhub.EventPreprocessor
import com.adobe.marketing.mobile.launch.rulesengine.LaunchRulesEngine

/**
 * [EventPreprocessor] backed by the Launch rules engine.
 *
 * An instance of [LaunchRulesPreprocessor] processes [Event]s using [LaunchRulesEngine] instance and replaces the original [Event] with the processed [Event].
 *
 * It is used to perform any necessary actions or transformations on the [Event] based on the defined rules.
 */
internal class LaunchRulesPreprocessor(
    /**
     * A [LaunchRulesEngine] instance used for processing [Event]s according to defined rules.
     */
    private val launchRulesEngine: LaunchRulesEngine
) : EventPreprocessor {
    /*
     * Applies consequence rules defined in Launch rules to the supplied event.
     * @return The processed event
    */
    override fun process(e: Event): Event {
        // The engine's result replaces the original event, so callers must carry on with the
        // returned event, not the one passed in.
        return launchRulesEngine.processEvent(e)
    }
}
