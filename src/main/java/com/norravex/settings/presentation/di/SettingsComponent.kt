/*
 * Declares the Dagger graph for the settings screens. It takes CoreComponent as a dependency, adds
 * the SettingsModule bindings, and fills the @Inject fields of three bottom-sheet dialogs and two
 * agreement activities.
 */
package com.norravex.settings.presentation.di

import com.norravex.common.feature.di.CoreComponent
import com.norravex.common.scope.FeatureScope
import com.norravex.settings.presentation.ui.AccountBottomSheetDialog
import com.norravex.settings.presentation.ui.BackupSettingsSheetDialog
import com.norravex.settings.presentation.ui.SettingsBottomSheetDialog
import com.norravex.settings.presentation.ui.terms.PrivacyPolicyAgreeActivity
import com.norravex.settings.presentation.ui.terms.TermsOfServiceAgreeActivity
import dagger.Component

/**
 * FeatureScope bindings exist once per built component, so every build() call yields its own set
 * of scoped instances.
 */
@FeatureScope
@Component(
    modules = [SettingsModule::class],
    dependencies = [CoreComponent::class],
)
internal interface SettingsComponent {

    fun inject(dialog: SettingsBottomSheetDialog)

    fun inject(dialog: AccountBottomSheetDialog)

    fun inject(dialog: BackupSettingsSheetDialog)

    fun inject(privacyPolicyActivity: PrivacyPolicyAgreeActivity)

    fun inject(termsOfServiceActivity: TermsOfServiceAgreeActivity)

    @Component.Builder
    interface Builder {

        // Must be called before build(), since it supplies the CoreComponent whose exposed
        // bindings this graph reads.
        fun addParentComponent(coreComponent: CoreComponent): Builder

        fun build(): SettingsComponent
    }
}
