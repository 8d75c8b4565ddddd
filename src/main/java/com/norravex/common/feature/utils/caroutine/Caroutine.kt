/*
 * Sends an element to a channel, silently dropping it if the channel is already closed for
 * sending.
 */
package com.norravex.common.feature.utils.caroutine

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException

suspend fun <E> Channel<E>.sendOrNothing(e: E) {
    try {
        send(e)
    } catch (ignored: ClosedSendChannelException) {}
}
