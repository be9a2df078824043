package com.bravenex.branevel;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Declares no members of its own; all behaviour comes from AppGlideModule.
 */
@GlideModule
public final class LoxxGlideModule extends AppGlideModule {
}
