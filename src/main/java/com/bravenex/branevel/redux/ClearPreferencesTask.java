package com.bravenex.branevel.redux;

import android.content.SharedPreferences;
import com.bravenex.branevel.preference.EncryptedPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wipes all stored settings, restores the gdpr flag, then empties the database.
 */
public final class ClearPreferencesTask implements io.reactivex.functions.Action {
	public final SettingsRepository repository;

	public ClearPreferencesTask(SettingsRepository repository) {
		this.repository = repository;
	}

	public final void run() {
		SettingsRepository settingsRepository = repository;
		Intrinsics.checkNotNullParameter(settingsRepository, "this$0");
		EncryptedPreferences preferences = settingsRepository.loxxPreferences;
		SharedPreferences.Editor editor = preferences.edit();
		Intrinsics.checkNotNullExpressionValue(editor, "editor");
		editor.clear();
		// apply updates the in-memory values at once, so the following write is not undone by the
		// clear.
		editor.apply();
		// gdprAccepted is set again after clearing
		preferences.setGdprAccepted(true);
		// Runs after the flag is restored; the database goes with the settings.
		settingsRepository.loxxDatabase.clearAllTables();
	}
}
