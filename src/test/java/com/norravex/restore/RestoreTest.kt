package com.norravex.restore

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norravex.restore.presentation.R
import com.norravex.restore.presentation.ui.files.ui.model.FolderPath
import com.pritato.icb.MainScreen
import com.pritato.icb.stub.CloudStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RestoreTest {
    private val standIn = CloudStandIn.shared().apply {
        if (files.none { it.device == PHONE }) {
            store(PHONE, "Docs", "a.txt", "restored text".toByteArray())
            (1..60).forEach { store(PHONE, "Docs\\Many", "f%02d.txt".format(it), "file $it".toByteArray()) }
            store(TABLET, "Photos", "p.jpg", "picture".toByteArray())
        }
    }

    private fun restoreTab(): MainScreen = MainScreen(standIn).apply {
        // The tab switch posts its work, so the looper runs before the list is read.
        activity.findViewById<View>(com.pritato.icb.R.id.tab_restore).performClick()
        idle()
    }

    private fun MainScreen.rows(): List<View> {
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        // Only attached children count, so rows scrolled out of view are missing from the result.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /** The device, folder or file name that a row shows. */
    private fun View.name() =
        listOf(R.id.device_name, R.id.folder_name, R.id.file_name).firstNotNullOfOrNull { findViewById<TextView>(it)?.text?.toString() }

    private fun MainScreen.rowTexts() = rows().mapNotNull { it.name() }

    /** What a pull on the list does: the spinner shows and the layout's refresh listener runs. */
    private fun MainScreen.pull(): SwipeRefreshLayout {
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        // Shows the spinner first, as a real pull does, so a test can check that the refresh
        // clears it.
        swipe.isRefreshing = true
        // SwipeRefreshLayout has no public way to fire its listener; the private field name must
        // match the library.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
        return swipe
    }

    private fun MainScreen.open(name: String) {
        // Waits for the row to load; first() throws if it never shows within the wait.
        idleUntil { rowTexts().contains(name) }
        rows().first { it.name() == name }.performClick()
        idle()
    }

    @Test
    fun devicesListTheAccountsDevices() {
        val main = restoreTab()
        main.idleUntil { main.rowTexts().containsAll(listOf(PHONE, TABLET)) }
        assertTrue(main.rowTexts().containsAll(listOf(PHONE, TABLET)))

        // A pull ends its spinner also when the service refuses.
        main.storage.saveUserPassword("not the password")
        val swipe = main.pull()
        main.idleUntil { !swipe.isRefreshing }
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun foldersOpenGoBackAndPageThroughTheirFiles() {
        val main = restoreTab()
        main.open(PHONE)
        main.open("Docs")
        main.idleUntil { main.rowTexts().containsAll(listOf("Many", "a.txt")) }
        assertTrue(main.rowTexts().containsAll(listOf("Many", "a.txt")))

        main.open("Many")
        val recycler = main.activity.findViewById<RecyclerView>(R.id.recycler)
        main.idleUntil {
            // Scrolling to the end makes the list ask for the next page; the count is 60 files
            // plus one further item.
            recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
            recycler.adapter!!.itemCount == 1 + 60
        }
        assertEquals(1 + 60, recycler.adapter!!.itemCount)
        // startIndex of every GetAccountFilesAndFolders2 request made after call index from.
        fun pages(from: Int = 0) = standIn.calls.drop(from).filter { it.first == "GetAccountFilesAndFolders2" }.map { it.second.getElementsByTagNameNS("*", "startIndex").item(0).textContent }
        assertTrue(pages().containsAll(listOf("0", "50")))

        // A pull reloads the same list, with the one row decoration.
        val loads = standIn.calls.size
        main.pull()
        main.idleUntil {
            recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
            pages(loads).containsAll(listOf("0", "50")) && recycler.adapter!!.itemCount == 1 + 60
        }
        assertTrue(pages(loads).containsAll(listOf("0", "50")))
        // One decoration after the reload shows the refresh did not add a second one.
        assertEquals(listOf(1 + 60, 1), listOf(recycler.adapter!!.itemCount, recycler.itemDecorationCount))

        main.activity.onBackPressedDispatcher.onBackPressed()
        main.idleUntil { main.rowTexts().contains("a.txt") }
        assertTrue(main.rowTexts().contains("a.txt"))
    }

    @Test
    fun aFileOpensItsSheetToShareOrDownloadTheLink() {
        val stored = standIn.files.first { it.device == PHONE && it.name == "a.txt" }
        val main = restoreTab()
        main.open(PHONE)
        main.open("Docs")
        main.open("a.txt")

        val sheet = main.dialogView()
        assertEquals("a.txt", sheet.findViewById<TextView>(R.id.file).text.toString())
        sheet.findViewById<View>(R.id.share_link).performClick()
        // The started activity is a chooser that carries the share intent in EXTRA_INTENT.
        val share = shadowOf(main.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val link = share.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(link.endsWith(stored.id))

        // The download tap is made with READ_MEDIA_IMAGES granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        sheet.findViewById<View>(R.id.download_file).performClick()
        val downloads = RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java)
        main.idleUntil { shadowOf(downloads).requestCount > 0 }
        val request = shadowOf(downloads).getRequest(0)
        assertEquals(link, shadowOf(request).uri.toString())
        assertEquals("a.txt", shadowOf(request).title)

        // A second tap before the first download ends: once both end, no receiver is left behind.
        sheet.findViewById<View>(R.id.download_file).performClick()
        main.idleUntil { shadowOf(downloads).requestCount > 1 }
        (0L..1L).forEach { main.activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, it)) }
        main.idle()
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.none { it.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE) })
    }

    @Test
    fun aServiceErrorIsShown() {
        val main = restoreTab()
        main.open(PHONE)
        // Changed after the device opens, so only the folder request is refused.
        main.storage.saveUserPassword("not the password")
        main.open("Docs")

        main.idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals(main.activity.getString(com.norravex.restore.data.R.string.error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNestedFolderOutlivesItsParcel() {
        // Two levels, so the parcel has to carry the parent as well as the last name.
        val folder = FolderPath.createNextFolder(FolderPath.createNextFolder(null, "Docs"), "Many")
        // Rewinds to the start so the read sees what was just written.
        val parcel = Parcel.obtain().apply { writeParcelable(folder, 0); setDataPosition(0) }
        val restored = parcel.readParcelable(FolderPath::class.java.classLoader, FolderPath::class.java)!!
        assertEquals("Docs\\Many", restored.getPath())
    }

    private companion object {
        const val PHONE = "PHONE A"
        const val TABLET = "TABLET B"
    }
}
