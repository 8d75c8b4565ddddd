package com.pritato.icb.di.modules

import android.content.Context
import android.os.Build
import com.norravex.common.data.soap.model.request.account.ClientInfo
import com.norravex.common.data.storage.LocalStorage
import com.norravex.common.data.utils.deviceName
import com.norravex.common.data.utils.getAppName
import com.norravex.common.data.utils.getInstallationId
import com.norravex.common.data.utils.getProductVersion
import com.norravex.common.scope.AppScope
import com.pritato.icb.BuildConfig
import dagger.Module
import dagger.Provides

@Module
object ClientInfoModule {

    /**
     * One description of this installation; the login sets its userName.
     */
    @Provides
    @AppScope
    @JvmStatic
    fun provideClientInfo(context: Context, localStorage: LocalStorage): ClientInfo = ClientInfo(
        installationId = localStorage.getInstallationId(),
        userName = localStorage.userName().orEmpty(),
        systemName = context.deviceName(),
        productName = context.getAppName(),
        productVersion = context.getProductVersion(),
        applicationVersion = BuildConfig.VERSION_NAME,
        osVersion = Build.VERSION.RELEASE,
    )
}
