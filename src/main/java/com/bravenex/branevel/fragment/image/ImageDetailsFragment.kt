/*
 * Shows one stored image record full screen and lets the user export and share it. onViewCreated
 * binds the uri navigation argument into a Room query, runs it on the IO scheduler, and on the
 * main thread stores the row in currentImage and fills the blurred background, the zoomable image
 * and the date and time labels. The toolbar end icon reads currentImage, so nothing is exported
 * until that query has delivered. saveImage writes the bitmap bytes through MediaStore on Android
 * 10 and later, or to the app's external pictures directory before that, and then opens a share
 * chooser for the new uri.
 */
package com.bravenex.branevel.fragment.image

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.navigation.fragment.navArgs
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.database.entity.ImageRecordEntity
import com.bravenex.branevel.redux.AppStore
import com.alexvasilkov.gestures.views.GestureImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.tbruyelle.rxpermissions2.RxPermissions
import app.database.CameraDao
import app.database.RecordDatabase as CameraDaoImpl
import app.database.RecordQueryCallable
import de.bravenex.styles.widget.AbusToolbar
import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.TransitionSet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable
import java.util.Locale
import javax.inject.Inject
import jp.wasabeef.glide.transformations.BlurTransformation
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber
import app.color.StringHelpers

class ImageDetailsFragment :
    BaseScreenFragment(R.layout.fragment_image_details) {

    companion object {
        const val DEFAULT_ARG = 0
    }

    /**
     * Assigned in onCreate rather than injected, so it is ready before any toolbar click can ask
     * for a permission.
     */
    lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var store: AppStore

    @Inject
    lateinit var cameraDao: CameraDao

    /**
     * Stays null until the record query succeeds, and the export click does nothing while it is
     * null.
     */
    private var currentImage: ImageRecordEntity? = null

    /**
     * Lets a repeated onViewCreated drop the previous query, and lets onDestroyView cancel a query
     * still in flight.
     */
    private var recordDisposable: Disposable? = null

    private val navArgs by navArgs<ImageDetailsFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        rxPermissions = RxPermissions(this@ImageDetailsFragment)

        // The same bounds and image-matrix transitions serve both entering and returning, so the
        // shared image animates its size and scale in both directions.
        val transition = TransitionSet()
        transition.addTransition(ChangeBounds())
        transition.addTransition(ChangeImageTransform())
        sharedElementEnterTransition = transition
        sharedElementReturnTransition = transition
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load the image record matching the uri passed as navigation argument
        val dao = cameraDao
        val uri = navArgs.uri
        // acquire reserves one bind slot, which is index 1 below because SQLite bind indices start
        // at 1. A null uri is bound as NULL, and since uri = NULL is never true in SQL, that query
        // matches no row.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ImageRecordEntity WHERE uri =?", 1)
        if (uri == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, uri)
        }
        recordDisposable?.dispose()
        // The injected dao must really be a CameraDaoImpl, or this cast throws before the query is
        // built. The query runs on an IO thread and its result is delivered on the main thread,
        // because the success callback touches views.
        recordDisposable = RxRoom.createSingle(RecordQueryCallable(dao as CameraDaoImpl, query, 1) as Callable<ImageRecordEntity>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    currentImage = it
                    // CenterCrop fills the background view before the blur is applied, so the
                    // blurred copy covers the whole area behind the sharp image.
                    Glide.with(requireView().findViewById<AppCompatImageView>(R.id.image_details_blurred)).asBitmap().load(it.bitmap).transform(CenterCrop(), BlurTransformation(25, 4)).into(requireView().findViewById<AppCompatImageView>(R.id.image_details_blurred))
                    // FitCenter keeps the whole picture visible at first, and the gesture view
                    // then handles panning and zooming from there.
                    Glide.with(requireView().findViewById<GestureImageView>(R.id.image_details_gesture)).asBitmap().load(it.bitmap).transform(FitCenter()).into(requireView().findViewById<GestureImageView>(R.id.image_details_gesture))
                    // The stored dateTime is moved into the device's time zone before formatting,
                    // so the shown date follows the local calendar day. The weekday and month
                    // names follow the default locale.
                    requireView().findViewById<AppCompatTextView>(R.id.image_details_text_date).text = it.dateTime.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("EEEE, dd MMM yyyy", Locale.getDefault()))
                    requireView().findViewById<AppCompatTextView>(R.id.image_details_text_time).text = it.dateTime.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("HH:mm:ss", Locale.getDefault()))
                },
                {
                    // A failed query is only logged. The views stay empty and currentImage stays
                    // null, so export never starts.
                    Timber.e(it)
                }
            )

        requireView().findViewById<AbusToolbar>(R.id.image_details_toolbar).apply {
            this.setToolbarTitle(navArgs.title)
            this.setOnEndIconListener {
                // Copied to a local so that the null check and the later save use the same record.
                val safeImage = currentImage
                if (safeImage != null) {
                    // From Android 10 the MediaStore insert needs no storage permission. Older
                    // versions ask for WRITE_EXTERNAL_STORAGE and save only if it is granted,
                    // while a refusal does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        this@ImageDetailsFragment.saveImage(
                            safeImage
                        )
                    } else {
                        val observer = rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe({
                            if (it) {
                                this@ImageDetailsFragment.saveImage(
                                    safeImage
                                )
                            }
                        }, {
                                Timber.e(it)
                            })
                        // Kept in disposables so the permission request can be disposed
                        // with the fragment's other subscriptions.
                        disposables.add(observer)
                    }
                }
            }
            this.setOnBackListener {
                // Back is handled by dispatching a store action instead of popping the navigation
                // stack here.
                StringHelpers.dispatchInitialAction(store)
            }
        }

        // Caps the pinch zoom at five times the fitted size.
        requireView().findViewById<GestureImageView>(R.id.image_details_gesture).controller.settings.setMaxZoom(5f)
    }

    override fun onDestroyView() {
        // Disposing before the view goes away stops a late query result from calling requireView,
        // which throws once no view exists.
        recordDisposable?.dispose()
        recordDisposable = null
        super.onDestroyView()
    }

    override fun getScreenTitleRes(): Int = R.string.firebase_image_details_fragment

    private fun saveImage(safeImage: ImageRecordEntity) {
        try {
            // The file name comes from the record's timestamp in the local zone, down to the
            // second. Two records taken in the same second therefore get the same name.
            val date = safeImage.dateTime.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()))
            val fileName = "image_$date.jpg"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentResolver = requireActivity().contentResolver
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "/braneVel" + File.separator)
                }
                // Remove an earlier export with the same name before inserting the new one
                try {
                    // A failed delete is only logged, so the insert below still goes ahead.
                    contentResolver?.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "${MediaStore.MediaColumns.DISPLAY_NAME} = ?", arrayOf(fileName))
                } catch (e: Exception) {
                    Timber.e(e)
                }

                // insert returns null when no row can be created. In that case nothing is written,
                // and the return below skips sharing.
                val file = contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                if (file != null) {
                    // use closes the stream even if write throws, and the exception then goes to
                    // the outer catch.
                    contentResolver.openOutputStream(file).use {
                        it?.write(safeImage.bitmap!!)
                    }
                }
                val imageUri = file ?: return
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, imageUri)
                    type = "image/jpeg"
                    // The read grant lets the app picked from the chooser open the content uri
                    // without its own storage access.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                startActivity(Intent.createChooser(shareIntent, resources.getText(R.string.logs_preview_export)))
            } else {
                // A record without bitmap bytes returns before any file is created. An existing
                // file with the same name is overwritten by FileOutputStream.
                val file = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName)
                val bitmap = safeImage.bitmap ?: return
                FileOutputStream(file).use {
                    it.write(bitmap)
                }
                // FileProvider turns the private path into a content uri, because from Android 7
                // sharing a plain file uri with another app throws FileUriExposedException.
                val imageUri = FileProvider.getUriForFile(requireContext(), "com.bravenex.branevel.provider", file)

                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, imageUri)
                    type = "image/jpeg"
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                startActivity(Intent.createChooser(shareIntent, resources.getText(R.string.logs_preview_export)))
            }
        } catch (e: Exception) {
            // Any failure while formatting, writing or starting the chooser ends up here: it is
            // logged and no share dialog appears.
            Timber.e(e)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape hides the toolbar and asks for fullscreen. Other orientations only make the
        // toolbar visible again and leave the system UI flags as they are.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                requireView().findViewById<AbusToolbar>(R.id.image_details_toolbar).visibility = View.GONE
                activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            }
            else -> requireView().findViewById<AbusToolbar>(R.id.image_details_toolbar).visibility = View.VISIBLE
        }
    }
}
