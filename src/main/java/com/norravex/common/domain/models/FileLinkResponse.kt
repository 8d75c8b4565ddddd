/*
 * Holds a nullable file link and an optional, mutable authentication outcome.
 */
package com.norravex.common.domain.models

import com.norravex.common.domain.enum_.DomainAuthenticateResult

class FileLinkResponse(
    val fileLink: String?,
    var authenticateResult: DomainAuthenticateResult? = null
)
