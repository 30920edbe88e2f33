package com.norledex.edesauthmobile.theme

/**
 * Screen size buckets used to select font sizes and line heights.
 */
sealed interface WindowSize {
    /**
     * Data objects give readable toString output and stable equality when used as a when subject.
     */
    data object Compact : WindowSize

    data object Medium : WindowSize

    data object Expanded : WindowSize
}
