/*
 * Reads the date field through LiteonDateTypeAdapter instead of Gson's default Date parsing.
 */
package com.bravenex.ipcamapi.cameras.liteon.response

import com.bravenex.ipcamapi.cameras.liteon.LiteonDateTypeAdapter
import com.google.gson.annotations.JsonAdapter
import java.util.Date

data class DateResponse(@JsonAdapter(LiteonDateTypeAdapter::class) val date: Date)
