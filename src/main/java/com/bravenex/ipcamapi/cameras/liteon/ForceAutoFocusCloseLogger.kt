/*
 * Closes the response body without reading it, which releases the connection, and then writes a
 * log entry.
 */
package com.bravenex.ipcamapi.cameras.liteon

import logging.Logger
import okhttp3.ResponseBody

internal object ForceAutoFocusCloseLogger : Function1<ResponseBody, Unit> {
    override fun invoke(body: ResponseBody) {
        body.close()
        Logger.log()
    }
}
