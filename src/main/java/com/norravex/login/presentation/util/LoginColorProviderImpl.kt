/*
 * Resolves every login field color once, at construction, from the injected Resources. The normal
 * variants come from field_normal_state and the error variants from field_error_state.
 */
package com.norravex.login.presentation.util

import android.content.res.ColorStateList
import android.content.res.Resources

import com.norravex.common.feature.extensions.colorStateList
import com.norravex.login.presentation.R

import javax.inject.Inject

class LoginColorProviderImpl @Inject constructor(resources: Resources) : LoginColorProvider {

    /**
     * Stroke and hint colors share one resource per state, so each stroke color always matches its
     * hint color.
     */
    private val normalColorRes = R.color.field_normal_state
    private val errorColorRes = R.color.field_error_state

    override val normalBoxStrokeColor: ColorStateList = resources.colorStateList(normalColorRes)
    override val errorBoxStrokeColor: ColorStateList = resources.colorStateList(errorColorRes)
    override val normalHintTextColor: ColorStateList = resources.colorStateList(normalColorRes)
    override val errorHintTextColor: ColorStateList = resources.colorStateList(errorColorRes)
}
