/*
 * Supplies box-stroke and hint-text color state lists for login fields, in normal and error
 * variants.
 */
package com.norravex.login.presentation.util

import android.content.res.ColorStateList

interface LoginColorProvider {

    val normalBoxStrokeColor: ColorStateList

    val errorBoxStrokeColor: ColorStateList

    val normalHintTextColor: ColorStateList

    val errorHintTextColor: ColorStateList
}
