/*
 * Shows a dialog with a message, one text field and negative and positive buttons, and passes the
 * typed text to the caller's positive callback. The caller must set listeners, message and hint
 * before the view is created, because onViewCreated reads them. onViewCreated then wires the
 * optional validator, the buttons and the keyboard action, fills in the texts, switches to
 * password mode if asked and raises the soft keyboard. Pressing the keyboard action while the
 * positive button is enabled dismisses the dialog and then calls submitInput.
 */
package com.bravenex.branevel.dialog

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import com.bravenex.branevel.R
import com.bravenex.branevel.dto.DialogMessageData
import com.bravenex.branevel.extension.EditorActionListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class InputDialogFragment : BaseDialogFragment() {

	companion object {
		const val DEFAULT_VALUE = 0
	}

	/**
	 * Reading this before it is assigned throws UninitializedPropertyAccessException, which is why
	 * it must be set before the view exists. Its validator may be null.
	 */
	lateinit var listeners: InputDialogListeners
	lateinit var message: DialogMessageData
	lateinit var hint: DialogMessageData
	/**
	 * This is read only in onViewCreated, so changing it after the view is created has no effect.
	 */
	var isPassword = false

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.dialog_input, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val localValidator = listeners.validator

		// The positive button's enabled state is computed only when a validator exists. It starts
		// from the validator's verdict on the current text, so an empty field gives validator("").
		if (localValidator != null) {
			requireView().findViewById<TextInputEditText>(R.id.input_dialog_text_input).addTextChangedListener(InputTextWatcher(this, localValidator))
			requireView().findViewById<MaterialButton>(R.id.input_dialog_positive).isEnabled = localValidator(requireView().findViewById<TextInputEditText>(R.id.input_dialog_text_input).text.toString())
		}
		requireView().findViewById<MaterialButton>(R.id.input_dialog_negative).setOnClickListener(ButtonClickListener(this, 0))
		requireView().findViewById<MaterialButton>(R.id.input_dialog_positive).setOnClickListener(ButtonClickListener(this, 1))
		// The keyboard action checks the positive button's enabled flag, so it keeps the same
		// validator gate as tapping that button.
		requireView().findViewById<TextInputEditText>(R.id.input_dialog_text_input).setOnEditorActionListener(EditorActionListener(requireView().findViewById<TextInputEditText>(R.id.input_dialog_text_input), {
			if (requireView().findViewById<MaterialButton>(R.id.input_dialog_positive).isEnabled) {
				dismiss()
				submitInput()
			}
		}, 0))

		when (message) {
			is DialogMessageData.ResourceMessageData -> requireView().findViewById<AppCompatTextView>(R.id.input_dialog_message).setText((message as DialogMessageData.ResourceMessageData).messageRes)
			is DialogMessageData.StringMessageData -> requireView().findViewById<AppCompatTextView>(R.id.input_dialog_message).text = (message as DialogMessageData.StringMessageData).message
		}

		// TextInputLayout.hint takes text, so a resource id is first resolved through
		// resources.getString.
		when (hint) {
			is DialogMessageData.ResourceMessageData -> requireView().findViewById<TextInputLayout>(R.id.input_dialog_text_input_layout).hint = resources.getString((hint as DialogMessageData.ResourceMessageData).messageRes)
			is DialogMessageData.StringMessageData -> requireView().findViewById<TextInputLayout>(R.id.input_dialog_text_input_layout).hint = (hint as DialogMessageData.StringMessageData).message
		}

		if (isPassword) {
			// The OR combines the text class with the password variation into one inputType value.
			requireView().findViewById<TextInputEditText>(R.id.input_dialog_text_input).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
			requireView().findViewById<TextInputEditText>(R.id.input_dialog_text_input).transformationMethod = PasswordTransformationMethod.getInstance()
			requireView().findViewById<TextInputLayout>(R.id.input_dialog_text_input_layout).endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
		}

		// show virtual keyboard on display
		val textInput = requireView().findViewById<TextInputEditText>(R.id.input_dialog_text_input)
		val manager = textInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		// The keyboard request is posted with a 100 ms delay, so it runs only after onViewCreated
		// has returned.
		textInput.postDelayed({
			manager.showSoftInput(textInput, InputMethodManager.SHOW_IMPLICIT)
		}, 100)
	}

	/**
	 * The dialog is dismissed whenever the fragment pauses, for example when the user switches
	 * apps, so it does not come back afterwards.
	 */
	override fun onPause() {
		super.onPause()
		dismiss()
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	/**
	 * Passes the field's current text unchanged, which may be an empty string. It needs the view
	 * to exist, because it calls requireView().
	 */
	fun submitInput() {
		val localText = requireView().findViewById<TextInputEditText>(R.id.input_dialog_text_input).text.toString()

		listeners.onPositiveClick.invoke(localText)
	}

}
