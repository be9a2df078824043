/*
 * Holds the camera grid's collaborators and a static reducer for camera actions. getEffects hands
 * out two effect references bound to this instance, while reduce maps a GlobalState and a
 * CameraAction to the next GlobalState. Each handled action except DismissAction rebuilds
 * camerasGridState.items as a new list and returns a copy of the state holding it. Grid items are
 * matched to cameras by identifier and carry an entity, a time, loading and failure flags, and
 * snapshot bytes.
 */
package com.bravenex.branevel.fragment.camera;

import analytics.AnalyticsManager;

import com.bravenex.branevel.base.Repository;
import com.bravenex.branevel.database.entity.CameraEntity;
import com.bravenex.branevel.fragment.history.IpCameraUseCaseFactory;
import com.bravenex.branevel.preference.EncryptedPreferences;
import com.bravenex.branevel.redux.CameraAction;
import com.bravenex.branevel.redux.CameraListAction;
import com.bravenex.branevel.redux.CameraFailed;
import com.bravenex.branevel.redux.CamerasUpdated;
import com.bravenex.branevel.redux.DismissAction;
import com.bravenex.branevel.redux.GlobalState;
import com.bravenex.branevel.redux.RetryCamera;
import com.bravenex.branevel.redux.SnapshotAction;
import com.bravenex.branevel.repository.CameraListHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Instant;

public final class CamerasUseCase implements Repository {
    /**
     * Stored for use outside reduce; the static reducer reads none of these fields.
     */
    public final CameraListHolder cameraRepository;
    public final IpCameraUseCaseFactory historyFactory;
    public final EncryptedPreferences loxxPreferences;

    /**
     * Every argument is null-checked before any field is assigned, so a null fails construction
     * outright.
     */
    public CamerasUseCase(CameraListHolder cameraRepository, IpCameraUseCaseFactory factory, EncryptedPreferences loxxPreferences, AnalyticsManager analyticsManager) {
        Intrinsics.checkNotNullParameter(cameraRepository, "cameraRepository");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(loxxPreferences, "loxxPreferences");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.cameraRepository = cameraRepository;
        this.historyFactory = factory;
        this.loxxPreferences = loxxPreferences;
    }

    @Override
    public final List getEffects() {
        // Builds a new two-element list on each call, in fixed order, with both effect references
        // bound to this instance.
        return CollectionsKt.listOf(new kotlin.reflect.e_2[]{new GetCamerasEffectReference(this), new StartPreviewEffectReference(this)});
    }

