/*
 * Declares an interface with no members, so it adds only a type name.
 */
package com.norledex.rallaren.di

interface RallaRenDiFactory
