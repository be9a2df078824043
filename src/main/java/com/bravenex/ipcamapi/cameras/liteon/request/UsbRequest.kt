/*
 * Carries the single usbEnable flag for a Liteon camera request.
 */
package com.bravenex.ipcamapi.cameras.liteon.request

data class UsbRequest(val usbEnable: Boolean)
