package com.bravenex.branevel.fragment.logs;

import com.bravenex.branevel.database.entity.CameraEntity;
import com.bravenex.branevel.fragment.camera.CameraGridItem;
import com.bravenex.branevel.redux.GlobalState;
import com.bravenex.branevel.redux.NavigateAction;
import com.bravenex.branevel.redux.OpenCameraImageHistory;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The log entry effect for the image history: the entry opens the image history of the camera it
 * names (the central's camera with that title), at the entry's time. An entry whose camera is
 * not among the central's cameras opens nothing.
 */
public final class OpenLogImageHistoryEffect implements kotlin.reflect.e_2, Function2<Object, Object, Object> {
    public final LogReducer useCase;

    public OpenLogImageHistoryEffect(LogReducer useCase) {
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object actions, Object state) {
        Function0 getState = (Function0) state;
        return ((Observable<?>) actions)
                .ofType(OpenCameraImageHistory.class)
                .flatMap(new MappingWrapper((Function1<Object, Object>) action -> {
                    String cameraTitle = ((OpenCameraImageHistory) action).logEntity.getCamera();
                    for (Object item : ((GlobalState) getState.invoke()).camerasGridState.items) {
                        CameraEntity camera = ((CameraGridItem) item).cameraEntity;
                        if (cameraTitle != null && cameraTitle.equals(camera.getTitle())) {
                            return Observable.just(new NavigateAction(new ActionLogHomeFragmentToHistoryContainer(camera, ((OpenCameraImageHistory) action).logEntity.getDate(), false)));
                        }
                    }
                    return Observable.empty();
                }, 9));
    }
}
