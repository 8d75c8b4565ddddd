/*
 * Sealed set of preparation states: file and image counts with sizes, switch values, progress
 * figures, and the empty or all-protected outcomes.
 */
package com.norravex.backup.presentation.model

import com.norravex.backup.data.backup.upload.util.randomGuid
import kotlin.random.Random

sealed class Preparing {
    object AllFilesAlreadyProtected : Preparing()
    object Init : Preparing()
    /**
     * The default guid is new for each instance, so two counters with equal count and size still
     * differ under data-class equals.
     */
    data class FilesCounter(
        val count: Int,
        val size: Float,
        val guid: String = randomGuid()
    ) : Preparing()

    data class ImageCounter(
        val count: Int,
        val size: Float,
        val guid: String = randomGuid()
    ) : Preparing()

    /**
     * The nonce, drawn from 0 to 9, is part of equals, so equal flags match only when the nonces
     * coincide.
     */
    data class SwitchBoxesValues(private var nonce: Int = Random.nextInt(10), val imageSwitchIsChecked: Boolean) :
        Preparing()

    data class FakeProgress(val handlingProgress: Int) : Preparing()
    data class Enumerating(
        val protectedSize: Float,
        val protectedProgress: Int,
        val handlingProgress: Int,
        val newFileSize: Float
    ) : Preparing()

    object DashBoardIsEmpty : Preparing()
    data class BackupAvailableState(
        val backupAvailable: Boolean,
        val protectedProgress: Int,
        val protectedSize: Float,
        val newFileSize: Float,
        val handlingProgress: Int
    ) : Preparing()
}
