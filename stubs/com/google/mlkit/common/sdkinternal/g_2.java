package com.google.mlkit.common.sdkinternal;

/** Minified name of an ML Kit SDK component class (not served); the code names the class as a dependency. */
public final class g_2 {
}
