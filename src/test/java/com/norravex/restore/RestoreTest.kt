package com.norravex.restore

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norravex.restore.presentation.R
import com.pritato.icb.MainScreen
import com.pritato.icb.stub.CloudStandIn
import org.junit.Assert.assertEquals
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
        activity.findViewById<View>(com.pritato.icb.R.id.tab_restore).performClick()
        idle()
    }

    private fun MainScreen.rows(): List<View> {
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /** The device, folder or file name that a row shows. */
    private fun View.name() =
        listOf(R.id.device_name, R.id.folder_name, R.id.file_name).firstNotNullOfOrNull { findViewById<TextView>(it)?.text?.toString() }

    private fun MainScreen.rowTexts() = rows().mapNotNull { it.name() }

    private fun MainScreen.open(name: String) {
        idleUntil { rowTexts().contains(name) }
        rows().first { it.name() == name }.performClick()
        idle()
    }

    @Test
    fun devicesListTheAccountsDevices() {
        val main = restoreTab()
        main.idleUntil { main.rowTexts().containsAll(listOf(PHONE, TABLET)) }
        assertTrue(main.rowTexts().containsAll(listOf(PHONE, TABLET)))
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
            recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
            recycler.adapter!!.itemCount == 1 + 60
        }
        assertEquals(1 + 60, recycler.adapter!!.itemCount)
        val pages = standIn.calls.filter { it.first == "GetAccountFilesAndFolders2" }.map { it.second.getElementsByTagNameNS("*", "startIndex").item(0).textContent }
        assertTrue(pages.containsAll(listOf("0", "50")))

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
        val share = shadowOf(main.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val link = share.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(link.endsWith(stored.id))

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        sheet.findViewById<View>(R.id.download_file).performClick()
        val downloads = RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java)
        main.idleUntil { shadowOf(downloads).requestCount > 0 }
        val request = shadowOf(downloads).getRequest(0)
        assertEquals(link, shadowOf(request).uri.toString())
        assertEquals("a.txt", shadowOf(request).title)
    }

    @Test
    fun aServiceErrorIsShown() {
        val main = restoreTab()
        main.open(PHONE)
        main.storage.saveUserPassword("not the password")
        main.open("Docs")

        main.idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals(main.activity.getString(com.norravex.restore.data.R.string.error), ShadowToast.getTextOfLatestToast())
    }

    private companion object {
        const val PHONE = "PHONE A"
        const val TABLET = "TABLET B"
    }
}
