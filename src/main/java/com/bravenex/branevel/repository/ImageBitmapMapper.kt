/*
 * Maps an ICImage to its bitmap; DownloadBitmapAction applies it to each emission.
 */
package com.bravenex.branevel.repository

import com.bravenex.ipcamapi.data.ICImage
import tb.ActionFunction

object ImageBitmapMapper : ActionFunction {
    override fun invoke(it: Any): Any? {
        return (it as ICImage).bitmap
    }
}
