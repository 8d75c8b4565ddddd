/*
 * Injectable AppEnvironment whose base URL always comes from Environment.PROD.
 */
package com.norravex.common.data.environment

import javax.inject.Inject

class ProdEnvironment @Inject constructor() : AppEnvironment {
    override val baseUrl: String = Environment.PROD.baseUrl
}
