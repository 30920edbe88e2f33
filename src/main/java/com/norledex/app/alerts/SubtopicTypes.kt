package com.norledex.app.alerts

/**
 * Marketing preference subtopics: the type code that the topics carry, and the value of the
 * subTopic parameter of a marketing preferences deep link that opens the subtopic.
 */
enum class SubtopicTypes(val subtopicCode: String, val deeplinkParam: String) {
    PROMOTIONS_AND_RECOMMENDATIONS("1", "promotionsAndRecommendations"),
    ENGAGEMENT_AND_NEW_FEATURES("2", "engagementAndNewFeatures"),
    PARTNERSHIP_COMMUNICATIONS("3", "partnershipCommunications")
}
