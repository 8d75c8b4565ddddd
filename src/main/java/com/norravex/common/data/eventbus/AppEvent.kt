package com.norravex.common.data.eventbus

/**
 * Событие для шины событий
 */
enum class AppEvent {
    /**
     * Events carry no payload, so subscribers only learn which event happened.
     */
    STOP_BACKUP,
    RESCAN_FINISHED,
    ENUMERATE
}
