package com.norledex.services.adobe.plugins

/**
 * Constants for Adobe decision scopes and data stream overrides.
 */
object DecisionScopeConstants {

    // Environment identifiers
    const val IOS_PRODUCTION_ENV = "prod"
    /**
     * Android and iOS name production differently, so environment checks must compare against the
     * value matching the running platform.
     */
    const val ANDROID_PRODUCTION_ENV = "production"

    // Data stream override IDs
    const val DATA_STREAM_OVERRIDE_ID_PRODUCTION = "YOUR_DATA_STREAM_OVERRIDE_ID_PRODUCTION"
    /**
     * Development counterpart of the production override ID; keep the two paired, one per
     * environment.
     */
    const val DATA_STREAM_OVERRIDE_ID_DEVELOPMENT = "YOUR_DATA_STREAM_OVERRIDE_ID_DEVELOPMENT"

    // Production decision scope
    const val DECISION_SCOPE_ENCODED_PRODUCTION =
        "eyJ4ZG06YWN0aXZpdHlJZCI6ImRwczpvZmZlci1hY3Rpdml0eToxYjE3NDM5MzdhZmQ5Y" +
        "zFiIiwieGRtOnBsYWNlbWVudElkIjoiZHBzOm9mZmVyLXBsYWNlbWVudDoxYTk2Mjc3NjNh" +
        "MzdmYmI0In0"

    // Development decision scope
    const val DECISION_SCOPE_ENCODED_DEVELOPMENT =
        "eyJ4ZG06YWN0aXZpdHlJZCI6ImRwczpvZmZlci1hY3Rpdml0eToxYWI3YjE1MGY4NTViZ" +
        "mRkIiwieGRtOnBsYWNlbWVudElkIjoiZHBzOm9mZmVyLXBsYWNlbWVudDoxYTY0YmQ3ZDY2" +
        "YmJjYWY1In0="
}
