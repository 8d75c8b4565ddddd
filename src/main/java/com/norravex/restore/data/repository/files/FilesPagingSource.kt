/*
 * Loads file listings for a system and path as offset-keyed pages, fetching each page from
 * FilesRepository. The caller configures the source with setRequestStateFlow and setData before
 * paging begins, and load reads that state. A failed repository result yields an empty final page
 * and posts an error message to the shared requestState flow. getRefreshKey recovers an offset
 * near the user's scroll position when the list is reloaded.
 */
package com.norravex.restore.data.repository.files

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norravex.common.domain.getOrNull
import com.norravex.common.domain.isError
import com.norravex.common.domain.models.ItemInfo
import com.norravex.common.feature.utils.stringprovider.StringProvider
import com.norravex.restore.data.R
import com.norravex.restore.domain.files.repository.FilesRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.HttpException

class FilesPagingSource @Inject constructor(
    private val filesRepository: FilesRepository,
    private val stringProvider: StringProvider
) : PagingSource<Int, ItemInfo>() {

    /**
     * systemName and requestState are lateinit, so setData and setRequestStateFlow must both run
     * before the first load, or reading them throws UninitializedPropertyAccessException.
     */
    private lateinit var systemName: String
    private var path: String? = null
    /**
     * Starts true, so the very first load uses offset 0 even without setData; setData can set it
     * again to restart from the beginning.
     */
    private var firstLoading: Boolean = true
    private lateinit var requestState: MutableStateFlow<String?>

    fun setRequestStateFlow(requestState: MutableStateFlow<String?>) {
        this.requestState = requestState
    }

    fun setData(systemName: String, path: String?, firstLoading: Boolean) {
        this.systemName = systemName
        this.path = path
        this.firstLoading = firstLoading
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ItemInfo> {
        return try {
            // The first load after setData always starts from the beginning, ignoring the key
            val position = params.key.takeIf { !firstLoading } ?: STARTING_PAGE_INDEX
            firstLoading = false
            val result =
                filesRepository.getFiles(systemName, path, position, NETWORK_PAGE_SIZE)

            val files = mutableListOf<ItemInfo>()
            // A failed result still returns a page: it is empty, so nextKey is null and appending
            // stops, while the error text goes to requestState for whoever observes it.
            if (result.isError) {
                requestState.value = stringProvider.getString(R.string.error)
            } else {
                val filesResponse = result.getOrNull()
                // Null items are dropped, so nextKey advances only by the number of non-null items
                // kept.
                filesResponse?.items?.forEach {
                    if (it != null) {
                        files.add(it)
                    }
                }
            }
            // Offset 100 with fifty items gives nextKey 150; an empty page ends appending. prevKey
            // steps back by one page, to 50.
            LoadResult.Page(
                data = files,
                prevKey = if (position == STARTING_PAGE_INDEX) null else position - NETWORK_PAGE_SIZE,
                nextKey = if (files.isNullOrEmpty()) null else position + files.size
            )
        } catch (e: IOException) {
            // Only IOException and HttpException become LoadResult.Error; any other exception
            // propagates out of load.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ItemInfo>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        // Returns the anchor page's own key: prevKey 50 gives 100, and a first page of fifty items
        // (nextKey 50) gives 0.
        return anchorPage?.prevKey?.plus(NETWORK_PAGE_SIZE) ?: anchorPage?.nextKey?.minus(anchorPage.data.size)
    }

    companion object {
        /**
         * Keys are item offsets, not page numbers: paging starts at offset 0 and each request asks
         * for up to 50 items.
         */
        const val STARTING_PAGE_INDEX = 0
        const val NETWORK_PAGE_SIZE = 50
    }
}
