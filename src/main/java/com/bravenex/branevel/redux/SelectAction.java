/*
 * Abstract stateless Action subtype, extended here by SelectActionDefault, SelectDay2, SelectZoom,
 * SnapshotLoaded and Start.
 */
package com.bravenex.branevel.redux;

public abstract class SelectAction extends Action {
    public SelectAction() {

    }
}
