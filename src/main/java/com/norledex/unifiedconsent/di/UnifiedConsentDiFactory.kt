package com.norledex.unifiedconsent.di

/**
 * Marker interface for the unified consent feature's DI factory.
 */

interface UnifiedConsentDiFactory {
}
