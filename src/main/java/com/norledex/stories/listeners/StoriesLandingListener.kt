/*
 * A callback for a tapped story row. StoriesLandingFragment implements it and forwards the index
 * to its host.
 */
package com.norledex.stories.listeners

interface StoriesLandingListener {
    fun onStoryRowSelected(storyIndex: Int)
}
