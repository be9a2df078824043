/*
 * Merges downloaded tours and presets into one list of PresetEntity rows tagged with the use
 * case's camera identifier. Tours get true as the last constructor argument and presets get false.
 */
package com.bravenex.branevel.fragment.history;

import com.bravenex.ipcamapi.data.ICPreset;
import com.bravenex.ipcamapi.data.ICTour;
import com.bravenex.branevel.database.entity.PresetEntity;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PresetMerger implements BiFunction {
    public final IpCameraUseCase useCase;

    public PresetMerger(IpCameraUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object apply(Object t, Object u) {
        List<ICTour> tours = (List<ICTour>) t;
        List<ICPreset> presets = (List<ICPreset>) u;
        // collectionSizeOrDefault returns the collection's size, or 10 if it is not a Collection,
        // and is used only as a capacity hint.
        List<PresetEntity> tourEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tours, 10));

        for (ICTour tour : tours) {
            tourEntities.add(new PresetEntity(tour.getIdentifier(), tour.getTitle(), useCase.cameraEntity.getIdentifier(), true));
        }

        List<PresetEntity> presetEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presets, 10));

        for (ICPreset preset : presets) {
            presetEntities.add(new PresetEntity(preset.getIdentifier(), preset.getTitle(), useCase.cameraEntity.getIdentifier(), false));
        }

        // Presets come first, then tours. For example, 2 presets and 1 tour give [preset1,
        // preset2, tour1]. Two empty inputs give an empty list.
        return CollectionsKt.plus(presetEntities, tourEntities);
    }
}
