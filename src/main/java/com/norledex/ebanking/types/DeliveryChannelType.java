/*
 * Pairs each OTVC delivery channel with the string resource id of its title, read via getResId; no
 * text lookup exists, so callers use the constants directly.
 */
package com.norledex.ebanking.types;

import com.norledex.ebanking.R;

public enum DeliveryChannelType
{
    VOICE(R.string.otvc_delivery_channel_voice_title),
    SMS(R.string.otvc_delivery_channel_sms_title),
    EMAIL(R.string.otvc_delivery_channel_email_title),
    PUSH(R.string.otvc_delivery_channel_push_title);

    private int resId;

    DeliveryChannelType(int resId)
    {
        this.resId = resId;
    }

    public int getResId()
    {
        return resId;
    }

   }
