/*
 * An action that pairs a camera entity with a selected record, both required to be non-null, with
 * equality, hashing and toString over the pair.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;
import com.bravenex.branevel.database.entity.CameraEntity;
import com.bravenex.branevel.widget.SelectedRecord;

public final class PlayRecord extends SelectAction {
    public final CameraEntity camera;
    public final SelectedRecord selectedRecord;

    public PlayRecord(CameraEntity camera, SelectedRecord selectedRecord) {
        // Both checks run before either assignment, because hashCode dereferences both fields.
        Intrinsics.checkNotNullParameter(camera, "camera");
        Intrinsics.checkNotNullParameter(selectedRecord, "selectedRecord");
        this.camera = camera;
        this.selectedRecord = selectedRecord;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlayRecord)) return false;
        PlayRecord that = (PlayRecord) o;
        if (!Intrinsics.areEqual(this.camera, that.camera)) return false;
        if (!Intrinsics.areEqual(this.selectedRecord, that.selectedRecord)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The camera hash is weighted by 31 and the record hash is added. Example: hashes 2 and 5
        // give 2*31+5 = 67.
        int result = this.camera.hashCode();
        return result * 31 + this.selectedRecord.hashCode();
    }

    @Override
    public String toString() {
        return "PlayRecord(camera=" + this.camera + ", selectedRecord=" + this.selectedRecord + ")";
    }
}
