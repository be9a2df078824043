package com.bravenex.branevel

import android.Manifest
import android.app.ActivityManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import camera.StandInCamera
import camera.StandInRtspServer
import com.nabto.device.StandInCentral
import legal.StandInLegalServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.AppTestRunner
import testsupport.CameraSite
import testsupport.Screens
import java.io.File
import java.time.Duration
import java.time.Instant
import java.util.Date

/**
 * The start command: starts the stand-ins on this machine (the central of res/values/central.xml
 * with one stand-in camera, whose records and images the central's log holds and which also serves
 * the camera-models list at cameras_file_url, and the legal documents' server at legal.xml's port),
 * then the program as a device does: App, the launcher SplashActivity, then the screen MainActivity
 * routes to. It runs the steps of the file named by -Dsteps, one a line (tools/start.sh hands it a
 * file or standard input):
 *   tap NAME          taps the view with that id name, else the view showing that text (topmost window first)
 *   type NAME TEXT    types TEXT into the field with that id name
 *   back              presses the back key (it closes the topmost dialog or sheet first)
 *   reopen            closes the app and opens it again
 *   wait [MS]         lets the screen settle (1000 ms unless given)
 *   qr IMAGE          shows the QR code in the image file to the scanner's camera
 * and writes what the screen shows after the start and after each step to target/start (NN.txt
 * with its texts, NN.png drawn with Robolectric's native graphics). The clock moves on with real
 * time, a frame at a time, as a device's does.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStart {
    private val out = File("target/start")
    /** The real time the held clock was last moved on to. */
    private var synced = 0L

    @Test
    fun start() {
        out.deleteRecursively()
        out.mkdirs()
        val screens = Screens()
        // a phone's heap: Robolectric's 16 MB leaves Glide a bitmap pool too small for the stream page's
        // background, so Glide recycles it at once while the page still shows it
        shadowOf(screens.app.getSystemService(ActivityManager::class.java)).setMemoryClass(256)
        StandInCentral.reset()
        val central = StandInCentral.start(screens.app)
        val rtsp = StandInRtspServer.start()
        val camera = StandInCamera.start("ICCamHIK", StandInCamera.DEFAULT_MODELS["ICCamHIK"], CameraSite.CAMERA_USER, CameraSite.CAMERA_PASSWORD, 18089)
        camera.setRtspPort(rtsp.port)
        central.cameras.add(StandInCentral.Camera(7, 1, "Garden", CameraSite.CAMERA_USER, CameraSite.CAMERA_PASSWORD, "127.0.0.1", "127.0.0.1", 18089, 18089, rtsp.port, rtsp.port))
        // the central logs the camera's records and images begun by now, oldest first
        (camera.records.map { it[0] to "Recording" } + camera.images.map { it to "Image" })
            .filter { !it.first.isAfter(Instant.now()) }.sortedBy { it.first }
            .forEach { (time, event) -> central.log.add(StandInCentral.LogEntry(Date.from(time), "Record", event, "", "", "Garden")) }
        // the user allows the camera for the QR scanner when asked
        shadowOf(screens.app).grantPermissions(Manifest.permission.CAMERA)
        StandInLegalServer.start(18091).use {
            screens.open()
            screens.holdClock()
            synced = System.currentTimeMillis()
            write(screens, 0, "start")
            val steps = System.getProperty("steps")?.let { File(it).readLines() }.orEmpty()
                .map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
            steps.forEachIndexed { i, step ->
                val failure = runCatching { run(screens, step) }.exceptionOrNull()
                write(screens, i + 1, step + (failure?.let { "\nstep failed: ${it.message}" } ?: ""))
            }
        }
        camera.close()
        rtsp.close()
    }

    private fun run(s: Screens, step: String) {
        val words = step.split(" ", limit = 3)
        val id = words.getOrNull(1)?.let { s.activity.resources.getIdentifier(it, "id", s.activity.packageName) } ?: 0
        val shown = { id != 0 && runCatching { s.view(id) }.isSuccess }
        val text = step.substringAfter(" ")
        // a user waits for what the step names to show (up to 10 s)
        if (words[0] == "tap" || words[0] == "type") s.idle(10_000) { pace(); shown() || runCatching { s.viewWithText(text) }.isSuccess }
        when (words[0]) {
            "tap" -> if (shown()) s.click(id) else s.click(text)
            "type" -> s.type(id, words.getOrElse(2) { "" })
            "back" -> s.back()
            "reopen" -> s.reopen()
            "wait" -> settle(words.getOrNull(1)?.toLong() ?: 1000)
            "qr" -> scan(s, File(words[1]))
            else -> error("unknown step")
        }
        settle(300)
    }

    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            pace()
            Thread.sleep(10)
        }
    }

    /** Moves the held clock on by the real time gone since it last moved, running what falls due on the way. */
    private fun pace() {
        val now = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - synced))
        synced = now
    }

    /** Hands the scanner's camera view a frame of the image's brightness, as the device camera does. */
    private fun scan(s: Screens, image: File) {
        val bitmap = BitmapFactory.decodeFile(image.path) ?: error("no image in $image")
        val (w, h) = bitmap.width to bitmap.height
        val nv21 = ByteArray(w * h * 3 / 2) { i ->
            if (i < w * h) bitmap.getPixel(i % w, i / w).let { (Color.red(it) + Color.green(it) + Color.blue(it)) / 3 }.toByte() else -128
        }
        s.scanFrame(nv21, w, h)
    }

    /** Writes the screen's texts and its picture; a screen that cannot be drawn gets the reason instead. */
    private fun write(s: Screens, n: Int, step: String) {
        val name = "%02d".format(n)
        val drawn = runCatching {
            val screen = s.activity.window.decorView
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val reason = drawn.exceptionOrNull()?.let { "no picture: $it\n" }.orEmpty()
        File(out, "$name.txt").writeText("> $step\n" + s.texts().joinToString("\n", postfix = "\n") + reason)
        println(File(out, "$name.txt").readText())
    }
}
