package com.bravenex.branevel.widget

/**
 * The kinds of items the locks filter can show.
 */
enum class LocksFilterValues { Lock, Hotkey, Proxtagreader }
