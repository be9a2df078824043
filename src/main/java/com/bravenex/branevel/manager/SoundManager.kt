/*
 * Plays short UI sounds through one SoundPool at the current media volume. At construction every
 * Sound is loaded, and its pool id is stored under the sound's ordinal. playSound looks up the id
 * and plays it once, at a gain scaled from the music stream volume. Exceptions during playback are
 * caught and logged.
 */
package com.bravenex.branevel.manager

import android.app.Application
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.util.SparseIntArray
import javax.inject.Inject
import javax.inject.Singleton
import logging.ErrorLogger

@Singleton
class SoundManager @Inject constructor(private val application: Application) {

    private val audioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * At most four streams play at the same time.
     */
    private val soundPool = SoundPool.Builder()
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .build()
        )
        .setMaxStreams(4)
        .build()

    /**
     * SoundPool.load is asynchronous, so a sound played right after construction may not be ready.
     */
    private val soundIds = SparseIntArray().apply {
        Sound.values().forEach { sound ->
            put(sound.ordinal, soundPool.load(application, sound.resId, 1))
        }
    }

    fun playSound(sound: Sound) {
        val am = audioManager ?: return

        try {
            // -1 is the fallback when the ordinal has no stored id.
            soundIds[sound.ordinal, -1].also { id ->
                if (id == -1)
                    return

                // Get global media stream volume
                val currentVolumeIndex = am.getStreamVolume(AudioManager.STREAM_MUSIC)
                val maxVolumeIndex = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

                // For example, index 5 of maximum 15 gives gain 0.333; without toFloat, integer
                // division would give 0.
                val gain = currentVolumeIndex / maxVolumeIndex.toFloat()

                soundPool.play(id, gain, gain, 1, 0, 1.0f)
            }
        } catch (e: Exception) {
            ErrorLogger.logger.error()
        }
    }
}
