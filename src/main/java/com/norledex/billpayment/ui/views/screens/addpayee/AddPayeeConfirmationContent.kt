/*
 * Renders the confirmation screen shown for an AddPayeeResponse: a success-coloured band across
 * the top, with a white rounded card layered over it. The card's body is built by
 * AddPayeeConfirmationCardContent, which receives the response together with a remembered flag for
 * whether a nickname was given.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.billpayment.data.model.AddPayeeResponse
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun AddPayeeConfirmationContent(
    addPayeeResponse: AddPayeeResponse,
    modifier: Modifier = Modifier
) {


    // Remembered with no key, so the flag is computed once on first composition and keeps that
    // value even if a later response with a different nickname is passed in; an empty nickname
    // gives false.
    val isNicknameAdded = remember {
        mutableStateOf(addPayeeResponse.nickname.isNotEmpty())

    }
    // Box draws its children in order, so the band is painted first and the card sits on top of
    // it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(MaterialTheme.spacing.generic.sizeRef260)
                .background(BankingTheme.colors.success)
        )
        // Only the card takes the caller's modifier; the outer Box and the band use fresh
        // modifiers. The top padding pushes the card down so that it starts inside the band.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = MaterialTheme.spacing.generic.sizeRef3,
                    top = MaterialTheme.spacing.generic.sizeRef44,
                    end = MaterialTheme.spacing.generic.sizeRef3
                ),
            shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef20),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            border = BorderStroke(MaterialTheme.spacing.border.borderStroke,BankingTheme.colors.illustrationColor.greyShadow),
            content = { with(AddPayeeConfirmationCardContent(addPayeeResponse, isNicknameAdded)) { Content() } }
        )
    }
}
