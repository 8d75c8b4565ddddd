/*
 * Combines the feature and data component contracts and adds access to the client info object.
 */
package com.norravex.common.feature.di

import com.norravex.common.data.di.DataComponent
import com.norravex.common.data.soap.model.request.account.ClientInfo

interface CoreComponent :
    FeatureComponent,
    DataComponent {
    fun clientInfo(): ClientInfo
}
