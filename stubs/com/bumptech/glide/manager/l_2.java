package com.bumptech.glide.manager;

/** Minified name of Glide's (framework) request-manager fragment as merged code prints it. */
@SuppressWarnings("deprecation")
public final class l_2 extends android.app.Fragment {
}
