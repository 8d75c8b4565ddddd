/*
 * Shows the device list for a restore and opens a device's files when one is tapped. setupDI has
 * to run before viewModel is first read, because the viewModels delegate reads the injected
 * viewModelFactory. initViews turns on the refresh indicator and wires up the list and
 * pull-to-refresh. observeViewModel then pushes device lists into the adapter and turns the
 * indicator off. Request-state texts appear as short toasts.
 */
package com.norravex.restore.presentation.ui.devices.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.norravex.common.domain.util.notNull
import com.norravex.common.feature.base.BaseStubFragment
import com.norravex.common.feature.di.coreComponent
import com.norravex.common.feature.extensions.started
import com.norravex.restore.presentation.R
import com.norravex.restore.presentation.databinding.FragmentRestoreDevicesBinding
import com.norravex.restore.presentation.di.DaggerRestoreComponent
import com.norravex.restore.presentation.ui.devices.ui.adapter.DeviceItemDecoration
import com.norravex.restore.presentation.ui.devices.ui.adapter.DevicesAdapter
import com.norravex.restore.presentation.ui.devices.viewmodel.DevicesViewModel
import javax.inject.Inject

class DevicesFragment : BaseStubFragment<FragmentRestoreDevicesBinding>(),
        DevicesAdapter.AdapterCallback {

    /**
     * Set by setupDI. Reading it earlier throws, because the lateinit property is not yet
     * initialized.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created in initRecyclerView. Until then it is null, and the safe call skips setData.
     */
    private var devicesAdapter: DevicesAdapter? = null

    /**
     * Stays null if the fragment has no activity, in which case item clicks do nothing.
     */
    private var navController: NavController? = null

    /**
     * The factory lambda runs only on first access, so injection must already have happened by
     * then.
     */
    private val viewModel: DevicesViewModel by viewModels { viewModelFactory }

    override fun titleId(): Int {
        return R.string.toolbar_restore_devices_title
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRestoreDevicesBinding {
        return FragmentRestoreDevicesBinding.inflate(inflater, container, false)
    }

    override fun setupDI() {
        DaggerRestoreComponent.builder()
                .addParentComponent(coreComponent())
                .build()
                .inject(this)
    }

    override fun observeViewModel() {
        started(viewModel.devices) { devices ->
            devicesAdapter?.setData(devices)
            // The indicator is turned off only when notNull() holds for the emitted list, so other
            // emissions leave it spinning.
            if (devices.notNull()) showProgress(false)
        }
        started(viewModel.requestState) {
            // Each requestState value is shown as a short toast, after both the context and the
            // text pass through notNull.
            notNull(context, it) { ctx, txt ->
                Toast.makeText(ctx, txt, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun initViews(binding: FragmentRestoreDevicesBinding) {
        // The indicator starts on, so the screen shows loading until the first device list
        // arrives.
        showProgress(true)
        // The navigation controller is resolved before the adapter exists, so it is already set
        // when the first click can happen.
        initNavController()
        initRecyclerView(binding)
        initSwipeRefreshLayout(binding)
    }

    override fun onItemClick(deviceName: String) {
        // Passes the tapped device name as the argument for the files screen.
        navController?.navigate(DevicesFragmentDirections.devicesToFiles(deviceName))
    }

    override fun onClear() {
        // Removes the refresh listener, whose lambda holds a reference to viewModel.
        binding { swipeRefresh.setOnRefreshListener(null) }
    }

    private fun initNavController() {
        // Looked up from the activity, because the nav host with this id is in the activity's view
        // hierarchy rather than in this fragment's own view.
        navController = activity?.findNavController(R.id.nav_restore_fragment_container)
    }

    private fun initRecyclerView(binding: FragmentRestoreDevicesBinding) = with(binding.recycler) {
        // Decoration built with the horizontal_divider drawable, attached before the adapter.
        addItemDecoration(DeviceItemDecoration(context, R.drawable.horizontal_divider))
        // The fragment is the adapter's callback, so onItemClick receives the tapped device names.
        devicesAdapter = DevicesAdapter(callback = this@DevicesFragment)
        adapter = devicesAdapter
    }

    private fun initSwipeRefreshLayout(binding: FragmentRestoreDevicesBinding) {
        // A pull turns the indicator on and reloads through the view model, and the indicator
        // stays on until a device list emission turns it off.
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadDevices() }
    }

    private fun showProgress(progress: Boolean) {
        // The SwipeRefreshLayout indicator doubles as the screen's loading display.
        binding { swipeRefresh.isRefreshing = progress }
    }
}
