/*
 * Keeps the state for entering a loxx code by hand. Each InputEntered action stores its text at
 * once and resets validQr to false. In parallel, an effect waits until the input has been quiet
 * for 500 ms. It then parses the latest text as an encrypted QR payload, falls back to a plain
 * payload, and emits a QrCheckResult whose flag reduce stores.
 */
package com.bravenex.branevel.fragment.add

import com.bravenex.branevel.base.BaseFeature
import com.branevel.api.qr.QrPayloadParser
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class AddLoxxManualFeature : BaseFeature<AddLoxxManualState, ScanResult>() {

    private val checkQrValueEffect: (Observable<ScanResult>, () -> AddLoxxManualState) -> Observable<ScanResult> =
        { actions, _ ->
            actions.ofType(InputEntered::class.java)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map<ScanResult> { action ->
                    val raw = action.input
                    // Validity only means that one of the two parsers returned non-null; the
                    // parsed central itself is discarded.
                    val central = QrPayloadParser.parseEncrypted(raw) ?: QrPayloadParser.parsePlain(raw)
                    QrCheckResult(central != null)
                }
        }

    override fun getEffects(): List<(Observable<ScanResult>, () -> AddLoxxManualState) -> Observable<ScanResult>> =
        listOf(checkQrValueEffect)

    override fun reduce(state: AddLoxxManualState, action: ScanResult): AddLoxxManualState {
        return when (action) {
            is InputEntered -> state.copy(input = action.input, validQr = false)
            is QrCheckResult -> state.copy(validQr = action.valid)
            else -> state
        }
    }
}
