/*
 * Implements the stories integration with no body, adding no overrides.
 */
package com.norledex.app.integration.impl

import com.norledex.stories.integrations.StoriesModuleIntegration

class StoriesModuleIntegrationImpl : StoriesModuleIntegration
