/*
 * Subclass of f_2 whose overrides cast the parent's results to AppRequestOptions so chained option
 * calls keep this type. AppGlideRequests.w relies on a to wrap options of other classes into this
 * one. j and y work like their counterparts in AppRequestBuilder, setting N directly and calling z
 * with true.
 */
package com.bravenex.branevel;

import com.bumptech.glide.load.engine.n_2;
import com.bumptech.glide.load.resource.bitmap.m_2;
import com.bumptech.glide.request.a_2;
import com.bumptech.glide.request.f_2;

import v2.ImageTransformation;
import v2.OptionKey;
import v2.SignatureKey;

public final class AppRequestOptions extends f_2 {

    @Override
    public final a_2 B() {
        return (AppRequestOptions) super.B();
    }

    @Override
    public final AppRequestOptions a(a_2 options) {
        // Declared to return AppRequestOptions, so callers such as AppGlideRequests.w need no
        // further cast.
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public final a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final Object clone() {
        // clone goes through the parent's d_4, not its clone, so clone and d_4 on this class reach
        // the same parent method.
        return (AppRequestOptions) super.d_4();
    }

    @Override
    public final a_2 d_4() {
        return (AppRequestOptions) super.d_4();
    }

    @Override
    public final a_2 e(Class resourceClass) {
        return (AppRequestOptions) super.e(resourceClass);
    }

    @Override
    public final a_2 f(n_2 diskStrategy) {
        return (AppRequestOptions) super.f(diskStrategy);
    }

    @Override
    public final a_2 g(m_2 downsample) {
        return (AppRequestOptions) super.g(downsample);
    }

    @Override
    public final a_2 j() {
        // Sets N and returns this without calling the parent j.
        this.N = true;
        return this;
    }

    @Override
    public final a_2 l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public final a_2 m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public final a_2 n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public final a_2 p(int width, int height) {
        return (AppRequestOptions) super.p(width, height);
    }

    @Override
    public final a_2 q() {
        return (AppRequestOptions) super.q();
    }

    @Override
    public final a_2 r() {
        return (AppRequestOptions) super.r();
    }

    @Override
    public final a_2 t(OptionKey option, Object value) {
        return (AppRequestOptions) super.t(option, value);
    }

    @Override
    public final AppRequestOptions u(SignatureKey signature) {
        // Declared to return AppRequestOptions rather than a_2, so the narrower type is visible to
        // callers.
        return (AppRequestOptions) super.u(signature);
    }

    @Override
    public final a_2 v(boolean flag) {
        return (AppRequestOptions) super.v(flag);
    }

    @Override
    public final a_2 y(ImageTransformation transformation) {
        return (AppRequestOptions) z(transformation, true);
    }
}
