package com.norravex.backup

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.norravex.backup.db.dao.FilesDao
import com.norravex.backup.db.dao.FoldersDao
import com.norravex.backup.db.dao.ImageDao
import com.norravex.backup.domain.models.ProtectByHashResponseModel
import com.norravex.common.db.dao.entity.BackupStatus
import com.norravex.common.db.dao.entity.FolderEntity
import com.norravex.backup.presentation.R
import com.norravex.backup.presentation.ui.adapter.AddDirectoryViewHolder
import com.norravex.backup.presentation.util.permissionBackupName
import com.norravex.common.feature.di.coreComponent
import com.pritato.icb.MainScreen
import com.pritato.icb.stub.CloudStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class BackupTest {
    private val standIn = CloudStandIn.shared()
    private val device = DeviceStorage()

    /** The device is on a validated Wi-Fi network, as WorkManager's network constraint reads it. */
    private fun onWifi() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    private fun <T> onIo(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun MainScreen.text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    private fun MainScreen.recyclerRows(): List<RecyclerView.ViewHolder> {
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        return (0 until recycler.childCount).map { recycler.getChildViewHolder(recycler.getChildAt(it)) }
    }

    /** Picks [folder] in the system's folder picker and waits until the chooser has handled it. */
    private fun MainScreen.pickFolder(folder: String) {
        recyclerRows().first { it is AddDirectoryViewHolder }.itemView.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(device.treeUri(folder)))
        idleUntil { !activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing }
    }

    @Test
    fun foldersAreAddedWithTheirCountsAndRemoved() {
        device.file("Docs/a.txt", "aaa")
        device.file("Docs/sub/b.txt", "bbbb")
        device.file("Pics/c.txt", "c")
        device.file("art/d.txt", "d")
        val main = MainScreen(standIn)
        val folders = main.activity.coreComponent().daoFactoryProvider().create(FoldersDao::class.java)
        main.activity.findViewById<android.view.View>(R.id.fileAction).performClick()
        main.idle()

        main.pickFolder("Docs")
        main.idleUntil { main.text(R.id.directory_information)?.startsWith("2 files") == true }
        assertEquals("Docs", main.text(R.id.directory_name))
        assertEquals(1, onIo { folders.folderCount() })

        // a folder inside a chosen one is refused, whatever other folder is chosen beside it
        main.pickFolder("Pics")
        main.pickFolder("Docs/sub")
        assertEquals(listOf("Docs", "Pics"), onIo { folders.folders() }.map { it.folderName })

        // the chosen folders are listed by name, whatever the case of their letters
        main.pickFolder("art")
        main.idleUntil { main.recyclerRows().size == 4 }
        assertEquals(listOf("art", "Docs", "Pics"), main.recyclerRows().mapNotNull { it.itemView.findViewById<TextView>(R.id.directory_name)?.text?.toString() })

        main.activity.findViewById<android.view.View>(R.id.delete_directory).performClick()
        main.idleUntil { onIo { folders.folderCount() } == 2 }
        assertEquals(2, onIo { folders.folderCount() })
    }

    @Test
    fun backupUploadsThroughWorkManagerAndASecondRunUploadsNothingNew() {
        // contents that the service holds from no other test
        device.file("Docs/a.txt", "first document ${UUID.randomUUID()}")
        device.file("Docs/sub/b.txt", "second document ${UUID.randomUUID()}")
        device.file("DCIM/p.jpg", "picture ${UUID.randomUUID()}")
        val main = backupScreen(Manifest.permission.READ_MEDIA_IMAGES)
        val daos = main.activity.coreComponent().daoFactoryProvider()
        main.idleUntil { main.text(R.id.fileSubtitle)?.startsWith("2 files") == true }
        val uploadsBefore = standIn.uploads.size

        main.activity.findViewById<android.view.View>(R.id.backupButton).performClick()
        main.idleUntil { main.activity.findViewById<android.view.View>(R.id.backupSuccessTitle).isShown }

        val files = daos.create(FilesDao::class.java)
        val images = daos.create(ImageDao::class.java)
        assertEquals(listOf(BackupStatus.PROTECTED, BackupStatus.PROTECTED), onIo { files.getAllFiles().map { it.backupStatus } })
        assertEquals(listOf(BackupStatus.PROTECTED), onIo { images.getAll().map { it.backupStatus } })
        assertEquals(uploadsBefore + 3, standIn.uploads.size)
        for (file in listOf("Docs/a.txt", "Docs/sub/b.txt", "DCIM/p.jpg").map { device.root.resolve(it) }) {
            assertTrue(standIn.files.any { it.name == file.name && it.hash == CloudStandIn.sha256(file.readBytes()) })
        }
        assertTrue(standIn.calls.any { it.first == "LogEvent" })
        assertTrue(ShadowLog.getLogs().none { it.msg?.contains(standIn.account.encryptionKey) == true })

        onIo { files.deleteAll() }
        main.activity.findViewById<android.view.View>(com.pritato.icb.R.id.tab_restore).performClick()
        main.activity.findViewById<android.view.View>(com.pritato.icb.R.id.tab_backup).performClick()
        main.idleUntil { main.activity.findViewById<android.view.View>(R.id.backupButton).isEnabled }
        main.activity.findViewById<android.view.View>(R.id.backupButton).performClick()
        main.idleUntil { onIo { files.getAllFiles().isNotEmpty() && files.getAllFiles().all { it.backupStatus == BackupStatus.PROTECTED } } }
        assertEquals(uploadsBefore + 3, standIn.uploads.size)
    }

    @Test
    fun aFailedHashCheckProtectsNothing() {
        assertFalse(ProtectByHashResponseModel(isSuccess = false, files = emptyList()).isProtected())
    }

    /** Backs up the Docs folder: the folder is chosen, the device is on Wi-Fi and may show notifications. */
    private fun backupScreen(vararg permissions: String): MainScreen {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, *permissions)
        val daos = RuntimeEnvironment.getApplication().coreComponent().daoFactoryProvider()
        onIo { daos.create(FoldersDao::class.java).insert(FolderEntity(device.treeUri("Docs").toString(), "Docs")) }
        onWifi()
        return MainScreen(standIn)
    }

    @Test
    fun dashboardCountsTheChosenFilesAndTheImages() {
        device.file("Docs/a.txt", "first document")
        device.file("Docs/sub/b.txt", "second document")
        device.file("DCIM/p.jpg", "picture")
        device.file("DCIM/q.jpg", "another picture")
        val main = backupScreen(Manifest.permission.READ_MEDIA_IMAGES)

        main.idleUntil { main.text(R.id.fileSubtitle)?.startsWith("2 files") == true && main.text(R.id.imagesSubtitle)?.startsWith("2 files") == true }
        assertTrue(main.text(R.id.fileSubtitle)!!.startsWith("2 files, 0.0"))
        assertTrue(main.text(R.id.imagesSubtitle)!!.startsWith("2 files, 0.0"))
        main.idleUntil { main.activity.findViewById<android.view.View>(R.id.backupButton).isEnabled }
        assertTrue(main.activity.findViewById<android.view.View>(R.id.backupButton).isEnabled)
    }

    @Test
    fun imageSwitchWithThePermissionRefusedTurnsOff() {
        device.file("DCIM/p.jpg", "picture")
        val main = backupScreen()
        val switch = main.activity.findViewById<android.widget.CompoundButton>(R.id.imageSwitch)

        answerPermission(main, granted = false)
        main.idleUntil { !switch.isChecked && main.text(R.id.imagesSubtitle)?.startsWith("0 files") == true }
        assertFalse(switch.isChecked)
        assertFalse(main.storage.getImageUserChose())
    }

    @Test
    fun imageSwitchWithThePermissionGrantedCountsTheImages() {
        device.file("DCIM/p.jpg", "picture")
        val main = backupScreen()
        val switch = main.activity.findViewById<android.widget.CompoundButton>(R.id.imageSwitch)

        answerPermission(main, granted = true)
        main.idleUntil { main.text(R.id.imagesSubtitle)?.startsWith("1 files") == true }
        assertTrue(main.text(R.id.imagesSubtitle)!!.startsWith("1 files"))
        assertTrue(switch.isChecked)
        assertTrue(main.storage.getImageUserChose())
    }

    private var answered: Any? = null

    /** Answers the app's request for the images permission, as the user would in the system's dialog. */
    private fun answerPermission(main: MainScreen, granted: Boolean) {
        main.idleUntil { shadowOf(main.activity).lastRequestedPermission.let { it != null && it !== answered } }
        val request = shadowOf(main.activity).lastRequestedPermission
        answered = request
        assertEquals(listOf(permissionBackupName), request.requestedPermissions.toList())
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissionBackupName)
        main.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
    }

    @Test
    fun cancelStopsARunningBackup() {
        (1..3).forEach { device.file("Docs/big$it.bin", "x".repeat(3_000_000)) }
        val main = backupScreen()
        main.idleUntil { main.activity.findViewById<android.view.View>(R.id.backupButton).isEnabled }
        main.activity.findViewById<android.view.View>(R.id.backupButton).performClick()
        main.idleUntil { main.storage.getBackupWorkerId() != null }
        val work = UUID.fromString(main.storage.getBackupWorkerId())
        val calls = standIn.calls.size

        main.idleUntil { main.activity.findViewById<android.view.View>(R.id.cancelButton).isShown && standIn.calls.size > calls }
        main.activity.findViewById<android.view.View>(R.id.cancelButton).performClick()
        main.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        main.idleUntil { WorkManager.getInstance(main.activity).getWorkInfoById(work).get()!!.state.isFinished }
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(main.activity).getWorkInfoById(work).get()!!.state)
        assertEquals(null, main.storage.getBackupWorkerId())
        main.idleUntil { main.activity.findViewById<android.view.View>(R.id.backupButton).isShown }
        assertTrue(main.activity.findViewById<android.view.View>(R.id.backupButton).isShown)
    }

    @Test
    fun rescanMarksTheFilesThatTheServiceLostAsNotProtected() {
        val lost = "lost by the service ${UUID.randomUUID()}"
        device.file("Docs/keep.txt", "kept by the service ${UUID.randomUUID()}")
        device.file("Docs/lose.txt", lost)
        val main = backupScreen()
        val files = main.activity.coreComponent().daoFactoryProvider().create(FilesDao::class.java)
        main.idleUntil { main.activity.findViewById<android.view.View>(R.id.backupButton).isEnabled }
        main.activity.findViewById<android.view.View>(R.id.backupButton).performClick()
        main.idleUntil { main.storage.getBackupWorkerId() == null && onIo { files.getAllFiles().size == 2 && files.getAllFiles().all { it.backupStatus == BackupStatus.PROTECTED } } }
        standIn.remove(standIn.files.single { it.hash == CloudStandIn.sha256(lost.toByteArray()) })

        main.openSettings().findViewById<android.view.View>(com.norravex.settings.presentation.R.id.backup_settings).performClick()
        val rescan = main.dialogView().findViewById<android.view.View>(com.norravex.settings.presentation.R.id.rescanBt)
        rescan.performClick()

        val notifications = shadowOf(main.activity.getSystemService(NotificationManager::class.java))
        val completed = main.activity.getString(com.norravex.common.feature.R.string.rescan_completed_title)
        main.idleUntil { rescan.isEnabled && notifications.allNotifications.any { shadowOf(it).contentTitle == completed } }
        assertEquals(mapOf("keep.txt" to BackupStatus.PROTECTED, "lose.txt" to BackupStatus.NOT_PROTECTED),
            onIo { files.getAllFiles().associate { it.name to it.backupStatus } })
        assertTrue(rescan.isEnabled)
        assertTrue(notifications.allNotifications.any { shadowOf(it).contentTitle == completed })
    }
}
