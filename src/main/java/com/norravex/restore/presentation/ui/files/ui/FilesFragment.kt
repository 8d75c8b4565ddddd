/*
 * Shows a paged listing of one device's folder, lets the user step down into subfolders, and opens
 * a file screen once the view model supplies a link for a chosen file. The device name and
 * optional folder come from the arguments, and the view model builds a paging source for them; its
 * paging data is fed into FilesAdapter. Clicks come back through AdapterCallback. A folder click
 * pushes another instance of this screen with a longer path. A file click goes to the view model,
 * and its link flow then drives navigation.
 */
package com.norravex.restore.presentation.ui.files.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.paging.LoadState
import kotlinx.coroutines.launch
import com.norravex.common.domain.models.ItemInfo
import com.norravex.common.domain.util.notNull
import com.norravex.common.feature.base.BaseStubFragment
import com.norravex.common.feature.di.coreComponent
import com.norravex.common.feature.extensions.showOrGone
import com.norravex.common.feature.extensions.started
import com.norravex.restore.presentation.R
import com.norravex.restore.presentation.databinding.FragmentRestoreFilesBinding
import com.norravex.restore.presentation.di.DaggerRestoreComponent
import com.norravex.restore.presentation.ui.files.ui.adapter.FileBackgroundItemDecoration
import com.norravex.restore.presentation.ui.files.ui.adapter.FilesAdapter
import com.norravex.restore.presentation.ui.files.ui.model.FolderPath
import com.norravex.restore.presentation.ui.files.viewmodel.FilesViewModel
import javax.inject.Inject

class FilesFragment : BaseStubFragment<FragmentRestoreFilesBinding>(), FilesAdapter.AdapterCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The delegate is lazy, so setupDI must inject the factory before anything first reads
     * viewModel.
     */
    private val viewModel: FilesViewModel by viewModels { viewModelFactory }

    private var navController: NavController? = null
    private lateinit var filesAdapter: FilesAdapter

    private lateinit var deviceName: String

    var folder: FolderPath? = null

    override fun titleId(): Int {
        return R.string.toolbar_restore_files_title
    }

    override fun setupDI() {
        DaggerRestoreComponent.builder()
            .addParentComponent(coreComponent(this))
            .build()
            .inject(this)
    }

    override fun retrieveArgs(arguments: Bundle) {
        // A missing device name fails the screen outright, so every navigation here must supply
        // it; the folder may be absent and is then passed on as null.
        deviceName = arguments.getString(FilesFragment.DEVICE_NAME) ?: throw Exception("no device name")
        folder = arguments.getParcelable(FilesFragment.FOLDER)
    }

    override fun observeViewModel() {
        viewModel.initPagingSource(deviceName, folder, true)
        started(this, viewModel.pagingDataFlow) {
            // submitData suspends until later data replaces it, so it runs in its own coroutine
            // and the collector stays free for new emissions.
            lifecycleScope.launch {
                filesAdapter.submitData(it)
            }
        }

        started(this, viewModel.requestState) {
            notNull(context, it) { context, text ->
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            }
        }

        started(this, viewModel.progressState) { loading ->
            binding { showOrGone(progressBar, loading) }
        }

        started(this, viewModel.fileLinkFlow) { pair ->
            if (pair != null) {
                // Navigation happens only when both link and name are present; the directions take
                // the name first and the link second, the reverse of the pair's order.
                notNull(pair.first, pair.second) { fileLink, fileName ->
                    navController?.navigate(FilesFragmentDirections.filesToFile(fileName, fileLink))
                }
            }
        }
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRestoreFilesBinding =
        FragmentRestoreFilesBinding.inflate(inflater, container, false)

    override fun initViews(binding: FragmentRestoreFilesBinding) {
        // The refresh spinner is on from the start, until the adapter's load-state collector sets
        // it from the append state.
        showProgress(true)
        initNavController()
        initRecyclerView(binding)
        initSwipeRefreshLayout(binding)
    }

    override fun onItemClick(fileInfo: ItemInfo) {
        // Folders navigate at once; files only request a link here, and files lacking an id or
        // name are ignored.
        when(fileInfo) {
            is ItemInfo.Folder -> navController?.navigate(FilesFragmentDirections.levelDownFiles(deviceName, FolderPath.createNextFolder(folder, fileInfo.folderName)))
            is ItemInfo.File -> {
                notNull(fileInfo.fileId, fileInfo.fileName) { id, name ->
                    viewModel.getFileLink(id, name)
                }
            }
            else -> Toast.makeText(requireContext(), "Unknown type", Toast.LENGTH_SHORT).show()
        }
    }

    private fun initNavController() {
        // This is null when the fragment has no activity, and every navigate call then silently
        // does nothing.
        navController = activity?.findNavController(R.id.nav_restore_fragment_container)
    }

    private fun initRecyclerView(binding: FragmentRestoreFilesBinding) {
        binding.recycler.apply {
            addItemDecoration(
                FileBackgroundItemDecoration(
                    context,
                    R.drawable.item_background_first, R.drawable.item_background_middle,
                    R.drawable.item_background_last, R.drawable.item_background_alone
                )
            )
        }
        // This must run before the paging collector delivers data, or the lateinit adapter throws.
        filesAdapter = FilesAdapter(this)
        binding.recycler.adapter = filesAdapter
        // Only the append state drives the spinner, so loading further pages shows it, while a
        // refresh's own loading state does not turn it on.
        started(this, filesAdapter.loadStateFlow) { loadState ->
            showProgress(loadState.append is LoadState.Loading)
        }
    }

    private fun initSwipeRefreshLayout(binding: FragmentRestoreFilesBinding) {
        // A refresh reloads the adapter's paging data from a new paging source; the decoration and
        // the collectors set up with the view stay as they are.
        binding.swipeRefresh.setOnRefreshListener { filesAdapter.refresh() }
    }

    private fun showProgress(progress: Boolean) {
        binding { swipeRefresh.isRefreshing = progress }
    }

    companion object {
        /**
         * These keys must match the argument names used when navigating to this screen.
         */
        const val DEVICE_NAME = "deviceName"
        const val FOLDER = "folder"
    }
}
