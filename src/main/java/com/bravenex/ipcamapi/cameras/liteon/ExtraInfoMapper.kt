/*
 * Copies the name, version and brand of a LiteonIdentify, in that order, into a new ICExtraInfo;
 * readExtraInfo applies it to product-info results.
 */
package com.bravenex.ipcamapi.cameras.liteon

import com.bravenex.ipcamapi.cameras.liteon.response.LiteonIdentify
import com.bravenex.ipcamapi.data.ICExtraInfo

internal object ExtraInfoMapper : Function1<LiteonIdentify, ICExtraInfo> {
    override fun invoke(liteonIdentity: LiteonIdentify) = ICExtraInfo(liteonIdentity.name, liteonIdentity.version, liteonIdentity.brand)
}
