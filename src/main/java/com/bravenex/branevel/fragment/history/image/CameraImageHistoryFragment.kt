/*
 * Shows one camera's image history as a screen driven by AppStore. onCreate selects a day and
 * requests its images. onStart subscribes to slices of store.state to fill three lists: a
 * horizontal day strip, an hour index and a three-column image grid grouped under hour headers.
 * The same subscriptions show or hide the progress bar, the empty view and the time filter. User
 * taps go back to the store as dispatched actions or become scroll calls on the lists, and
 * setSelectedHour lets outside callers mark one hour in the hour list.
 */
package com.bravenex.branevel.fragment.history.image

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.bravenex.branevel.DateFormats
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.dialog.ConfirmationDialog
import com.bravenex.branevel.dto.DialogButton
import com.bravenex.branevel.dto.DialogMessageData.ResourceMessageData
import com.bravenex.branevel.dto.HistoryDay
import com.bravenex.branevel.dto.HistoryImage
import com.bravenex.branevel.dto.HourItem
import com.bravenex.branevel.fragment.add.MixedItemAdapter
import com.bravenex.branevel.fragment.history.ActionHistoryContainerToImageDetailsFragment
import com.bravenex.branevel.fragment.history.HistoryFragmentsContainer
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.DownloadBitmap
import com.bravenex.branevel.redux.DownloadImagesAction
import com.bravenex.branevel.redux.GetImagesAction
import com.bravenex.branevel.redux.ImagesDownloadFailedAction
import com.bravenex.branevel.redux.NavigateAction
import com.bravenex.branevel.redux.SelectDay
import com.bravenex.branevel.redux.ToggleFilter
import app.color.StringHelpers
import eu.davidea.flexibleadapter.FlexibleAdapter
import de.bravenex.styles.widget.AbusHeader
import de.bravenex.styles.widget.AbusToolbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.z0
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_camera_history_image.*
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

class CameraImageHistoryFragment : BaseScreenFragment(R.layout.fragment_camera_history_image) {

    companion object {
        private const val ZERO = 0
        const val CLASS_INIT = 0

        /**
         * Opens a 24-hour TimePickerDialog preset to the given hour and minute, with its title
         * cleared. isFrom goes to TimeSetListener together with the fragment; the callers pass
         * true for the From label and false for the To label.
         */
        @JvmStatic
        fun showTimePicker(fragment: CameraImageHistoryFragment, time: LocalTime, isFrom: Boolean) {
            TimePickerDialog(
                fragment.activity,
                TimeSetListener(fragment, isFrom),
                time.hour, time.minute, true
            ).apply {
                setTitle(null)
            }.show()
        }
    }

    /**
     * Has no initializer here, yet onCreate reads it, so it must be assigned before onCreate runs
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var store: AppStore

    /**
     * Assigned in onViewCreated. onDayClick and the day-centering subscription in onStart both
     * read it, so they must not run before the view exists.
     */
    private lateinit var daysLayoutManager: LinearLayoutManager

    /**
     * Holds HistoryImageItem entries and their ImageHistoryHeader headers. onHourClick looks
     * headers up in it to find grid positions.
     */
    @JvmField val imageAdapter = FlexibleAdapter<Any>(null, this)

    /**
     * Each tap in the hour list lands in onHourClick.
     */
    private val hoursAdapter = HourAdapter(::onHourClick)

    /**
     * Each tap on a day lands in onDayClick together with its adapter position.
     */
    private val daysAdapter = MixedItemAdapter(::onDayClick)

    /**
     * Used only to measure how far a tapped day view is from its snap position; it is never
     * attached to a list here.
     */
    private val daysSnapHelper = LinearSnapHelper()

    private val args by navArgs<ImageHistoryFragmentArgs>()

