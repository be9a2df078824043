package androidx.appcompat.widget;

import androidx.core.provider.FontRequest;

import java.util.List;

/** Minified name of AndroidX FontRequest as merged code builds it; holds the real request. */
public final class s {
    public final FontRequest request;

    public s(String providerAuthority, String providerPackage, String query, List certificates) {
        this.request = new FontRequest(providerAuthority, providerPackage, query, certificates);
    }
}