    /**
     * Static and depends only on its arguments, apart from Instant.now() in the snapshot branch;
     * DismissAction returns the input, every other handled action a new GlobalState.
     */
    public static GlobalState reduce(GlobalState state, CameraAction action) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        // Rebuilds the grid in the order of the incoming list and drops items whose camera is
        // absent. Example: items for ids 1 and 2 with incoming cameras 2 and 3 give the reused
        // item 2 carrying the new entity, then a fresh item 3; item 1 is gone.
        if (action instanceof CamerasUpdated) {
            CameraState cameraState = state.camerasGridState;
            List list = ((CamerasUpdated) action).cameras;
            // Presized to the incoming list's size, or 10 if it is not a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
            for (CameraEntity cameraEntity : (Iterable<CameraEntity>) list) {
                // Reuse the existing grid item of the same camera, if there is one
                Iterator it = ((Iterable) cameraState.items).iterator();
                Object item;
                while (true) {
                    if (!it.hasNext()) {
                        item = null;
                        break;
                    }
                    item = it.next();
                    // A linear scan per camera where the first item with an equal identifier wins,
                    // so duplicate ids in the grid resolve to the earliest.
                    if (((CameraGridItem) item).cameraEntity.getIdentifier() == cameraEntity.getIdentifier()) {
                        break;
                    }
                }
                CameraGridItem cameraGridItem2 = (CameraGridItem) item;
                // A camera seen for the first time starts with the loading flag set, no failure,
                // and null time and bytes.
                arrayList.add(cameraGridItem2 != null ? CameraGridItem.copy$default(cameraGridItem2, cameraEntity, null, false, false, null, 30) : new CameraGridItem(cameraEntity, null, true, false, null));
            }
            // The incoming camera list is passed into the state copy along with the rebuilt grid.
            return GlobalState.copy$default(state, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, list, null, null, CameraState.copy$default(cameraState, arrayList, false, 2), null, null, null, false, false, 131858431);
        }
        if (action instanceof SnapshotAction) {
            CameraState cameraState2 = state.camerasGridState;
            Iterable<CameraGridItem> iterable = (Iterable) cameraState2.items;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (CameraGridItem cameraGridItem3 : iterable) {
                // Every item with the camera's identifier is updated, not only the first; an
                // identifier not in the grid leaves all items as they were, same instances
                // included.
                if (cameraGridItem3.cameraEntity.getIdentifier() == ((SnapshotAction) action).camera.getIdentifier()) {
                    // Records the current time and the snapshot bytes on the matching item.
                    cameraGridItem3 = CameraGridItem.copy$default(cameraGridItem3, null, Instant.now(), false, false, ((SnapshotAction) action).byteArray, 1);
                }
                arrayList2.add(cameraGridItem3);
            }
            return GlobalState.copy$default(state, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, null, null, null, CameraState.copy$default(cameraState2, arrayList2, false, 2), null, null, null, false, false, 132120575);
        }
        if (action instanceof CameraFailed) {
            CameraState cameraState3 = state.camerasGridState;
            Iterable<CameraGridItem> iterable2 = (Iterable) cameraState3.items;
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (CameraGridItem cameraGridItem4 : iterable2) {
                if (cameraGridItem4.cameraEntity.getIdentifier() == ((CameraFailed) action).camera.getIdentifier()) {
                    // Ends loading and sets the failure flag on the matching item. The entity, time and bytes
                    // are kept.
                    cameraGridItem4 = CameraGridItem.copy$default(cameraGridItem4, null, null, false, true, null, 19);
                }
                arrayList3.add(cameraGridItem4);
            }
            return GlobalState.copy$default(state, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, null, null, null, CameraState.copy$default(cameraState3, arrayList3, false, 2), null, null, null, false, false, 132120575);
        }
        // Undoes what CameraFailed set: the matching item goes back to loading with its failure
        // flag cleared, keeping entity, time and bytes.
        if (action instanceof RetryCamera) {
            CameraState cameraState4 = state.camerasGridState;
            Iterable<CameraGridItem> iterable3 = (Iterable) cameraState4.items;
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
            for (CameraGridItem cameraGridItem5 : iterable3) {
                if (cameraGridItem5.cameraEntity.getIdentifier() == ((RetryCamera) action).camera.getIdentifier()) {
                    cameraGridItem5 = CameraGridItem.copy$default(cameraGridItem5, null, null, true, false, null, 19);
                }
                arrayList4.add(cameraGridItem5);
            }
            return GlobalState.copy$default(state, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, null, null, null, CameraState.copy$default(cameraState4, arrayList4, false, 2), null, null, null, false, false, 132120575);
        }
        // CameraListAction and DismissAction are singletons, matched by equality rather than
        // instanceof.
        if (Intrinsics.areEqual(action, CameraListAction.INSTANCE)) {
            CameraState cameraState5 = state.camerasGridState;
            Iterable<CameraGridItem> iterable4 = (Iterable) cameraState5.items;
            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
            for (CameraGridItem cameraGridItem6 : iterable4) {
                // Every item's failure flag is cleared and loading is set only where no bitmap is
                // held yet. Example: an item with a bitmap gets false, one whose bitmap is null
                // gets true.
                arrayList5.add(CameraGridItem.copy$default(cameraGridItem6, null, null, cameraGridItem6.bitmap == null, false, null, 19));
            }
            return GlobalState.copy$default(state, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, null, null, null, CameraState.copy$default(cameraState5, arrayList5, false, 2), null, null, null, false, false, 132120575);
        }
        if (Intrinsics.areEqual(action, DismissAction.INSTANCE)) {
            // Returns the same instance, so callers comparing by reference see no change.
            return state;
        }
        // Any other CameraAction subtype reaches here and throws.
        throw new NoWhenBranchMatchedException();
    }
}
