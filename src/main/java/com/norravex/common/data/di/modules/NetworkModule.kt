/*
 * Builds two Retrofit instances that share the MobileBackend OkHttpClient and the environment's
 * base URL and differ only by converter: the MobileBackend one converts XML bodies, while the
 * MobileBackendWithoutSOAP one has no converter and backs UploadApi.
 */
package com.norravex.common.data.di.modules

import com.norravex.common.data.di.MobileBackend
import com.norravex.common.data.di.MobileBackendWithoutSOAP
import com.norravex.common.data.di.XmlConverter
import com.norravex.common.data.environment.AppEnvironment
import com.norravex.common.data.soap.UploadApi
import com.norravex.common.scope.CoreScope

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.create

@Module(
  includes = [
    OkHttpClientModule::class,
    XmlConverterModule::class,
  ],
)
object NetworkModule {

  @CoreScope
  @MobileBackend
  @Provides
  @JvmStatic
  fun provideMobileBackendRetrofit(
    @MobileBackend okHttpClient: OkHttpClient,
    @XmlConverter converterFactory: Converter.Factory,
    appEnvironment: AppEnvironment,
  ): Retrofit {
    // Retrofit rejects a base URL whose path lacks a trailing slash, so appEnvironment.baseUrl
    // must keep one.
    return Retrofit.Builder()
      .client(okHttpClient)
      .baseUrl(appEnvironment.baseUrl)
      .addConverterFactory(converterFactory)
      .build()
  }

  @CoreScope
  @MobileBackendWithoutSOAP
  @Provides
  @JvmStatic
  fun provideRetrofit(
    @MobileBackend okHttpClient: OkHttpClient,
    appEnvironment: AppEnvironment,
  ): Retrofit {
    return Retrofit.Builder()
      .client(okHttpClient)
      .baseUrl(appEnvironment.baseUrl)
      .build()
  }

  /**
   * With no converter factory, UploadApi can only use Retrofit's built-in types, such as
   * RequestBody and ResponseBody.
   */
  @CoreScope
  @Provides
  @JvmStatic
  fun provideUtilityApi(
    @MobileBackendWithoutSOAP retrofit: Retrofit,
  ): UploadApi =
    retrofit.create()


}
