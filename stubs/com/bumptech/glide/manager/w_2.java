package com.bumptech.glide.manager;

import androidx.fragment.app.Fragment;

/** Minified name of Glide's request-manager fragment as merged code prints it. */
public final class w_2 extends Fragment {
}
