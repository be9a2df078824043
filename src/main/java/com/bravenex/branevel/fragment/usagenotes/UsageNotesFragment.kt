/*
 * Shows version details and the crash-data and app-metrics opt-in switches, keeping them in step
 * with the app store. onViewCreated reports entry to the screen and wires the buttons, the toolbar
 * back action and the switch listeners. onStart subscribes to store state and rewrites every field
 * on each distinct state. Turning a switch off logs an analytics event when analytics are enabled;
 * any toggle then dispatches the new value and saves it to encrypted preferences, so store and
 * storage change together.
 */
package com.bravenex.branevel.fragment.usagenotes

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.bravenex.branevel.R
import app.color.StringHelpers
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.preference.EncryptedPreferences
import com.bravenex.branevel.redux.AppMetricsChecked
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.CrashTrackingChangedAction
import com.bravenex.branevel.redux.ScreenEnteredAction
import io.reactivex.rxkotlin.plusAssign
import com.google.android.material.button.MaterialButton
import de.bravenex.styles.widget.AbusInputField
import de.bravenex.styles.widget.AbusSwitch
import de.bravenex.styles.widget.AbusToolbar
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class UsageNotesFragment : BaseScreenFragment(R.layout.fragment_usage_notes) {


	override fun getScreenTitleRes(): Int = R.string.firebase_version_notes_fragment

	/**
	 * Must be injected before onViewCreated, which dispatches to it first.
	 */
	@Inject
	lateinit var store: AppStore

	/**
	 * Receives the persisted opt-in flags each time a switch is toggled.
	 */
	@Inject
	lateinit var loxxPreferences: EncryptedPreferences

	override fun onStart() {
		super.onStart()

		// distinctUntilChanged skips re-rendering when a state equals the previous one, and the
		// subscription is added to disposables.
		val observer = store.state.distinctUntilChanged()
			.subscribe(
				{
					requireView().findViewById<AbusInputField>(R.id.usageNotes_braneVelInput)
						.setInputValue(it.usageNotesState.braneVelVersion, false)
					requireView().findViewById<AbusInputField>(R.id.usageNotes_braneVelCoreInput)
						.setInputValue(it.usageNotesState.braneVelCoreVersion, false)
					requireView().findViewById<AbusInputField>(R.id.usageNotes_ipCamCoreInput)
						.setInputValue(it.usageNotesState.ipCamCoreVersion, false)
					requireView().findViewById<AbusInputField>(R.id.usageNotes_cameraDatabaseInput)
						.setInputValue(it.usageNotesState.camerasVersion, false)
					// Listeners are detached while syncing so the state update does not re-trigger them
					requireView().findViewById<AbusSwitch>(R.id.usageNotes_crashDataSwitch)
						.setOnCheckedChangeListener(null)
					requireView().findViewById<AbusSwitch>(R.id.usageNotes_crashDataSwitch)
						.isChecked = it.crashData
					// The reattached listener matches the one from onViewCreated: a turn-off is
					// logged only when analytics are enabled, then the value goes to the store and
					// to preferences.
					requireView().findViewById<AbusSwitch>(R.id.usageNotes_crashDataSwitch).setOnCheckedChangeListener { _, value ->
						if (!value) {
							val analytics = analyticsManager
							if (analytics.settings.isAnalyticsEnabled()) {
								analytics.firebaseAnalytics.logEvent("settings_disabled_crash_tracking", null)
							}
						}
						store.dispatch(CrashTrackingChangedAction(value))
						loxxPreferences.collectCrashData = value
					}
					requireView().findViewById<AbusSwitch>(R.id.usageNotes_appMetricsSwitch)
						.setOnCheckedChangeListener(null)
					requireView().findViewById<AbusSwitch>(R.id.usageNotes_appMetricsSwitch)
						.isChecked = it.appMetrics
					// Same detach, set and reattach order for app metrics, with its own event name
					// and AppMetricsChecked.
					requireView().findViewById<AbusSwitch>(R.id.usageNotes_appMetricsSwitch).setOnCheckedChangeListener { _, value ->
						if (!value) {
							val analytics = analyticsManager
							if (analytics.settings.isAnalyticsEnabled()) {
								analytics.firebaseAnalytics.logEvent("settings_disabled_app_metrics", null)
							}
						}
						store.dispatch(AppMetricsChecked(value))
						loxxPreferences.collectAppMetrics = value
					}

					// Formats lastUpdated in the device's default zone as two-digit day, month and
					// year followed by 24-hour time, and inserts it into the last-updated title.
					requireView().findViewById<AppCompatTextView>(R.id.usageNotes_lastUpdatedTextView).text = resources.getString(
						R.string.usage_notes_last_updated_title,
						it.usageNotesState.lastUpdated
							.atZone(ZoneId.systemDefault())
							.format(DateTimeFormatter.ofPattern("dd.MM.yy, HH:mm", Locale.getDefault()))
					)
				}
			)
		disposables += observer
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Switch values are not set here; they are filled in once onStart subscribes to the state.
		store.dispatch(ScreenEnteredAction.INSTANCE)

		// These buttons share UsageNotesClickListener and differ only in the index passed: 0, 1
		// and 2 here, and 3 for the privacy button.
		requireView().findViewById<MaterialButton>(R.id.usageNotes_searchForUpdatesButton).setOnClickListener(UsageNotesClickListener(this, 0))
		requireView().findViewById<MaterialButton>(R.id.usageNotes_legalNotes).setOnClickListener(UsageNotesClickListener(this, 1))
		requireView().findViewById<MaterialButton>(R.id.usageNotes_termsOfUse).setOnClickListener(UsageNotesClickListener(this, 2))
		// These listeners handle toggles until onStart's first state arrives; onStart then
		// replaces them with the same behaviour.
		requireView().findViewById<AbusSwitch>(R.id.usageNotes_crashDataSwitch).setOnCheckedChangeListener { _, value ->
			if (!value) {
				val analytics = analyticsManager
				if (analytics.settings.isAnalyticsEnabled()) {
					analytics.firebaseAnalytics.logEvent("settings_disabled_crash_tracking", null)
				}
			}
			store.dispatch(CrashTrackingChangedAction(value))
			loxxPreferences.collectCrashData = value
		}
		requireView().findViewById<AbusSwitch>(R.id.usageNotes_appMetricsSwitch).setOnCheckedChangeListener { _, value ->
			if (!value) {
				val analytics = analyticsManager
				if (analytics.settings.isAnalyticsEnabled()) {
					analytics.firebaseAnalytics.logEvent("settings_disabled_app_metrics", null)
				}
			}
			store.dispatch(AppMetricsChecked(value))
			loxxPreferences.collectAppMetrics = value
		}

		// Back on the toolbar hands the store to StringHelpers.dispatchInitialAction.
		requireView().findViewById<AbusToolbar>(R.id.usageNotes_toolbar).setOnBackListener {
			StringHelpers.dispatchInitialAction(store)
		}

		requireView().findViewById<MaterialButton>(R.id.usageNotes_privacy).setOnClickListener(UsageNotesClickListener(this, 3))
	}

	companion object {
		const val DEFAULT_INDEX = 0
	}
}
