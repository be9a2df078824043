package com.bravenex.branevel.fragment.streaming

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.database.entity.PresetEntity
import com.bravenex.branevel.fragment.history.IpCameraUseCase
import com.bravenex.branevel.fragment.history.IpCameraUseCaseFactory
import com.bravenex.branevel.fragment.history.PresetMerger
import com.bravenex.branevel.repository.IpCameraRepositoryImpl
import com.bravenex.ipcamapi.data.ICPreset
import com.bravenex.ipcamapi.data.ICTour
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

/**
 * Presets and tours of one camera: loads them, shows the kind the filter picks, goes to a preset,
 * and starts a tour or stops the one it started.
 */
class PresetsViewModel(private val factory: IpCameraUseCaseFactory) : ViewModel() {

    enum class Filter {
        Presets,
        Tours
    }

    @JvmField
    val stateLiveData = MutableLiveData(PresetsToursState(emptyList<PresetEntity>(), true, Filter.Presets))

    /**
     * The running load or command; a new one disposes it.
     */
    @JvmField
    var disposable: Disposable? = null

    /**
     * The state with its items narrowed to the kind the filter picks.
     */
    val state: LiveData<PresetsToursState> = stateLiveData.map { state ->
        val tours = state.filter == Filter.Tours
        PresetsToursState(state.items.filter { (it as PresetEntity).isTour == tours }, state.loading, state.filter)
    }

    lateinit var cameraUseCase: IpCameraUseCase

    private var runningTour: PresetEntity? = null

    fun load(camera: CameraEntity) {
        cameraUseCase = factory.create(camera)
        val repository = cameraUseCase.repository as IpCameraRepositoryImpl
        disposable?.dispose()
        stateLiveData.value = PresetsToursState.`copy$default`(stateLiveData.value!!, null, true, null, 5)
        disposable = Single.zip(repository.downloadTours(), repository.downloadPresets(), PresetMerger(cameraUseCase) as BiFunction<Any, Any, Any>)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(FilterResetRunnable(this, 2))
            .subscribe({ items ->
                stateLiveData.value = PresetsToursState.`copy$default`(stateLiveData.value!!, items as List<*>, false, null, 6)
            }, { error ->
                yd.a_2.e(error)
            })
    }

    /**
     * A preset is gone to; a tour is started, or stopped when it is the one running.
     */
    fun onItemClicked(item: PresetEntity) {
        val repository = cameraUseCase.repository as IpCameraRepositoryImpl
        disposable?.dispose()
        disposable = if (!item.isTour) {
            repository.goToPreset(ICPreset(item.identifier, item.title))
                .doFinally(FilterResetRunnable(this, 0))
                .subscribe({}, { yd.a_2.e(it) })
        } else if (runningTour == item) {
            runningTour = null
            repository.stopTour(ICTour(item.identifier, item.title))
                .doFinally(FilterResetRunnable(this, 1))
                .subscribe({}, { yd.a_2.e(it) })
        } else {
            runningTour = item
            repository.startTour(ICTour(item.identifier, item.title))
                .doFinally(FilterResetRunnable(this, 1))
                .subscribe({}, { yd.a_2.e(it) })
        }
    }

    override fun onCleared() {
        disposable?.dispose()
    }
}
