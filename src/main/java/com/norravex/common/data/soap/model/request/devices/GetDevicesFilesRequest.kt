/*
 * Describes the SOAP request body that xmlutil serializes to ask for a paged, sorted listing of
 * files and folders, carrying credentials, a system name and an optional path.
 */
package com.norravex.common.data.soap.model.request.devices

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The empty prefix puts the element in the given namespace as its default namespace, with no
 * prefix on the name.
 */
@Serializable
@XmlSerialName(
    value = "GetAccountFilesAndFolders2",
    namespace = "storage-vendor.example",
    prefix = "")
/**
 * Only paging and sorting have defaults: the first page starts at index 0 with 50 entries,
 * ascending by name. Path is nullable but has no default, so callers must pass it.
 */
data class GetDevicesFilesRequest(
    @XmlElement(true) var userName: String,
    @XmlElement(true) var password: String,
    @XmlElement(true) var startIndex: Int = 0,
    @XmlElement(true) var systemName: String,
    @XmlElement(true) var path: String?,
    @XmlElement(true) var pageSize: Int = 50,
    @XmlElement(true) var sortDirection: String = "Ascending",
    @XmlElement(true) var sortField: String = "Name",
)
