/*
 * Declares an empty interface that has no members to implement.
 */
package com.norledex.talvolor.di

interface TalvoLorDiFactory
