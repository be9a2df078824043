/*
 * Ignores the response body it receives and returns the stop-PTZ request for its camera, so a
 * finished move can be chained into a stop.
 */
package com.bravenex.ipcamapi.cameras.liteon

import io.reactivex.Observable
import okhttp3.ResponseBody

internal class FocusStopRequest(val cam: ICCamLiteon) : Function1<ResponseBody, Observable<*>> {
    override fun invoke(body: ResponseBody): Observable<*> = ICCamLiteon.getApi(this.cam).stopPtz()
}
