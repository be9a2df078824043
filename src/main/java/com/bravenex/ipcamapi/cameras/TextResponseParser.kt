package com.bravenex.ipcamapi.cameras

import logging.Logger

/**
 * Takes a text response of a camera whose lines are separated by `<br>` tags or new lines
 * and parses it into a mapping key => value, where key and value are separated by ':' or '='.
 */
class TextResponseParser {

    private val values: Map<String, String>

    enum class SplitTag {
        NEW_LINE,
        BR_TAG
    }

    constructor(response: String) {
        // Extract keys and values from each line
        val lines: List<String> = when {
            response.contains("</br>") || response.contains("<br>") -> {
                val br = response.replace("</br>", "<br>")
                // Handle <br> as line separator
                br.split("<br>").dropLastWhile { it.isEmpty() }
            }

            else -> {
                // Handle \n as line separator
                response.split("\n").dropLastWhile { it.isEmpty() }
            }
        }

        values = lines.map { line ->
            //Removes all single quotes, new lines and carriage returns
            line.replace("'", "").replace("\n", "").replace("\r", "")
        }.map { line ->
            //Splits by ':' or '='
            line.split(":", "=", limit = 2)
        }.filter { it.size == 2 }.associate { (key, value) ->
            //Create a map from the pairs of keys and values
            key to value
        }

        Logger.debug(this.toString())

    }

    fun getValue(key: String): String {
        return values.getValue(key)
    }

    fun getInt(key: String): Int {
        return Integer.parseInt(getValue(key))
    }

    fun getOrNull(key: String): String? {
        return values[key]
    }

    override fun toString(): String {
        return values.toString()
    }
}
