/*
 * Holds feature entries decoded from an XML response with kotlinx.serialization and xmlutil,
 * keeping each value as raw text.
 */
package com.norravex.common.data.soap.model.response.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement

/**
 * Each property reads a child element named by its SerialName, not an attribute; null defaults let
 * absent elements decode as null rather than fail.
 */
@Serializable
data class EnabledFeatures(
    @SerialName("Exchange") @XmlElement(true) var exchange: String? = null,
    @SerialName("LocalBackup") @XmlElement(true) var localBackup: String? = null,
    @SerialName("AdvancedFolder") @XmlElement(true) var advancedFolder: String? = null,
    @SerialName("BareMetal") @XmlElement(true) var bareMetal: String? = null,
    @SerialName("BandwidthThrottling") @XmlElement(true) var bandwidthThrottling: String? = null,
    @SerialName("CongratulationsStep") @XmlElement(true) var congratulationsStep: String? = null,
    @SerialName("Sql") @XmlElement(true) var sql: String? = null,
    @SerialName("UpgradeStep") @XmlElement(true) var upgradeStep: String? = null,
)
