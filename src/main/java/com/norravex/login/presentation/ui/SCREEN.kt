/*
 * Names the destinations SplashActivity can route to at startup.
 */
package com.norravex.login.presentation.ui

enum class SCREEN {
    LOGIN,
    PRIVACY_POLICY,
    TERMS_OF_SERVICE,
    BACKUP
}
