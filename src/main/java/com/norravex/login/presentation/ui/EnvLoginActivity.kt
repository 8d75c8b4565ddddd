/*
 * Open base activity that only sets the login layout as its content.
 */
package com.norravex.login.presentation.ui

import androidx.appcompat.app.AppCompatActivity
import com.norravex.login.presentation.R

open class EnvLoginActivity : AppCompatActivity(R.layout.activity_login)
