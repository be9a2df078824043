/*
 * A tour is a preset subtype, built from the same identifier and title.
 */
package com.bravenex.ipcamapi.data;

public final class ICTour extends ICPreset {
    public ICTour(int identifier, String title) {
        super(identifier, title);
    }
}
