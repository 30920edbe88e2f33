/*
 * Keeps a list of ghost accounts and a response count as LiveData, plus two plain flags that
 * callers set and read. Each write starts a GlobalScope coroutine that switches to the main
 * dispatcher first, so the calls return at once and the change lands later.
 */
package com.norledex.app.modules.accounts.viewmodels

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.norledex.aem.models.ghostaccount.GhostAccount
import com.norledex.framework.livedata.BaseViewModel
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class GhostAccountsViewModel : BaseViewModel() {

    var ghostAccountsLiveData = MutableLiveData<ArrayList<GhostAccount>>()
    var currentGhostAccountResponseCount = MutableLiveData<Int>()
    /**
     * A plain Boolean, not LiveData, so nothing is notified when it changes.
     */
    var hasFetchGhostAccountsErrorOccurred = false
    var shouldRestoreLastSeenGhostAccounts = false

    fun addGhostAccount(ghostAccount: GhostAccount) {
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                // Make sure a list exists before appending to it on the main thread
                if (ghostAccountsLiveData.value == null) {
                    ghostAccountsLiveData.value = arrayListOf()
                }
                // The same ArrayList is changed in place rather than replaced, so observers keep
                // getting that one instance.
                ghostAccountsLiveData.value?.apply {
                    add(ghostAccount)
                    ghostAccountsLiveData.notifyPostObserver()
                }
            }
        }
    }

    fun getCurrentGhostAccountResponseCountValue(): Int {
        // Gives 0 until a count has been set.
        return currentGhostAccountResponseCount.value ?: 0
    }

    fun incrementCurrentGhostAccountResponseCount() {
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                // The read and the write both run on the main thread, so two increments cannot
                // read the same old value; a read made right after calling may still see the old
                // count.
                currentGhostAccountResponseCount.value =
                    getCurrentGhostAccountResponseCountValue() + 1
            }
        }
    }

    fun updateCurrentGhostAccountResponseCount(count: Int) {
        // The stored count is always non-negative
        val positiveNum = abs(count)
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                currentGhostAccountResponseCount.value = positiveNum
            }
        }
    }

}
