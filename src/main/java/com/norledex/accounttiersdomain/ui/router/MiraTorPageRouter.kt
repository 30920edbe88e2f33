/*
 * Holds a page router tied to its parent MiraTorFeatureRouter, with no behaviour.
 */
package com.norledex.accounttiersdomain.ui.router

class MiraTorPageRouter(
    val parent: MiraTorFeatureRouter,
)
