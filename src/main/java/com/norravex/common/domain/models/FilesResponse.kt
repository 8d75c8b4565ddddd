/*
 * Wraps an item list with a result code defaulting to -1, an authentication outcome and a total
 * count.
 */
package com.norravex.common.domain.models

import com.norravex.common.domain.enum_.DomainAuthenticateResult

class FilesResponse(
    val items: List<ItemInfo>? = emptyList(),
    var result: Int? = -1,
    var authenticateResult: DomainAuthenticateResult? = null,
    var totalCount: Int? = 0,
)
