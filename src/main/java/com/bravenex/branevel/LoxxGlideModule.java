package com.bravenex.branevel;

import app.concurrent.BaseRenderer;

/**
 * Declares no members of its own; all behaviour comes from BaseRenderer.
 */
public final class LoxxGlideModule extends BaseRenderer {
}
