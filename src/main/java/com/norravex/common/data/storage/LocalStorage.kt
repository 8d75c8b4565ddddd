/*
 * Declares the app's persisted session and settings store: account credentials and profile text,
 * storage figures, consent flags, network and backup-worker settings, and an installation id.
 * Values are read and written one at a time, while isLoggedIn and isBackupState derive answers
 * from stored values.
 */
package com.norravex.common.data.storage

interface LocalStorage {
    fun saveUserName(userName: String?)
    fun userName(): String?
    fun saveUserPassword(password: String?)
    fun userPassword(): String?
    fun saveFirstName(firstName: String?)
    fun firstName(): String?
    fun saveAuthToken(authenticationToken: String?)
    fun authToken(): String?
    fun saveAccountSizeText(accountSizeText: String?)
    fun accountSizeText(): String?
    fun saveAccountSizeInMB(accountSizeInMB: String?)
    fun accountSizeInMB(): String?
    fun saveUsedSpace(usedSpace: Long?)
    fun usedSpace(): Long?
    fun savePPAccepted()
    fun isPPAccepted(): Boolean
    fun saveToSAccepted()
    fun isToSAccepted(): Boolean
    fun setCellularNetworkState(checked: Boolean)
    fun getCellularNetworkState(): Boolean
    fun setBackupWorkerId(uuid: String?)
    fun getBackupWorkerId(): String?
    fun isBackupState(): Boolean
    fun saveInstallationId(id: String)
    fun installationId(): String?
    fun isLoggedIn(): Boolean
    fun clearAll()
    fun saveBackupServerName(url: String?)
    fun backupServer(): String?
    fun setImagesUserChose(enabled: Boolean)
    fun getImageUserChose(): Boolean
    fun saveEmail(email: String?)
    fun email(): String?

}
