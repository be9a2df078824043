package testsupport

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.ImageFormat
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import com.bravenex.branevel.App
import com.bravenex.branevel.MainActivity
import com.bravenex.branevel.R
import com.bravenex.branevel.SplashActivity
import com.bravenex.branevel.database.entity.CentralWithUser
import com.bravenex.branevel.redux.SaveCentral
import com.branevel.api.dto.CentralInfo
import com.branevel.api.dto.LoxxSystem
import com.google.android.gms.internal.mlkit_common.k_2
import com.nabto.device.StandInCentral
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.engine.offset.Angles
import com.otaliastudios.cameraview.frame.ByteBufferFrameManager
import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.size.Size
import io.reactivex.Observable
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * Drives the app as a user does, for screen tests: starts it as a device does (the launcher
 * SplashActivity, then the MainActivity it starts), runs the main looper while the app's background
 * work finishes, and finds, clicks and types into what the screen shows.
 */
class Screens {
    lateinit var controller: ActivityController<MainActivity>
    lateinit var splash: ActivityController<SplashActivity>
    val activity: MainActivity get() = controller.get()
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** Starts the app; [prepare] runs on the App first (what an earlier run left stored). */
    fun start(prepare: (App) -> Unit = {}): Screens {
        // the stand-in central as its settings give it, not as an earlier test left it
        StandInCentral.reset()
        StandInCentral.start(app)
        prepare(app)
        return open()
    }

