/*
 * Loads the device list as soon as it is created and exposes the list and the last error message
 * as state flows for the screen. Each load runs the use case in viewModelScope and then switches
 * to the injected main dispatcher to write both flows from the returned result.
 */
package com.norravex.restore.presentation.ui.devices.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravex.common.domain.Result
import com.norravex.common.domain.baseErrorOrNull
import com.norravex.common.domain.getOrNull
import com.norravex.common.domain.isError
import com.norravex.common.domain.util.notNull
import com.norravex.restore.domain.devices.model.DevicesResponse
import com.norravex.restore.domain.devices.usecase.DevicesUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DevicesViewModel @Inject constructor(
  private val mainDispatcher: CoroutineDispatcher,
  private val restoreUseCase: DevicesUseCase
) : ViewModel() {

  /**
   * Holds the last error message; a later successful load does not clear it.
   */
  private val _requestState = MutableStateFlow<String?>(null)
  val requestState: StateFlow<String?> = _requestState.asStateFlow()

  private val _devices = MutableStateFlow<List<String>?>(null)
  val devices: StateFlow<List<String>?> = _devices.asStateFlow()

  init {
    loadDevices()
  }

  /**
   * Can be called again to reload; each call starts a new coroutine, and calls that overlap are
   * not cancelled.
   */
  fun loadDevices(): Job =
    viewModelScope.launch {
      restoreUseCase.execute().processResponse()
    }

  private suspend fun Result<DevicesResponse>.processResponse() =
    withContext(mainDispatcher) {
      // An error sets the message and sends the last device list again (an empty one before any
      // list came), so the spinner stops.
      if (isError())
        _requestState.value = baseErrorOrNull()?.message
      (if (isError()) _devices.value.orEmpty() else getOrNull()?.devices).notNull {
        // Reset first so that an equal list is still emitted to collectors
        if (_devices.value == it) _devices.value = null
        // On a StateFlow tryEmit never fails, so this sets the value like an assignment.
        _devices.tryEmit(it)
      }
    }
}
