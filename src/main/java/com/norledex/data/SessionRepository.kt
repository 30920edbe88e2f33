/*
 * Declares session operations: loading app-managed URLs, observing them as a flow, sending
 * heartbeats and deleting the session.
 */
package com.norledex.data

import com.norledex.models.SessionAppManagedUrls
import kotlinx.coroutines.flow.Flow

interface SessionRepository {
    suspend fun fetchSessionAppManagedUrls()
    fun getSessionAppManagedUrlsContent(): Flow<SessionAppManagedUrls>
    suspend fun sendHeartbeat(): Boolean
    suspend fun deleteSession()
}
