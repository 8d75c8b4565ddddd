/*
 * Implements LocalStorage on one SharedPreferences instance, mapping each value to a fixed key
 * from the companion object. Every accessor builds a throwaway typed editor from the EditorKt
 * factories and calls get or set. Writes commit synchronously, and their success flag is
 * discarded. Consent flags are keyed per user by appending the current userName to their base key,
 * so they depend on what userName returns at call time.
 */
package com.norravex.common.data.storage

import android.content.SharedPreferences
import com.norravex.common.domain.util.notNull
import javax.inject.Inject

class LocalStorageImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences

) : LocalStorage {

    /**
     * Key names in the backing preferences; PP_ACCEPTED and TOS_ACCEPTED are only prefixes,
     * completed with the user name.
     */
    companion object {
        private const val USER_NAME = "USER_NAME"
        private const val USER_PASSWORD = "USER_PASSWORD"
        private const val FIRST_NAME = "FIRST_NAME"
        private const val AUTH_TOKEN = "AUTH_TOKEN"
        private const val EMAIL = "EMAIL"
        private const val SIZE_TEXT = "SIZE_TEXT"
        private const val SIZE_MB = "SIZE_MB"
        private const val USED_SPACE = "USED_SPACE"
        private const val TOS_ACCEPTED = "TOS_ACCEPTED"
        private const val PP_ACCEPTED = "PP_ACCEPTED"
        private const val CELL_NETWORK = "CELL_NETWORK"
        private const val BACKUP_UUID = "BACKUP_UUID"
        private const val INSTALLATION_ID = "INSTALLATION_ID"
        private const val BACKUP_SERVER_URL = "BACKUP_SERVER_URL"
        private const val IMAGES_USER_CHOSE = "IMAGES_USER_CHOSE"
    }

    /**
     * Reads with default true, so an unset preference means enabled; the elvis fallback only
     * restates that default.
     */
    override fun getImageUserChose(): Boolean =
        sharedPreferences.getBooleanEditor(IMAGES_USER_CHOSE, true).get() ?: true

    override fun setImagesUserChose(enabled: Boolean) {
        // The editor's default of false never applies here, because enabled is non-null.
        sharedPreferences.getBooleanEditor(IMAGES_USER_CHOSE).set(enabled)
    }

    override fun saveUserName(userName: String?) {
        sharedPreferences.getStringEditor(USER_NAME).set(userName)
    }

    /**
     * Falls back to "Unknown" when no name is stored, so this never returns null despite its
     * nullable type.
     */
    override fun userName(): String? = sharedPreferences.getStringEditor(USER_NAME).get() ?: "Unknown"

    override fun saveUserPassword(password: String?) {
        sharedPreferences.getStringEditor(USER_PASSWORD).set(password)
    }

    /**
     * Returns null when no password is saved, which makes isLoggedIn false.
     */
    override fun userPassword(): String? = sharedPreferences.getStringEditor(USER_PASSWORD).get()

    override fun saveBackupServerName(url: String?) {
        sharedPreferences.getStringEditor(BACKUP_SERVER_URL).set(url)
    }

    override fun backupServer(): String? = sharedPreferences.getStringEditor(BACKUP_SERVER_URL).get()

    override fun saveFirstName(firstName: String?) {
        sharedPreferences.getStringEditor(FIRST_NAME).set(firstName)
    }

    override fun firstName(): String? = sharedPreferences.getStringEditor(FIRST_NAME).get()

    override fun saveEmail(email: String?) {
        sharedPreferences.getStringEditor(EMAIL).set(email)
    }

    override fun email(): String? = sharedPreferences.getStringEditor(EMAIL).get()


    override fun saveAuthToken(authenticationToken: String?) {
        sharedPreferences.getStringEditor(AUTH_TOKEN).set(authenticationToken)
    }

    override fun authToken(): String? = sharedPreferences.getStringEditor(AUTH_TOKEN).get()

    override fun saveAccountSizeText(accountSizeText: String?) {
        sharedPreferences.getStringEditor(SIZE_TEXT).set(accountSizeText)
    }

    override fun accountSizeText(): String? = sharedPreferences.getStringEditor(SIZE_TEXT).get()

    override fun saveAccountSizeInMB(accountSizeInMB: String?) {
        sharedPreferences.getStringEditor(SIZE_MB).set(accountSizeInMB)
    }

    override fun accountSizeInMB(): String? = sharedPreferences.getStringEditor(SIZE_MB).get()

    override fun saveUsedSpace(usedSpace: Long?) {
        // A null usedSpace is stored as the editor's default of -1 rather than removing the key.
        sharedPreferences.getLongEditor(USED_SPACE).set(usedSpace)
    }

    /**
     * Returns -1 when nothing was saved.
     */
    override fun usedSpace(): Long? = sharedPreferences.getLongEditor(USED_SPACE).get()

    override fun savePPAccepted() {
        // The key joins prefix and name; for example, user "sam" gives PP_ACCEPTEDsam, and before
        // any name is saved it is PP_ACCEPTEDUnknown.
        sharedPreferences.getBooleanEditor(PP_ACCEPTED + userName()).set(true)
    }

    /**
     * A missing key reads as false, the editor's default.
     */
    override fun isPPAccepted(): Boolean = sharedPreferences.getBooleanEditor(PP_ACCEPTED + userName()).get() ?: false

    override fun saveToSAccepted() {
        sharedPreferences.getBooleanEditor(TOS_ACCEPTED + userName()).set(true)
    }

    override fun isToSAccepted(): Boolean = sharedPreferences.getBooleanEditor(TOS_ACCEPTED + userName()).get() ?: false

    /**
     * userName() substitutes "Unknown", so its check always passes; the result therefore rests on
     * the stored password and backup server.
     */
    override fun isLoggedIn(): Boolean =
        userName() != null
                && userPassword() != null
                && backupServer() != null

    override fun setCellularNetworkState(checked: Boolean) {
        sharedPreferences.getBooleanEditor(CELL_NETWORK).set(checked)
    }

    /**
     * Cellular use defaults to allowed when it was never set.
     */
    override fun getCellularNetworkState(): Boolean =
        sharedPreferences.getBooleanEditor(CELL_NETWORK, true).get() ?: true

    override fun setBackupWorkerId(uuid: String?) {
        sharedPreferences.getStringEditor(BACKUP_UUID).set(uuid)
    }

    override fun getBackupWorkerId(): String? = sharedPreferences.getStringEditor(BACKUP_UUID).get()

    override fun isBackupState(): Boolean = getBackupWorkerId().notNull()

    override fun saveInstallationId(id: String) {
        sharedPreferences.getStringEditor(INSTALLATION_ID).set(id)
    }

    override fun installationId(): String? = sharedPreferences.getStringEditor(INSTALLATION_ID).get()

    /**
     * Removes every fixed key in one commit. The per-user PP_ACCEPTED and TOS_ACCEPTED keys are
     * not listed, so consent records outlive this call.
     */
    override fun clearAll() {
        sharedPreferences.edit()
            .remove(IMAGES_USER_CHOSE)
            .remove(BACKUP_SERVER_URL)
            .remove(INSTALLATION_ID)
            .remove(USER_PASSWORD)
            .remove(CELL_NETWORK)
            .remove(BACKUP_UUID)
            .remove(FIRST_NAME)
            .remove(AUTH_TOKEN)
            .remove(USED_SPACE)
            .remove(USER_NAME)
            .remove(SIZE_TEXT)
            .remove(SIZE_MB)
            .remove(EMAIL)
            .commit()
    }
}
