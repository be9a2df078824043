package com.bravenex.ipcamapi.cameras.hunt

/**
 * A Hunt camera answered with a failed result or an empty snapshot.
 */
class HuntException : Exception()
