/*
 * Builds the OkHttp logging interceptor and places it in the InterceptorsContainer that
 * OkHttpClientModule reads when it assembles its client builder; both are created once per
 * CoreScope component, so all clients built from that container share one interceptor.
 */
package com.norravex.common.data.di.modules

import com.norravex.common.data.interceptors.InterceptorsContainer
import com.norravex.common.data.interceptors.customLogger
import com.norravex.common.domain.dependencies.logging.AppLogger
import com.norravex.common.domain.dependencies.logging.Logging
import com.norravex.common.scope.CoreScope

import dagger.Module
import dagger.Provides

import okhttp3.logging.HttpLoggingInterceptor

@Module
object InterceptorModule {

  @CoreScope
  @Provides
  @JvmStatic
  fun provideHttpLoggingInterceptor(logger: AppLogger): HttpLoggingInterceptor {
    val interceptor = HttpLoggingInterceptor(customLogger { message ->
      logger.i(Logging.Tag.OK_HTTP, message)
    })
    // BASIC logs only the request and response lines, never headers or bodies.
    interceptor.level = HttpLoggingInterceptor.Level.BASIC
    return interceptor
  }

  @CoreScope
  @Provides
  @JvmStatic
  fun provideInterceptorsContainer(
    httpLoggingInterceptor: HttpLoggingInterceptor,
  ): InterceptorsContainer {
    return InterceptorsContainer(
      interceptors = listOf(
        httpLoggingInterceptor,
      )
    )
  }
}
