package com.norledex.android.mobi.selrora.dtos;

import java.io.Serializable;

/**
 * The meta block of a sub form response; nothing reads its content yet.
 */
public class MetaDTO implements Serializable {
}
