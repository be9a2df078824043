/*
 * Function type for callbacks that receive a Boolean, named for enabling output.
 */
package com.bravenex.ipcamapi

typealias OutputEnabledCallback = (Boolean) -> Unit
