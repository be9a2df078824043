/*
 * Subclass of m_2 whose overrides narrow return types to AppRequestBuilder by casting the parent's
 * result; a result of another class would raise ClassCastException.
 */
package com.bravenex.branevel;

import android.graphics.Bitmap;

import com.bumptech.glide.k_2;
import com.bumptech.glide.m_2;
import com.bumptech.glide.request.f_2;

import listeners.LoadListener;

import sources.ImageSource;

public final class AppGlideRequests extends m_2 {
    @Override
    public final m_2 l(LoadListener listener) {
        // Adds the listener through C.add and returns this same instance, so calls can be chained.
        this.C.add(listener);
        return this;
    }

    @Override
    public final k_2 m(Class resourceClass) {
        // Builders created here are always AppRequestBuilder instances, passed s, this and v.
        return new AppRequestBuilder(this.s, this, resourceClass, this.v);
    }

    @Override
    public final k_2 n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public final k_2 o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    public final k_2 q(Bitmap bitmap) {
        return (AppRequestBuilder) super.q(bitmap);
    }

    @Override
    public final k_2 s(String string) {
        return (AppRequestBuilder) super.s(string);
    }

    @Override
    public final k_2 t(ImageSource source) {
        return (AppRequestBuilder) super.t(source);
    }

    @Override
    public final void w(f_2 options) {
        // Options of another class are wrapped: a fresh AppRequestOptions is merged with them
        // through a before being handed to the parent.
        if (options instanceof AppRequestOptions) {
            super.w(options);
        } else {
            super.w(new AppRequestOptions().a(options));
        }
    }

    @Override
    public final AppRequestBuilder r(Integer resourceId) {
        return (AppRequestBuilder) super.r(resourceId);
    }

    protected AppGlideRequests() {
        super(null, null, null, null);
    }
}
