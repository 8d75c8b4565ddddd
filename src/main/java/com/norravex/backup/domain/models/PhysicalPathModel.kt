/*
 * Pairs an authentication result with a path string in one immutable value.
 */
package com.norravex.backup.domain.models

import com.norravex.common.domain.enum_.DomainAuthenticateResult

data class PhysicalPathModel(
    val authenticateResult: DomainAuthenticateResult,
    val path: String
)
