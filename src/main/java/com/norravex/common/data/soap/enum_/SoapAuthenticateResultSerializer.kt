/*
 * Reads and writes SoapAuthenticateResult through EnumSerializer, passing Unknown as its default
 * value.
 */
package com.norravex.common.data.soap.enum_

import com.norravex.common.data.soap.EnumSerializer

object SoapAuthenticateResultSerializer :
    EnumSerializer<SoapAuthenticateResult>(SoapAuthenticateResult::class, SoapAuthenticateResult.Unknown)
