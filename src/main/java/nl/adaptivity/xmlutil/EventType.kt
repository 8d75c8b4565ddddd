package nl.adaptivity.xmlutil

/**
 * Convert the current [XmlReader] event to an [XmlEvent]
 */
public fun XmlReader.toEvent(): XmlEvent = eventType.createEvent(this)
