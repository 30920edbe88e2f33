package com.bumptech.glide.integration.ktx;

public final class R {
}
