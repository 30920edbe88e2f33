/*
 * Holds the transfer screen's content presenter, defaulting to the EMPTY one.
 */
package com.norledex.transfer.ui.screens.main

import com.norledex.transfer.ui.screens.main.presenters.TransferContentPresenter

data class TransferUiState(val transferContentPresenter: TransferContentPresenter =TransferContentPresenter.EMPTY)
