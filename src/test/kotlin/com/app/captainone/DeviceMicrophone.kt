/*
 * The host device's microphone as the app's recorder uses it: Robolectric's MediaRecorder records
 * nothing, so when a recording ends (the recorder is stopped, reset or released) its output file
 * holds what was recorded, silence as long as the recording at the app's 16 kbit/s.
 */
package com.app.captainone

import android.media.MediaRecorder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import java.io.File

@Implements(MediaRecorder::class)
class DeviceMicrophone : ShadowMediaRecorder() {
    private var started = 0L

    @Implementation
    override fun start() {
        super.start()
        started = System.currentTimeMillis()
    }

    @Implementation
    override fun stop() = ended().also { super.stop() }

    @Implementation
    override fun reset() = ended().also { super.reset() }

    @Implementation
    override fun release() = ended().also { super.release() }

    private fun ended() {
        if (started == 0L) return
        outputPath?.let { File(it).writeBytes(ByteArray(((System.currentTimeMillis() - started) * 2).toInt())) }
        started = 0L
    }
}
