/*
 * An interface with no members, handed to STORIES.init and stored there.
 */
package com.norledex.stories.integrations

interface StoriesModuleIntegration
