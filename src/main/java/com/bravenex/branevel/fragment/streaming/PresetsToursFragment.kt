/*
 * Shows one camera's presets and tours in a list whose clicks go to PresetsViewModel. The view
 * model is then loaded with the camera. That camera comes from the cameraEntity argument, or else
 * is found by cameraId in the first GlobalState the main activity's store emits. The view model's
 * state is observed for the lifetime of the view.
 */
package com.bravenex.branevel.fragment.streaming

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravenex.branevel.MainActivity
import com.bravenex.branevel.R
import com.bravenex.branevel.base.InjectableFragment
import com.bravenex.branevel.database.entity.CameraEntity
import com.bravenex.branevel.database.entity.PresetEntity
import com.bravenex.branevel.fragment.add.MixedItemAdapter
import com.bravenex.branevel.redux.GlobalState

/**
 * The presets and tours of one camera, in a bottom sheet: a preset is gone to, a tour started or
 * stopped. The camera comes as cameraEntity, or as cameraId from the pager's tour button.
 */
class PresetsToursFragment : InjectableFragment(R.layout.fragment_presets_tours) {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: PresetsViewModel

    /**
     * The adapter exists before viewModel is set; the lambda reads viewModel only on a click,
     * after onViewCreated has assigned it. An item that is not a PresetEntity fails the cast.
     */
    @JvmField
    val adapter = MixedItemAdapter(1) { item -> viewModel.onItemClicked(item as PresetEntity) }

    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * Nothing is cached to clear when the view goes.
     */
    override fun setUpViews() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider scoped to this fragment returns the same instance on each view
        // creation while the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PresetsViewModel::class.java)

        val list = requireView().findViewById<RecyclerView>(R.id.presets_tours_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        requireView().findViewById<View>(R.id.presets_tours_btn_presets).setOnClickListener(PresetsToursClickListener(0, this))
        requireView().findViewById<View>(R.id.presets_tours_btn_tours).setOnClickListener(PresetsToursClickListener(1, this))
        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, StreamStateObserver(this))

        // A cameraEntity argument takes precedence over cameraId.
        val camera = requireArguments().getParcelable<CameraEntity>("cameraEntity")
        if (camera != null) {
            viewModel.load(camera)
        } else {
            // getInt gives 0 when the key is absent. Only the current state is read, so when no
            // camera has that identifier, nothing is loaded and the list stays as it is.
            val cameraId = requireArguments().getInt("cameraId")
            (requireActivity() as MainActivity).store.state
                .ofType(GlobalState::class.java)
                .firstElement()
                .subscribe { state ->
                    state.cameras.firstOrNull { (it as CameraEntity).identifier == cameraId }
                        ?.let { viewModel.load(it as CameraEntity) }
                }
        }
    }
}
