/*
 * Assembles the MobileBackend OkHttpClient: an unscoped builder gathers interceptors from
 * InterceptorsContainer, applies 30-second connect, read and write timeouts and attaches a disk
 * cache, and the scoped provider builds the client once. The cache lives in a directory named http
 * under the app's cache directory and is capped at 25 MB, or 25 × 1024 × 1024 = 26,214,400 bytes.
 */
package com.norravex.common.data.di.modules

import android.content.Context

import com.norravex.common.data.di.MobileBackend
import com.norravex.common.data.interceptors.InterceptorsContainer
import com.norravex.common.scope.CoreScope

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient

@Module(includes = [InterceptorModule::class])
object OkHttpClientModule {

  private const val DISK_CACHE_SIZE: Long = 25 * 1024 * 1024 // 25 MB
  private const val CACHE_DIR_NAME = "http"

  private const val TIMEOUT = 30L

  @CoreScope
  @MobileBackend
  @Provides
  @JvmStatic
  fun provideOkHttpClient(
    okHttpClientBuilder: OkHttpClient.Builder,
  ): OkHttpClient {
    return okHttpClientBuilder.build()
  }

  /**
   * Unscoped, so each injection gets a fresh builder, while the Cache and the container it reads
   * stay single CoreScope instances.
   */
  @Provides
  @JvmStatic
  fun provideOkHttpClientBuilder(
    cache: Cache,
    interceptorsContainer: InterceptorsContainer,
  ): OkHttpClient.Builder {
    val builder = OkHttpClient.Builder()
    interceptorsContainer.interceptors.forEach {
      builder.addInterceptor(it)
    }
    // Network interceptors sit after the cache, so they see only requests that reach the network.
    interceptorsContainer.networkInterceptors.forEach {
      builder.addNetworkInterceptor(it)
    }
    builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS)
    builder.readTimeout(TIMEOUT, TimeUnit.SECONDS)
    builder.writeTimeout(TIMEOUT, TimeUnit.SECONDS)
    builder.cache(cache)
    return builder
  }

  @CoreScope
  @Provides
  @JvmStatic
  fun provideCache(
    context: Context,
  ): Cache {
    return cache(context, CACHE_DIR_NAME)
  }

  private fun cacheFileByName(context: Context, name: String): File =
    File(context.cacheDir, name)

  private fun cache(context: Context, name: String): Cache =
    Cache(cacheFileByName(context, name), DISK_CACHE_SIZE)
}
