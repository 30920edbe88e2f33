/*
 * An empty interface that declares nothing for implementers to provide.
 */
package com.norledex.transfer.di

interface TransferDiFactory
