/*
 * Screen for choosing which central logs in automatically. In onStart it feeds the store's
 * centrals into the adapter and the feature's autoLoginUserId into the adapter's selected field.
 * Both subscriptions are kept in disposables. onViewCreated wires up the list, the disable button
 * and the fading header. Tapping a row sends a SelectCentralForAutologin action with that central
 * to feature.actions, and the disable button sends one with null. In both cases the screen then
 * goes back.
 */
package com.bravenex.branevel.fragment.autologin

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.database.entity.CentralWithUser
import com.bravenex.branevel.redux.AppStore
import com.google.android.material.button.MaterialButton
import de.bravenex.styles.util.FadingTitleBehaviour
import de.bravenex.styles.widget.AbusHeader
import de.bravenex.styles.widget.AbusToolbar
import widget.MixedHolder
import kotlin.reflect.KProperty

class AutoLoginFragment : BaseScreenFragment(R.layout.fragment_auto_login) {
    /**
     * This must be assigned before onStart; reading a lateinit property that is still unset
     * throws.
     */
    lateinit var store: AppStore

    val feature: AutoLoginFeature by MixedHolder(AutoLoginFeature::class)

    /**
     * The adapter is created with the fragment rather than the view, so the list and selection it
     * holds are reused when the view is rebuilt.
     */
    private val autoLoginAdapter = AutoLoginAdapter(this::onCentralSelected)

    private fun onCentralSelected(user: CentralWithUser) {
        val action = SelectCentralForAutologin(user)
        feature.actions.onNext(action)
        // The action is sent before going back, so the choice is passed on even as the screen
        // closes.
        activity?.onBackPressed()
    }

    override fun onStart() {
        super.onStart()

        // Bind list
        val observer = store.state
            .map { it.centrals as List<CentralWithUser> }
            .distinctUntilChanged()
            .subscribe { centrals -> autoLoginAdapter.submitList(centrals) }
        // Added to the base fragment's disposables so the subscription is held with the others.
        disposables.add(observer)

        // Bind selection (on other list item, etc.)
        val observer2 = feature.observeState()
            .distinctUntilChanged()
            .subscribe { state -> autoLoginAdapter.selected = state.autoLoginUserId }
        // distinctUntilChanged drops repeated equal states, so an unchanged state does not
        // reassign selected and redraw its rows.
        disposables.add(observer2)
    }

    override fun getScreenTitleRes(): Int
        = R.string.firebase_auto_login_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bind list adapter
        val systemsList = requireView().findViewById<RecyclerView>(R.id.autoLogin_systems)
        systemsList.layoutManager = LinearLayoutManager(requireContext())
        systemsList.adapter = autoLoginAdapter

        // Bind click listener
        requireView().findViewById<MaterialButton>(R.id.autoLogin_disableAutoLogin).setOnClickListener {
            feature.actions.onNext(SelectCentralForAutologin(null))
            activity?.onBackPressed()
        }

        // Bind header show/hide on scroll behavior to scroll view
        val fadingScroll = requireView().findViewById<NestedScrollView>(R.id.autoLogin_scroll)

        // Bind fading header's header behaviour
        val header = requireView().findViewById<AbusHeader>(R.id.autoLogin_header)
        val toolbar = requireView().findViewById<AbusToolbar>(R.id.autoLogin_toolbar)
        // Ties the header and the toolbar title to the scroll position of the scroll view.
        FadingTitleBehaviour(this, fadingScroll, header, toolbar.title)
        requireView().findViewById<AbusToolbar>(R.id.autoLogin_toolbar)
            .setOnBackListener {
                activity?.onBackPressed() // Just pop this one from the stack
            }
    }

    companion object {
        /** The delegated properties of this screen, as the Java helpers read them before they run. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(AutoLoginFragment::feature)
    }
}
