/*
 * Lets the user choose folders through the system folder-tree picker, keeps read access to each
 * one and hands it to the view model, then lists the saved folders with remove and add actions. A
 * chosen folder's link goes from the picker result to the view model, and the list comes back
 * through the observed directories flow. That flow sets a shared foldersExists flag that enables
 * the done button and picks the menu icon. Resuming the screen and pull-to-refresh both reload the
 * list, and the progress flow drives the refresh spinner.
 */
package com.norravex.backup.presentation.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.norravex.backup.domain.db.FolderModel
import com.norravex.backup.presentation.R
import com.norravex.backup.presentation.databinding.FragmentFolderChooserBinding
import com.norravex.backup.presentation.di.DaggerBackupComponent
import com.norravex.backup.presentation.ui.adapter.DirectoryAdapter
import com.norravex.backup.presentation.ui.viewmodel.FolderChooserViewModel
import com.norravex.backup.presentation.util.directoryName
import com.norravex.common.feature.base.BaseStubFragment
import com.norravex.common.feature.di.coreComponent
import com.norravex.common.feature.extensions.colorStateList
import com.norravex.common.feature.extensions.started
import com.norravex.common.feature.utils.stringprovider.StringProvider
import javax.inject.Inject

class FolderChooserFragment : BaseStubFragment<FragmentFolderChooserBinding>(),
    DirectoryAdapter.AdapterCallback {

    /**
     * Written only by refreshControls and read by the menu code, so it stays false until the first
     * directories emission.
     */
    private var foldersExists: Boolean = false
    private var directoryAdapter: DirectoryAdapter? = null

    /**
     * Registered as a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires.
     */
    private val directoryPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            if (uri != null) {
                // A persistable grant keeps access to the tree after restarts; only read access is
                // requested.
                activity?.contentResolver?.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )

                // The list isn't updated here; the new folder shows up through the directories
                // flow observed in observeViewModel.
                viewModel.saveDirectory(directoryUri = uri, directoryName = uri.directoryName())
            }
        }
    }

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory is lateinit, so the view model must not be used before setupDI has injected it;
     * the delegate waits until first use to create it.
     */
    private val viewModel: FolderChooserViewModel by viewModels { viewModelFactory }

    override fun titleId(): Int = R.string.toolbar_backup_title

    override fun setupDI() {
        DaggerBackupComponent.builder()
            .addParentComponent(coreComponent())
            .build()
            .inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.folders_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs again after refreshControls calls invalidateOptionsMenu, which keeps the icon in
        // step with foldersExists.
        menu.findItem(R.id.done)
            .setIcon(if (foldersExists) R.drawable.ic_done_active else R.drawable.ic_done_disabled)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.done) {
            // With no folders the tap is still consumed by returning true but does nothing.
            if (foldersExists) {
                activity?.onBackPressed()
            }

            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentFolderChooserBinding.inflate(inflater, container, false)

    override fun observeViewModel() {
        viewModel.run {
            started(progress, onEach = ::showProgress)
            // Controls are updated before the adapter, so an empty list disables the done button
            // as its rows are cleared.
            started(directories, onEach = {
                refreshControls(it)
                directoryAdapter?.setData(it)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen comes back, including after the picker closes.
        viewModel.refreshDirectories()
    }

    override fun initViews(binding: FragmentFolderChooserBinding) {
        setHasOptionsMenu(true)
        initRecyclerView(binding)
        initSwipeRefreshLayout(binding)

        binding {
            doneButton.backgroundTintList =
                doneButton.resources.colorStateList(R.color.btn_backup_bg_color)
            doneButton.setOnClickListener { activity?.onBackPressed() }
        }
    }

    override fun onRemoveFolderClick(folderModel: FolderModel) {
        viewModel.removeDirectory(folderModel)
    }

    override fun onAddFolderClick() {
        directoryPicker.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
    }

    private fun initRecyclerView(binding: FragmentFolderChooserBinding) {
        directoryAdapter = DirectoryAdapter(this, stringProvider)
        binding.recycler.adapter = directoryAdapter
    }

    private fun initSwipeRefreshLayout(binding: FragmentFolderChooserBinding) {
        binding.swipeRefresh.setOnRefreshListener { viewModel.refreshDirectories() }
    }

    private fun refreshControls(folders: List<FolderModel>?) {
        // A null list and an empty list both give false.
        foldersExists = folders.orEmpty().isNotEmpty()
        activity?.invalidateOptionsMenu()

        binding {
            doneButton.isEnabled = foldersExists
        }
    }

    private fun showProgress(progress: Boolean) {
        binding {
            // The progress flow also stops the spinner that a pull-to-refresh started.
            swipeRefresh.isRefreshing = progress
        }
    }
}