    /** Opens the app as its launcher icon does: SplashActivity, then the MainActivity it starts. */
    fun open(): Screens {
        splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle { shadowOf(splash.get()).peekNextStartedActivity() != null }
        controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash.get()).nextStartedActivity).setup()
        idle()
        return this
    }

    /** Opened with the app PIN set and a user of the stand-in central stored, unlocked: the centrals list. */
    fun startAtCentrals(username: String = "user", password: String? = "user1234", admin: Boolean = false): Screens {
        start {
            it.loxxPreferences.pin = "123456"
            storeCentral(username, password, admin)
        }.at(R.id.askPinFragment)
        type(R.id.ask_pin_pin, "123456")
        click(R.id.ask_pin_continue)
        at(R.id.centralsFragment)
        idle { shows(StandInCentral.get().name) }
        return this
    }

    /** The user closes the app and opens it again. */
    fun reopen(): Screens {
        controller.pause().stop().destroy()
        idle()
        return open()
    }

    /**
     * A user of the stand-in central stored as the add screen stores one (SaveCentral through the
     * store), for a start that finds it.
     */
    fun storeCentral(username: String = "user", password: String? = "user1234", admin: Boolean = false): CentralWithUser {
        val central = StandInCentral.get()
        val info = CentralInfo(central.identifier, central.name, username, password, null, LoxxSystem.braneVelPro)
        val saved = CentralWithUser(k_2.o(info), k_2.j(info, admin))
        app.store.dispatch(SaveCentral(saved, emptyList<Any>()))
        val stored = app.store.addLoxxUseCase.centralRepository.observeCentrals() as Observable<List<*>>
        idle { stored.blockingFirst().isNotEmpty() }
        return saved
    }

    /** The user leaves the app and comes back to it. */
    fun leaveAndReturn() {
        controller.pause().stop()
        idle()
        controller.restart().start().resume()
        idle()
    }

    /** Runs the main looper until [done] holds (background threads post their results to it). */
    fun idle(timeoutMs: Long = 15_000, done: () -> Boolean = { true }) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) {
                // a last short pause lets work started by the last step post its result
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
            }
            check(System.currentTimeMillis() < deadline) { "not reached in $timeoutMs ms; the screen shows ${texts()}" }
            Thread.sleep(10)
        }
    }

    val destination: Int? get() = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** Waits until the navigation is at [id]. */
    fun at(id: Int): Screens = apply { idle { destination == id } }

    /** The fragment shown at the top of the navigation host (or a child of it of the given class). */
    fun fragment(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    /** The views of any dialog shown and of the screen under them, the topmost first, as a finger finds them. */
    private fun roots(): List<View> = dialogs().mapNotNull { it.window?.decorView } + activity.window.decorView

    /** The dialogs and sheets shown, the one shown last first. */
    private fun dialogs(): List<Dialog> {
        fun inManager(fm: FragmentManager): List<Dialog> = fm.fragments.flatMap { f ->
            (if (f is DialogFragment && f.dialog?.isShowing == true) listOf(f.dialog!!) else emptyList()) + inManager(f.childFragmentManager)
        }
        val latest = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return (listOfNotNull(latest) + inManager(activity.supportFragmentManager)).distinct()
    }

    /** The device's back key: it closes the topmost dialog or sheet, else goes back on the screen. */
    fun back() {
        val top = dialogs().firstOrNull()
        if (top != null) top.onBackPressed() else activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    fun view(id: Int): View = roots().firstNotNullOfOrNull { it.findViewById<View>(id) }
        ?: error("no view ${activity.resources.getResourceEntryName(id)}; the screen shows ${texts()}")

    /** The visible view showing exactly [text] (a button, a row's title ...). */
    fun viewWithText(text: String): View = roots().firstNotNullOfOrNull { find(it) { v -> v is TextView && v.text.toString() == text } }
        ?: error("no view shows \"$text\"; the screen shows ${texts()}")

    fun click(id: Int) = click(view(id))
    fun click(text: String) = click(viewWithText(text))
    fun click(view: View) {
        var v: View? = view
        // a row's text is inside the clickable row
        while (v != null && !v.isClickable) v = v.parent as? View
        check(v != null && v.isEnabled) { "not clickable: $view" }
        v.performClick()
        idle()
    }

    /** Types [text] into the input field with [id] (an EditText or a field holding one). */
    fun type(id: Int, text: String) {
        within<EditText>(id).setText(text)
        idle()
    }

    /** The texts the screen and its dialogs show, in view order. */
    fun texts(): List<String> = roots().flatMap { texts(it) }

    fun shows(text: String) = texts().any { it.contains(text) }

    fun string(res: Int): String = activity.getString(res)

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The view with [id] when it is a [T], else the first [T] inside it (a field holding an EditText ...). */
    private inline fun <reified T : View> within(id: Int): T = view(id).let { it as? T ?: find(it) { v -> v is T } as T }

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        view.visibility != View.VISIBLE -> null
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** The row (the clickable view) that shows [text]. */
    fun rowOf(text: String): View {
        var v: View? = viewWithText(text)
        while (v != null && !v.isClickable && !v.isLongClickable) v = v.parent as? View
        return v ?: error("no row shows \"$text\"")
    }

    fun longClick(text: String) {
        rowOf(text).performLongClick()
        idle()
    }

    /**
     * From here the clock moves only as the test moves it ([frames]): else each frame of a running
     * animation moves it on, so an endless one never lets the looper idle and a long one runs the
     * app's timers out at once.
     */
    fun holdClock() = ShadowChoreographer.setPaused(true)

    /** Waits until [done] holds, the held clock moving on a frame at a time. */
    fun frames(done: () -> Boolean) = idle {
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
        done()
    }

    /** The keyboard's done key in the input field with [id]. */
    fun done(id: Int) {
        within<EditText>(id).onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
    }

    /** The user touches the screen. */
    fun touch() {
        val time = SystemClock.uptimeMillis()
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 1f, 1f, 0))
        idle()
    }
    /** The positive button of the alert dialog shown last. */
    fun confirm() {
        val dialog = ShadowDialog.getLatestDialog()
        val button = (dialog as? androidx.appcompat.app.AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)
            ?: (dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        button.performClick()
        idle()
    }
    /** Flips the switch with [id] (a switch or a row holding one). */
    fun toggle(id: Int) {
        within<CompoundButton>(id).performClick()
        idle()
    }

    /** Hands the QR scanner's camera view a frame (NV21, [width] x [height]) as the device camera does. */
    fun scanFrame(nv21: ByteArray, width: Int, height: Int) {
        val camera = view(R.id.add_loxx_qr_view) as CameraView
        val frames = ByteBufferFrameManager(1, null).apply { setUp(ImageFormat.NV21, Size(width, height), Angles()) }
        val callbacks = CameraView::class.java.getDeclaredField("mCameraCallbacks").apply { isAccessible = true }.get(camera)
        callbacks.javaClass.getMethod("dispatchFrame", Frame::class.java).apply { isAccessible = true }.invoke(callbacks, frames.getFrame(nv21, 0))
    }
}
