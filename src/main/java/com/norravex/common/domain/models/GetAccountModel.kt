/*
 * Account details where only result is a constructor property, so the data class's equals,
 * hashCode and copy ignore every body field.
 */
package com.norravex.common.domain.models

import com.norravex.common.domain.enum_.DomainAuthenticateResult

data class GetAccountModel(val result: DomainAuthenticateResult?) {
    /**
     * Body properties start as empty strings, not null, although their types allow null.
     */
    var mfaResult: String? = ""
    var securityType: String? = ""
    var userName: String? = ""
    var firstName: String? = ""
    var email: String? = ""
    var uploadServerName: String? = ""
    var backupServerName: String? = ""
    var authenticationToken: String? = ""
    var administratedEntityName: String? = ""
    var phoneNumber: String? = ""
    var accountStatus: String? = ""
    var accountSizeText: String? = ""
    var accountSizeInMB: String? = ""
    var usedSpace: Long? = 0
}
