package com.bravenex.branevel.fragment.devicesettings.shareaccess

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * A QR code that could not be rendered leaves the QR view empty; the code text stays usable. The
 * failure is logged.
 */
class ShareQrCodeFailed(private val fragment: ShareAccessFragment) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "share QR code of %s", fragment.shareCode)
    }
}
