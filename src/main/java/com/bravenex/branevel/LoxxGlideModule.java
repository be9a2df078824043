package com.bravenex.branevel;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Declares no members of its own; all behaviour comes from AppGlideModule.
 */
public final class LoxxGlideModule extends AppGlideModule {
}
