package com.bravenex.ipcamapi.cameras.liteon.response

/**
 * Every answer of a Liteon camera: errCode 0 for success, and the answer itself in result.
 */
data class BaseResponse<T>(val errCode: Int, val result: T)
