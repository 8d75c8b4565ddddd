/*
 * Offers two buttons that open the privacy policy or the terms of service as read-only web pages.
 * Both buttons share this activity as their click listener, and onClick tells them apart by view
 * id.
 */
package com.norravex.settings.presentation.ui.terms

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.norravex.common.feature.extensions.setClickListeners
import com.norravex.common.feature.extensions.viewBinding
import com.norravex.settings.presentation.R
import com.norravex.settings.presentation.databinding.ActivityLegalDocsChooserBinding

class LegalDocsChooserActivity : AppCompatActivity(R.layout.activity_legal_docs_chooser),
    View.OnClickListener {

    /**
     * The binding is built from the layout passed to the constructor, so it is usable only after
     * setContentView runs inside super.onCreate.
     */
    private val viewBinding: ActivityLegalDocsChooserBinding by viewBinding(
        ActivityLegalDocsChooserBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setClickListeners(
            this,
            viewBinding.privacyPolicyBt,
            viewBinding.termsOfServiceBt
        )
    }

    /**
     * Clicks on views with any other id are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.privacy_policy_bt -> startActivity(PrivacyPolicyActivity.intent(this))
            R.id.terms_of_service_bt -> startActivity(TermsOfServiceActivity.intent(this))
        }
    }
}
