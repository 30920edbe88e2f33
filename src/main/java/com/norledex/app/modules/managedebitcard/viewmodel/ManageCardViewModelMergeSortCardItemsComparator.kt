/*
 * Orders card items so that DEBIT cards come first. Each item is mapped to whether its type
 * differs from "DEBIT", and false sorts before true.
 */
package com.norledex.app.modules.managedebitcard.viewmodel

import java.util.Comparator

class ManageCardViewModelMergeSortCardItemsComparator<T> : Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int {
        // Two DEBIT or two non-DEBIT items compare as 0, so a stable sort keeps their order. Any
        // item that is not a CardItem, including null, fails the cast.
        return compareValues(
            (o as ManageCardViewModel.CardItem).cardType != "DEBIT",
            (o1 as ManageCardViewModel.CardItem).cardType != "DEBIT"
        )
    }
}
