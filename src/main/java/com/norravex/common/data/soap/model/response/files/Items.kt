/*
 * Holds the FileInfo child elements under items. Null entries are allowed in the list, and it
 * defaults to empty when absent.
 */
package com.norravex.common.data.soap.model.response.files

import com.norravex.common.data.soap.model.request.files.FileInfo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import nl.adaptivity.xmlutil.serialization.XmlElement

@SerialName("items")
@Serializable
class Items(
    @XmlElement(true)
    @SerialName("FileInfo")
    var fileInfo: MutableList<FileInfo?>? = mutableListOf()
)
