/*
 * Exposes a folder list and a busy flag to the UI, with the work done by FoldersUseCase on the
 * injected IO dispatcher. refreshDirectories starts a collector on the use case's folder stream.
 * Save and remove turn progress on and hand the work to the use case, and the updated lists then
 * come back through that collector.
 */
package com.norravex.backup.presentation.ui.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravex.backup.domain.db.FolderModel
import com.norravex.backup.domain.usecase.FoldersUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class FolderChooserViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val useCase: FoldersUseCase,
    private val context: Context,
) : ViewModel() {

    private var calculationJob: Job? = null

    private val _directories = MutableStateFlow<List<FolderModel>>(emptyList())

    val directories = _directories.asStateFlow()

    private val _progress = MutableStateFlow(false)

    val progress = _progress.asStateFlow()

    fun refreshDirectories() {
        loadDirectories()
    }

    private fun loadDirectories() {
        _progress.value = true
        viewModelScope.launch(ioDispatcher) {
            // Each call launches its own collector in viewModelScope, which runs until the view
            // model is cleared.
            val folders: Flow<List<FolderModel>> = useCase.subscribeFolders()
            // Progress ends with the first debounced folder list.
            folders.debounce(PAUSE).collect {
                _directories.value = it
                _progress.value = false
            }
        }
    }

    fun saveDirectory(directoryUri: Uri, directoryName: String) {
        _progress.value = true
        this.viewModelScope.launch(ioDispatcher) {
            // The trailing lambda is handed to the use case, which decides when progress is
            // cleared.
            useCase.saveDirectory(directoryUri.toString(), directoryName) {
                _progress.value = false
            }
        }
    }

    fun removeDirectory(folder: FolderModel) {
        // Nothing in this method clears progress; the folder collector sets it false on its next
        // debounced list.
        _progress.value = true
        calculationJob?.cancel()
        viewModelScope.launch(ioDispatcher) {
            useCase.deleteFolderUri(folder.folderUri)
        }
    }

    companion object {
        /**
         * Debounce window in milliseconds: lists emitted at 0 ms and 60 ms collapse into one,
         * delivered at 160 ms.
         */
        const val PAUSE = 100L
    }
}
