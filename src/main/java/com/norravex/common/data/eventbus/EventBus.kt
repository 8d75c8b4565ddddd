/*
 * Broadcasts AppEvent values from any coroutine to every current collector of events, within one
 * CoreScope instance.
 */
package com.norravex.common.data.eventbus

import com.norravex.common.scope.CoreScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Общая шина событий.
 */
@CoreScope
class EventBus @Inject constructor(){

    /**
     * Created with no replay and no buffer, so emit waits until every active collector takes the
     * event, and an event sent while nobody collects is lost.
     */
    private val _events: MutableSharedFlow<AppEvent> = MutableSharedFlow()
    val events = _events.asSharedFlow()

    suspend fun invokeEvent(event: AppEvent) {
        _events.emit(event)
    }
}