    override fun getScreenTitleRes() = R.string.firebase_camera_image_history_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The day comes from the instant in the device zone. For example, an instant at 23:30 UTC
        // becomes the next calendar date on a UTC+2 device.
        if (args.instant != null) {
            val date = LocalDateTime.ofInstant(
                args.instant!!,
                ZoneId.systemDefault()
            ).toLocalDate()
            val day = HistoryDay(false, false, false, date)
            store.dispatch(SelectDay(day))
        } else {
            // Fall back to the day that is currently selected in the store
            val subject = store.stateSubject
            // Without a state there is no selected day to reuse, so this fails early with a
            // descriptive message.
            if (!subject.hasValue()) {
                throw IllegalStateException("Store does not have any state yet, probably it is not yet initialized")
            }
            val day = subject.value!!.videoHistoryState.selectedDay
            store.dispatch(SelectDay(day))
        }
        // Sent after SelectDay in both branches, so the image request follows the day change in
        // dispatch order.
        store.dispatch(GetImagesAction(args.cameraEntity))
    }

    /**
     * Returning null keeps the default transition when the screen was opened with an instant or is
     * being removed. In all other cases the none_default animation is loaded.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? = when {
        args.instant != null -> null
        isRemoving -> null
        else -> AnimationUtils.loadAnimation(context, R.anim.none_default)
    }

    override fun onDestroyView() {
        // Unregistered while the view still exists, before super tears it down.
        camera_history_image_images_list.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // reverseLayout is true, so position 0 sits at the right end of the horizontal day strip.
        daysLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, true)
        camera_history_image_images_list.run {
            val gridLayoutManager = GridLayoutManager(requireContext(), 3)
            gridLayoutManager.spanSizeLookup = HeaderSpanSizeLookup(this@CameraImageHistoryFragment)
            layoutManager = gridLayoutManager
            adapter = imageAdapter
            addOnScrollListener(scrollListener)
        }
        camera_history_image_days_list.run {
            setHasFixedSize(true)
            layoutManager = daysLayoutManager
            adapter = daysAdapter
            itemAnimator = null
        }
        // Hour headers are shown from the first data set and stay pinned at the top while the grid
        // scrolls.
        imageAdapter.setDisplayHeadersAtStartUp(true).setStickyHeaders(true)

        camera_history_image_hours_list.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = hoursAdapter
            itemAnimator = null
        }

        camera_history_image_header.run { animateHeadlineText(args.cameraEntity.title, false) }

        // Replaces this screen with the container's video history fragment. If the parent is not a
        // HistoryFragmentsContainer, the tap does nothing.
        camera_history_image_header.onIconClick = onIconClick@{
            val container = parentFragment as? HistoryFragmentsContainer
            if (container == null) return@onIconClick
            val fragmentManager = container.childFragmentManager
            fragmentManager.beginTransaction().apply {
                replace(R.id.history_container_root, container.videoFrag, "videoHistoryFrag")
                commit()
            }
        }
        camera_history_image_toolbar.setOnEndIconListener { store.dispatch(ToggleFilter()) }
        camera_history_image_toolbar.setOnBackListener { StringHelpers.dispatchInitialAction(store) }
    }

    override fun onStart() {
        super.onStart()
        // Recomputes only when the images, the filter bounds or the filter visibility change. With
        // the filter shown, an image passes when its local time is between filterFrom and
        // filterTo, both inclusive. For example, 08:00 to 12:00 keeps 08:00 and 12:00 but drops
        // 12:00:01. If from is later than to, only times exactly equal to a bound pass.
        disposables += store.state
                .map { it.cameraImageHistoryState }
                .distinctUntilChanged { state -> listOf(state.images, state.filterTo, state.filterFrom, state.showFilter) }
                .map { state ->
                    if (!state.showFilter) state.images else state.images.filter { item ->
                        val time = LocalDateTime.ofInstant(item.data.dateTime, ZoneId.systemDefault()).toLocalTime()
                        (time.isAfter(state.filterFrom) && time.isBefore(state.filterTo))
                                || time == state.filterFrom || time == state.filterTo
                    }
                }
                .subscribe { images ->
                    val imageItems = ArrayList<HistoryImageItem>()
                    // One HourItem is added per image, all unselected. The list is deduplicated
                    // before it is submitted.
                    val hours = ArrayList<HourItem>()
                    images.forEachIndexed { _, image ->
                        val time = LocalDateTime.ofInstant(image.data.dateTime, ZoneId.systemDefault())
                        hours.add(HourItem(time.hour, false))
                        // Each item's header is built from the image's local date-time, and that
                        // header is what onHourClick later searches by hour.
                        val imageItem = HistoryImageItem(ImageHistoryHeader(time), image, ::onImageClick)
                        imageItems.add(imageItem)
                    }
                    // distinctBy keeps the first item for each hour in image order. For example,
                    // images at 9:10, 9:40 and 11:05 yield hours 9 and 11.
                    hoursAdapter.submitList(hours.distinctBy { it.hour })
                    // The second argument asks FlexibleAdapter to animate the change.
                    imageAdapter.updateDataSet(imageItems, true)
                }
        // The progress bar follows the loading flag and only reacts when the flag flips.
        disposables += store.state
                .map { it.cameraImageHistoryState.loading }
                .distinctUntilChanged()
                .subscribe { isLoading -> camera_history_image_progress.visibility = if (isLoading) View.VISIBLE else View.GONE }
        // The unchecked cast lets the day list be submitted to the mixed-type adapter.
        disposables += store.state
                .map { it.cameraImageHistoryState.days }
                .distinctUntilChanged()
                .subscribe { data -> daysAdapter.submitList(data as List<Any>) }
        // Gives the index of the first selected day, or -1 if none, 100 ms after every state
        // emission. delay runs on Rx's computation scheduler, so the scroll below is moved back to
        // the main thread. The offset is half the list width minus half an item, which centres the
        // item. For example, 1080 px width and a 120 px item give 480.
        val delayedSelectedDay = store.state
                .map { it.cameraImageHistoryState.days.indexOfFirst(HistoryDay::isSelected) }
                .delay(100, TimeUnit.MILLISECONDS)
        // Scrolls the selected day into the middle of the days list
        disposables += z0(delayedSelectedDay)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { position -> daysLayoutManager.scrollToPositionWithOffset(position, daysLayoutManager.width / 2 - resources.getDimensionPixelSize(R.dimen.history_day_item_size) / 2) }
        // Uses the unfiltered image list, so a filter that hides every image does not show the
        // empty view. The view appears only when there are no images and loading has finished.
        disposables += store.state
                .map { it.cameraImageHistoryState }
                .distinctUntilChanged { state -> listOf(state.images.isEmpty(), state.loading) }
                .subscribe { state ->
                    val transition = Fade()
                    transition.addTarget(camera_history_image_empty)
                    TransitionManager.beginDelayedTransition(camerahistory_image_root, transition)
                    camera_history_image_empty.visibility = if (state.images.isEmpty() && !state.loading) View.VISIBLE else View.GONE
                }

        disposables += store.state
                .map { it.cameraImageHistoryState }
                .distinctUntilChanged { state -> listOf(state.filterFrom, state.filterTo) }
            .subscribe { state ->
                val textColor = ContextCompat.getColor(requireContext(), R.color.abus_deep_gray)
                // Builds a label, a space and the time formatted in bold with the deep gray color,
                // for example "From 08:00".
                fun getFilterTime(resource: Int, time: LocalTime) = buildSpannedString {
                    append(getString(resource))
                    append(" ")
                    bold { color(textColor) { append(DateFormats.timeFormatter().format(time)) } }
                }
                val fromTime = getFilterTime(R.string.history_images_filter_from, state.filterFrom)
                val toTime = getFilterTime(R.string.history_images_filter_to, state.filterTo)

                camera_history_image_filter_from.text = fromTime
                camera_history_image_filter_to.text = toTime
                // The listeners are set again on every bounds change, so each picker opens at the
                // current bound.
                camera_history_image_filter_from.setOnClickListener { showTimePicker(this, state.filterFrom, true) }
                camera_history_image_filter_to.setOnClickListener { showTimePicker(this, state.filterTo, false) }
            }
        // Fades and resizes both the filter panel and the image list container while the panel is
        // shown or hidden.
        disposables += store.state
                .map { it.cameraImageHistoryState.showFilter }
                .distinctUntilChanged()
                .subscribe { showFilter ->
                    val transition = TransitionSet()
                    transition.addTransition(Fade())
                    transition.addTransition(ChangeBounds())
                    transition.addTarget(R.id.camera_history_image_filter)
                    transition.addTarget(R.id.camera_history_image_images_list_container)
                    TransitionManager.beginDelayedTransition(camerahistory_image_root, transition)
                    camera_history_image_filter.visibility = if (showFilter) View.VISIBLE else View.GONE
                }
        // Each failed download raises a dialog whose Retry button dispatches DownloadImagesAction
        // for the same camera.
        disposables += store.scheduledEffects
            .ofType(ImagesDownloadFailedAction::class.java)
            .subscribe {
                val dialog = ConfirmationDialog.Companion.newInstance(
                    ResourceMessageData(R.string.history_error),
                    ResourceMessageData(R.string.history_error_load),
                    DialogButton(R.string.common_retry) { store.dispatch(DownloadImagesAction(args.cameraEntity)) },
                    DialogButton(R.string.common_cancel, null))
                // The tag is passed to showDialogIfNotShown together with the dialog.
                showDialogIfNotShown(dialog, "loxxAlertDialog")
            }
    }

    private fun onHourClick(item: HourItem) {
        // first throws NoSuchElementException when no header has the tapped hour. Offset 0 then
        // puts the found header at the top of the grid.
        val header = imageAdapter.headerItems.first { (it as ImageHistoryHeader).hour == item.hour }
        val position = imageAdapter.getGlobalPositionOf(header)
        (camera_history_image_images_list.layoutManager as GridLayoutManager)
            .scrollToPositionWithOffset(position, ZERO)
    }

    /**
     * The day is selected and its images requested before any scrolling. If the tapped view is not
     * laid out, findViewByPosition returns null and no scroll happens. Otherwise the strip scrolls
     * by the snap distance unless both components are already zero.
     */
    private fun onDayClick(item: HistoryDay, position: Int) {
        with(store) { dispatch(SelectDay(item)) }
        with(store) { dispatch(GetImagesAction(args.cameraEntity)) }
        daysLayoutManager.findViewByPosition(position)?.let { view ->
            val distances = daysSnapHelper.calculateDistanceToFinalSnap(daysLayoutManager, view)!!
            if (distances[0] != ZERO || distances[1] != ZERO) {
                camera_history_image_days_list.smoothScrollBy(distances[0], distances[1])
            }
        }
    }

    /**
     * An image with no bitmap that is not loading is downloaded. An image with a bitmap opens its
     * details with the camera title, or an empty string if the title is null. An image that is
     * still loading and has no bitmap is ignored.
     */
    private fun onImageClick(position: Int, image: HistoryImage) {
        when {
            (image.data.bitmap == null && !image.isLoading) -> {
                store.dispatch(DownloadBitmap(args.cameraEntity, image.data))
            }
            (image.data.bitmap != null) -> {
                val uri = image.data.uri
                val title = args.cameraEntity.title.orEmpty()
                store.dispatch(NavigateAction(ActionHistoryContainerToImageDetailsFragment(uri, title)))
            }
        }
    }

    /**
     * selectedPosition stores the hour value, not a list index. After the early-return check, a
     * new list is submitted in which only the items for that hour are marked selected.
     */
    fun setSelectedHour(header: ImageHistoryHeader) {
        val hour = header.hour
        // Skips rebuilding and resubmitting the hours list when the hour is already shown as selected.
        if (hoursAdapter.selectedPosition == hour &&
            hoursAdapter.currentList.any { (it as HourItem).hour == hour && it.selected }) return
        hoursAdapter.selectedPosition = hour
        hoursAdapter.submitList(hoursAdapter.currentList.map { (it as HourItem).copy(selected = it.hour == hour) })
    }

    /**
     * Created when the fragment is constructed. It is added to the grid in onViewCreated and
     * removed in onDestroyView.
     */
    private val scrollListener = ImageHistoryScrollListener(this)

}
