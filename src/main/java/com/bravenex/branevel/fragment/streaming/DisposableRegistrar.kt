package com.bravenex.branevel.fragment.streaming

import com.google.android.gms.internal.mlkit_vision_barcode.g6_2
import io.reactivex.disposables.Disposable

// Adds each subscription to the view model's disposables
internal class DisposableRegistrar(
    private val viewModel: CameraStreamViewModel
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        g6_2.h(viewModel.disposables, disposable)
    }
}
