/*
 * Round-trips rows through the app's Room DAOs, taken from the core component's DAO factory. Each
 * test runs all of its DAO calls inside one blocking IO coroutine.
 */
package com.pritato.icb

import org.robolectric.RuntimeEnvironment
import com.norravex.backup.db.dao.FilesDao
import com.norravex.backup.db.dao.ImageDao
import com.norravex.common.db.dao.entity.BackupStatus
import com.norravex.common.db.dao.entity.FileEntity
import com.norravex.common.db.dao.entity.ImageEntity
import com.norravex.common.feature.di.coreComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val daos = RuntimeEnvironment.getApplication().coreComponent().daoFactoryProvider()

    @Test
    fun fileRowRoundTripsAndChangesStatus() = onIo {
        val files = daos.create(FilesDao::class.java)
        // The row is inserted and then has its status moved to PROTECTED, looked up by its content
        // URI.
        files.insert(FileEntity("content://docs/a.txt", "Docs/a.txt", "a.txt", 12, "2024-01-01", sha256 = "h1", topFolderUri = "content://docs"))

        files.updateBy("content://docs/a.txt", BackupStatus.PROTECTED)

        assertEquals(listOf("a.txt"), files.getByBackupStatus(BackupStatus.PROTECTED).map { it.name })
        // The one row, 12 in size, is now PROTECTED, so summing over PROTECTED and FAILED gives
        // 12.
        assertEquals(12L, files.getSizeByStatus(BackupStatus.PROTECTED, BackupStatus.FAILED))
    }

    @Test
    fun imageRowRoundTrips() = onIo {
        val images = daos.create(ImageDao::class.java)
        // No backup status is given, so the entity's default applies; the count below expects that
        // default to be NOT_PROTECTED.
        val image = ImageEntity("DCIM/p.jpg", 7, "p.jpg", 30, "2024-01-02", sha256 = "h2", uri = "content://media/7")
        images.insert(image)

        // Data-class equality confirms every column reads back as written.
        assertEquals(image, images.getEntityById(7))
        assertEquals(1, images.getImagesCountByStatus(BackupStatus.NOT_PROTECTED))
    }

    /** Room refuses the main thread, as the app's own DAO calls run on IO. */
    private fun onIo(block: () -> Unit) = runBlocking(Dispatchers.IO) { block() }
}
