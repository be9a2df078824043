/*
 * Subclass of k_2 whose overrides mostly call the parent and cast the result to AppRequestBuilder,
 * so chained calls keep this type. A few route elsewhere: K and L go through N, a reuses the
 * parent's D_2, d_4 goes through clone, j sets a flag itself, and y calls z with true. Each cast
 * throws ClassCastException if the parent returns another class.
 */
package com.bravenex.branevel;

import android.graphics.Bitmap;

import com.bumptech.glide.k_2;
import com.bumptech.glide.n_2;
import com.bumptech.glide.load.resource.bitmap.m_2;
import com.bumptech.glide.request.a_2;
import com.bumptech.glide.request.e_2;

import v2.ImageTransformation;
import v2.OptionKey;
import v2.SignatureKey;

public final class AppRequestBuilder extends k_2 {
    @Override
    public final a_2 A(ImageTransformation[] transformations) {
        return (AppRequestBuilder) super.A(transformations);
    }

    @Override
    public final a_2 B() {
        return (AppRequestBuilder) super.B();
    }

    @Override
    public final k_2 C(e_2 listener) {
        return (AppRequestBuilder) super.C(listener);
    }

    @Override
    public final k_2 D_2(a_2 options) {
        return (AppRequestBuilder) super.D_2(options);
    }

    @Override
    public final k_2 I(Bitmap bitmap) {
        return (AppRequestBuilder) super.I(bitmap);
    }

    @Override
    public final k_2 J(Integer resourceId) {
        return (AppRequestBuilder) super.J(resourceId);
    }

    @Override
    public final k_2 K(Object model) {
        // Any model object goes through N rather than the parent's K, the same path L uses for
        // strings.
        return (AppRequestBuilder) N(model);
    }

    @Override
    public final k_2 L(String string) {
        return (AppRequestBuilder) N(string);
    }

    @Override
    public final k_2 M(byte[] bytes) {
        return (AppRequestBuilder) super.M(bytes);
    }

    @Override
    public final k_2 P(n_2 transitionOptions) {
        return (AppRequestBuilder) super.P(transitionOptions);
    }

    @Override
    public final a_2 a(a_2 options) {
        // Calls the parent's D_2, not its a, so a and D_2 on this class reach the same parent
        // method for the same options.
        return (AppRequestBuilder) super.D_2(options);
    }

    @Override
    public final a_2 c() {
        return (AppRequestBuilder) super.c();
    }

    @Override
    public final AppRequestBuilder clone() {
        // Narrows clone to AppRequestBuilder; d_4 depends on this override.
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public final a_2 d_4() {
        // Delegates to clone(), so its result has already passed the cast to AppRequestBuilder.
        return clone();
    }

    @Override
    public final a_2 e(Class resourceClass) {
        return (AppRequestBuilder) super.e(resourceClass);
    }

    @Override
    public final a_2 f(com.bumptech.glide.load.engine.n_2 diskStrategy) {
        return (AppRequestBuilder) super.f(diskStrategy);
    }

    @Override
    public final a_2 g(m_2 downsample) {
        return (AppRequestBuilder) super.g(downsample);
    }

    @Override
    public final a_2 h() {
        return (AppRequestBuilder) super.h();
    }

    @Override
    public final a_2 j() {
        // Sets N directly and returns this without calling the parent j.
        this.N = true;
        return this;
    }

    @Override
    public final a_2 l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public final a_2 m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public final a_2 n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public final a_2 p(int width, int height) {
        return (AppRequestBuilder) super.p(width, height);
    }

    @Override
    public final a_2 q() {
        return (AppRequestBuilder) super.q();
    }

    @Override
    public final a_2 r() {
        return (AppRequestBuilder) super.r();
    }

    @Override
    public final a_2 t(OptionKey option, Object value) {
        return (AppRequestBuilder) super.t(option, value);
    }

    @Override
    public final a_2 u(SignatureKey signature) {
        return (AppRequestBuilder) super.u(signature);
    }

    @Override
    public final a_2 v(boolean flag) {
        return (AppRequestBuilder) super.v(flag);
    }

    @Override
    public final a_2 y(ImageTransformation transformation) {
        // Passes true as the second argument to z; the cast requires z to return an
        // AppRequestBuilder.
        return (AppRequestBuilder) z(transformation, true);
    }

    protected AppRequestBuilder() {
        super(null, null, null, null);
    }
}
