/*
 * Supplies paged file listings for one device folder and requests download links for single files.
 * initPagingSource must run before pagingDataFlow is read, because that property is lateinit, and
 * each call replaces the flow with a new Pager. Link requests run on the IO dispatcher, toggle
 * progressState, and publish either the link with its file name or an error message. Error
 * messages share requestState with paging-source failures.
 */
package com.norravex.restore.presentation.ui.files.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertHeaderItem

import com.norravex.common.domain.Result
import com.norravex.common.domain.baseErrorOrNull
import com.norravex.common.domain.getOrNull
import com.norravex.common.domain.isError
import com.norravex.common.domain.models.FileLinkResponse
import com.norravex.common.domain.models.ItemInfo
import com.norravex.common.domain.util.notNull
import com.norravex.restore.data.repository.files.FilesPagingSource
import com.norravex.restore.domain.files.usecase.FileUseCase
import com.norravex.restore.presentation.ui.files.ui.model.FolderPath

import javax.inject.Inject
import javax.inject.Provider

import com.norravex.common.feature.di.modules.IoDispatcher
import com.norravex.common.feature.di.modules.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

class FilesViewModel @Inject constructor(
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val filesPagingSource: Provider<FilesPagingSource>,
    private val filesUseCase: FileUseCase,
) : ViewModel() {

    /**
     * True from the start of a link request until its result arrives, whether it succeeded or
     * failed.
     */
    private val _progressState = MutableStateFlow(false)
    val progressState = _progressState.asStateFlow()

    /**
     * Pair of link and file name; reset to null right after each value, so requesting the same
     * file again still counts as a change.
     */
    private val _fileLinkFlow = MutableStateFlow<Pair<String, String>?>(null)
    val fileLinkFlow = _fileLinkFlow.asStateFlow()

    private val _requestState = MutableStateFlow<String?>(null)
    val requestState = _requestState.asStateFlow()

    lateinit var pagingDataFlow: Flow<PagingData<ItemInfo>>

    /**
     * A null folder leaves both the request path and the header folder null; otherwise both come
     * from the same chain, for example A\B and A > B.
     */
    fun initPagingSource(
        deviceName: String,
        folder: FolderPath?,
        firstLoading: Boolean
    ) {
        pagingDataFlow = getFilesResultStream(
            deviceName = deviceName,
            path = folder?.getPath(),
            firstLoading = firstLoading,
            folder = folder?.getFolder()
        )
    }

    private fun getFilesResultStream(
        deviceName: String,
        path: String?,
        firstLoading: Boolean,
        folder: String?
    ): Flow<PagingData<ItemInfo>> {
        // Every factory call (each refresh or invalidation) takes a new source from the provider,
        // configured by setData and wiring its errors into requestState, so load failures and link
        // failures reach the UI through one flow.
        return Pager(
            config = PagingConfig(
                pageSize = FilesPagingSource.NETWORK_PAGE_SIZE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                filesPagingSource.get().apply {
                    setRequestStateFlow(_requestState)
                    setData(systemName = deviceName, path = path, firstLoading = firstLoading)
                }
            },
        ).flow
            .map { chunk ->
                chunk.insertHeaderItem(
                    terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE,
                    item = ItemInfo.Header(
                        deviceName = deviceName,
                        folder = folder
                    )
                )
            }
    }

    /**
     * Returns the launched Job; the use case runs on the IO dispatcher rather than the main
     * thread.
     */
    fun getFileLink(fileId: String, fileName: String) = viewModelScope.launch(ioDispatcher) {
        _progressState.value = true
        val result = filesUseCase.execute(fileId)
        processResponse(result, fileName)
    }

    private suspend fun processResponse(result: Result<FileLinkResponse>, fileName: String) {
        // Cleared before the switch to main, so progress is reset on error, on success and when
        // the link is missing.
        _progressState.value = false
        withContext(mainDispatcher) {
            if (result.isError) {
                // If the error carries no base error, requestState becomes null.
                _requestState.value = result.baseErrorOrNull()?.message
            } else {
                // A successful result without a link emits nothing; only the progress flag
                // changes.
                result.getOrNull()?.let { response ->
                    response.fileLink.notNull { fileLink ->
                        _fileLinkFlow.tryEmit(fileLink to fileName)
                        _fileLinkFlow.value = null
                    }
                }
            }
        }
    }
}
