package com.bravenex.branevel.fragment.add;

/**
 * Declares no constructor, so it uses the no-argument base constructor, which passes a null view.
 */
public final class PlaceholderViewHolder extends BaseViewHolder {}
