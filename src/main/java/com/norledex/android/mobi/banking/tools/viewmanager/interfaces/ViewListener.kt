/*
 * Empty marker interface that other view listeners, such as ErrorViewListener, extend.
 */
package com.norledex.android.mobi.banking.tools.viewmanager.interfaces

interface ViewListener {
}
