package com.pritato.icb.stub

import com.norravex.backup.data.soap.model.response.Files
import com.norravex.backup.data.soap.model.response.FilesWrapper
import com.norravex.backup.data.soap.model.response.GetEncryptionKeyResponse
import com.norravex.backup.data.soap.model.response.GetPhysicalPathResponse
import com.norravex.backup.data.soap.model.response.GetPhysicalPathResult
import com.norravex.backup.data.soap.model.response.ProtectByHashResponse
import com.norravex.backup.data.soap.model.response.ProtectResponse
import com.norravex.backup.data.soap.model.response.SoapProtectByHashFileInfoResult
import com.norravex.backup.data.soap.model.response.SoapProtectByHashFileStatus
import com.norravex.backup.data.soap.model.response.SoapProtectFileInfoResult
import com.norravex.backup.data.soap.model.response.SoapProtectFileStatus
import com.norravex.common.data.di.modules.XmlConverterModule
import com.norravex.common.data.soap.Envelope
import com.norravex.common.data.soap.enum_.SoapAuthenticateResult
import com.norravex.common.data.soap.model.request.files.DataItemType
import com.norravex.common.data.soap.model.request.files.FileInfo
import com.norravex.common.data.soap.model.response.account.AccountInfo
import com.norravex.common.data.soap.model.response.account.GetAccountInfoResult
import com.norravex.common.data.soap.model.response.account.SoapGetAccountResponse
import com.norravex.common.data.soap.model.response.file.GetFileLinkResponse
import com.norravex.common.data.soap.model.response.files.GetAccountFilesAndFolders2Result
import com.norravex.common.data.soap.model.response.files.GetDevicesFilesResponse
import com.norravex.common.data.soap.model.response.files.Items
import com.norravex.restore.data.soap.model.devices.response.GetAccountSystems2Response
import com.norravex.restore.data.soap.model.devices.response.GetAccountSystems2Result
import com.norravex.restore.data.soap.model.devices.response.SystemInfo
import com.norravex.restore.data.soap.model.devices.response.Systems
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import kotlinx.serialization.KSerializer
import org.w3c.dom.Element
import java.io.File
import java.net.BindException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.security.MessageDigest
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.ZipInputStream
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.xml.parsers.DocumentBuilderFactory

/**
 * STAND-IN for the backup service, which cannot be had here: one small HTTPS SOAP 1.1 server on
 * this machine that keeps one account, its uploads and the files its backups stored. It answers on
 * the production host, which the run maps to this machine (`jdk.net.hosts.file`, stubs/hosts) and
 * trusts through a store made by keytool at build time (tools/Prep.java); the app is unchanged.
 * Sign-in is a plain stand-in: it checks the configured user and password.
 *
 * Dispatch is on the first element of the SOAP body (no SOAPAction). Requests are read by element
 * name; replies are the app's own response classes, encoded as the app decodes them.
 */
class CloudStandIn(
    val account: Account = Account(),
    /** The name the app is told to reach the backup service by: this server itself. */
    private val backupServerName: String = HOST,
) {
    data class Account(
        val userName: String = "demo",
        val password: String = "demo-password",
        val firstName: String = "Dana",
        val email: String = "dana@cloudvault.example",
        val accountSizeText: String = "50 GB",
        val accountSizeInMB: String = "51200",
        var usedSpaceKb: Long = 2_097_152,
        var status: String = "Active",
        val encryptionKey: String = UUID.randomUUID().toString(),
        val physicalPath: String = "/u/$userName",
    )

    /** A file that a backup stored: its device, folder (names joined by `\`), name and content. */
    data class StoredFile(
        val id: String,
        val device: String,
        val folder: String,
        val name: String,
        val hash: String,
        val size: Long,
        val backupDate: String,
    )

    private var server: HttpsServer? = null
    private val xml = XmlConverterModule.provideXML()

    /** Bodies of the SOAP calls received, newest last, as operation name to request element. */
    val calls = mutableListOf<Pair<String, Element>>()
    val files = mutableListOf<StoredFile>()
    private val contents = mutableMapOf<String, ByteArray>()
    val uploads = mutableMapOf<String, ByteArray>()

    fun start(port: Int = PORT): CloudStandIn {
        val tls = SSLContext.getInstance("TLS").apply {
            val keys = KeyStore.getInstance("PKCS12")
            File(System.getProperty("standin.keystore", KEYSTORE)).inputStream().use { keys.load(it, PASSWORD) }
            init(KeyManagerFactory.getInstance("SunX509").apply { init(keys, PASSWORD) }.keyManagers, null, null)
        }
        server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            httpsConfigurator = HttpsConfigurator(tls)
            createContext("/") { exchange -> exchange.use { synchronized(this@CloudStandIn) { handle(it) } } }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Stores a file as a backup of [device] would, under [folder] (names joined by `\`). */
    @Synchronized
    fun store(device: String, folder: String, name: String, content: ByteArray): StoredFile {
        val hash = sha256(content)
        contents[hash] = content
        return record(device, folder, name, hash, content.size.toLong())
    }

    @Synchronized
    fun remove(file: StoredFile) {
        files.remove(file)
    }

    private fun record(device: String, folder: String, name: String, hash: String, size: Long): StoredFile {
        files.removeAll { it.device == device && it.folder == folder && it.name == name }
        val file = StoredFile(UUID.randomUUID().toString(), device, folder, name, hash, size,
            LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")))
        files += file
        return file
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        when {
            exchange.requestMethod == "GET" && path.startsWith(DOWNLOAD) -> download(exchange, path.removePrefix(DOWNLOAD))
            exchange.requestMethod == "POST" && path.endsWith("/Upload.aspx") -> upload(exchange)
            exchange.requestMethod == "POST" -> soap(exchange)
            else -> exchange.sendResponseHeaders(404, -1)
        }
    }

    private fun soap(exchange: HttpExchange) {
        val operation = soapOperation(exchange.requestBody.readBytes())
        if (operation == null) {
            exchange.sendResponseHeaders(400, -1)
            return
        }
        calls += operation.localName to operation
        val signedIn = authenticate(operation) == "Success"
        val reply = when (operation.localName) {
            "GetAccountInfo" -> getAccountInfo(operation)
            "LogEvent" -> envelope("<LogEventResponse xmlns=\"http://tempuri.org/\"/>")
            "GetEncryptionKey" -> if (signedIn) encode(GetEncryptionKeyResponse(account.encryptionKey), GetEncryptionKeyResponse.serializer()) else null
            "GetPhysicalPath" -> encode(
                GetPhysicalPathResponse(GetPhysicalPathResult(authenticateResult(operation), if (signedIn) account.physicalPath else "")),
                GetPhysicalPathResponse.serializer(),
            )
            "ProtectByHash" -> protectByHash(operation, signedIn)
            "Protect" -> protect(operation, signedIn)
            "GetAccountSystems2" -> devices(operation)
            "GetAccountFilesAndFolders2" -> folder(operation)
            "RecoverLatestVersion" -> link(operation)
            else -> null
        }
        if (reply == null) {
            exchange.sendResponseHeaders(500, -1)
            return
        }
        val bytes = reply.toByteArray()
        exchange.responseHeaders.add("Content-Type", "text/xml; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** Result code of a sign-in with these credentials, as the service spells it. */
    private fun authenticate(request: Element): String {
        val user = request.text("UserName") ?: request.text("userName")
        val password = request.text("Password") ?: request.text("password")
        return when {
            user.isNullOrEmpty() || password.isNullOrEmpty() -> "InvalidInputParameters"
            !user.equals(account.userName, ignoreCase = true) -> "UserNotFound"
            password != account.password -> "InvalidUserPassword"
            else -> "Success"
        }
    }

    private fun authenticateResult(request: Element) = SoapAuthenticateResult.valueOf(authenticate(request))

    private fun getAccountInfo(request: Element): String {
        val result = authenticateResult(request)
        val info = if (result != SoapAuthenticateResult.Success) null else with(account) {
            AccountInfo(
                securityType = "Standard", userName = userName, firstName = firstName, email = email,
                uploadServerName = backupServerName, backupServerName = backupServerName,
                authenticationToken = "token-$userName", accountStatus = status,
                accountSizeText = accountSizeText, accountSizeInMB = accountSizeInMB, usedSpace = usedSpaceKb,
            )
        }
        return encode(SoapGetAccountResponse(GetAccountInfoResult(result, info)), SoapGetAccountResponse.serializer())
    }

    /** Known content is recorded for this file at once; unknown content has to be uploaded. */
    private fun protectByHash(request: Element, signedIn: Boolean): String {
        val device = request.text("DeviceName").orEmpty()
        val results = request.children("ProtectByHashFileInfo").map { file ->
            val hash = file.text("ClientFileHash").orEmpty()
            val folder = clientFolder(file.text("ClientFolderPath"))
            val name = file.text("ClientFileName").orEmpty()
            val status = when {
                !signedIn -> SoapProtectByHashFileStatus.Error
                files.any { it.device == device && it.folder == folder && it.name == name && it.hash == hash } ->
                    SoapProtectByHashFileStatus.Unchanged
                hash in contents -> SoapProtectByHashFileStatus.Protected.also {
                    record(device, folder, name, hash, contents.getValue(hash).size.toLong())
                }
                else -> SoapProtectByHashFileStatus.HashNotFound
            }
            SoapProtectByHashFileInfoResult(file.text("Index")?.toInt() ?: 0, status, "", "", "",
                if (signedIn) "" else "not signed in")
        }
        return encode(ProtectByHashResponse(authenticateResult(request), Files(results)), ProtectByHashResponse.serializer())
    }

    /**
     * An uploaded file is recorded when its stored size and CRC are the ones given and it decrypts
     * and unpacks to content with the given hash.
     */
    private fun protect(request: Element, signedIn: Boolean): String {
        val device = request.text("DeviceName").orEmpty()
        val results = request.children("ProtectFileInfo").map { file ->
            val upload = uploads[serverPath(file.text("ServerFolderPath").orEmpty(), file.text("ServerFileName").orEmpty())]
            val content = upload?.takeIf {
                it.size.toString() == file.text("ServerFileSize") &&
                    CRC32().apply { update(it) }.value.toInt().toString() == file.text("ServerFileCrc")
            }?.let { runCatching { decrypt(it) }.getOrNull() }
            val hash = file.text("ClientFileHash").orEmpty()
            val status = when {
                !signedIn -> SoapProtectFileStatus.Error
                content == null || sha256(content) != hash -> SoapProtectFileStatus.FileNotProperlyUploaded
                else -> SoapProtectFileStatus.Success.also {
                    contents[hash] = content
                    record(device, clientFolder(file.text("ClientFolderPath")), file.text("ClientFileName").orEmpty(), hash, content.size.toLong())
                }
            }
            SoapProtectFileInfoResult(file.text("Index")?.toInt() ?: 0, status, "", "", "", "")
        }
        return encode(ProtectResponse(authenticateResult(request), FilesWrapper(results)), ProtectResponse.serializer())
    }

    /** A chunk of an upload, written at its offset; the reply tells the size stored so far. */
    private fun upload(exchange: HttpExchange) {
        val headers = exchange.requestHeaders
        val name = headers.getFirst("FileName")?.let { String(Base64.getDecoder().decode(it)) }
        val user = headers.getFirst("UserName")?.let { String(Base64.getDecoder().decode(it)) }
        val offset = headers.getFirst("FileOffset")?.toIntOrNull()
        val body = exchange.requestBody.readBytes()
        if (name == null || offset == null || !user.equals(account.userName, ignoreCase = true)) {
            exchange.sendResponseHeaders(403, -1)
            return
        }
        val stored = uploads[name] ?: ByteArray(0)
        val grown = if (stored.size >= offset + body.size) stored else stored.copyOf(offset + body.size)
        body.copyInto(grown, offset)
        uploads[name] = grown
        exchange.responseHeaders.add("Exists", "1")
        exchange.responseHeaders.add("Status", "1")
        exchange.responseHeaders.add("Size", (offset + body.size).toString())
        exchange.sendResponseHeaders(200, -1)
    }

    private fun devices(request: Element): String {
        val signedIn = authenticate(request) == "Success"
        val result = GetAccountSystems2Result().apply {
            result = if (signedIn) 0 else 1
            authenticateResult = authenticateResult(request)
        }
        val systems = Systems().apply {
            systemInfo = if (!signedIn) mutableListOf() else files.map { it.device }.distinct().sorted()
                .map { device -> SystemInfo().apply { systemName = device } }.toMutableList()
        }
        return encode(GetAccountSystems2Response(result, systems), GetAccountSystems2Response.serializer())
    }

    /** One page of a folder of a device: its subfolders, then its files, each by name. */
    private fun folder(request: Element): String {
        val signedIn = authenticate(request) == "Success"
        val device = request.text("systemName").orEmpty()
        val path = request.text("path").orEmpty().trim('\\')
        val start = request.text("startIndex")?.toIntOrNull() ?: 0
        val pageSize = request.text("pageSize")?.toIntOrNull() ?: 50
        val inDevice = if (signedIn) files.filter { it.device == device } else emptyList()
        val folders = inDevice.mapNotNull { file ->
            val rest = when {
                path.isEmpty() -> file.folder
                file.folder.startsWith("$path\\") -> file.folder.removePrefix("$path\\")
                else -> null
            }
            rest?.takeIf { it.isNotEmpty() }?.substringBefore('\\')
        }.distinct().sorted().map { FileInfo(DataItemType.Folder, null, it, null, null, null, null, null) }
        val here = inDevice.filter { it.folder == path }.sortedBy { it.name }.map {
            FileInfo(DataItemType.File, it.id, it.name, (it.size + 1023) / 1024, it.hash, it.backupDate, it.id, it.backupDate)
        }
        val all = folders + here
        val page = all.drop(start).take(pageSize)
        val result = GetAccountFilesAndFolders2Result(if (signedIn) 0 else 1, authenticateResult(request), null)
        return encode(
            GetDevicesFilesResponse(result, all.size, Items(page.toMutableList<FileInfo?>())),
            GetDevicesFilesResponse.serializer(),
        )
    }

    /** A link that downloads the stored file's latest content from this server. */
    private fun link(request: Element): String {
        val file = files.firstOrNull { it.id == request.text("fileID") }
        val result = authenticateResult(request)
        val url = if (result == SoapAuthenticateResult.Success && file != null) "https://$HOST$DOWNLOAD${file.id}" else null
        return encode(GetFileLinkResponse(result, url), GetFileLinkResponse.serializer())
    }

    private fun download(exchange: HttpExchange, id: String) {
        val content = files.firstOrNull { it.id == id }?.let { contents[it.hash] }
        if (content == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        exchange.sendResponseHeaders(200, content.size.toLong())
        exchange.responseBody.write(content)
    }

    /** The content inside an upload: AES with a key from the account's key, then a one-entry zip. */
    private fun decrypt(upload: ByteArray): ByteArray {
        val key = MessageDigest.getInstance("SHA-256").digest(account.encryptionKey.toByteArray())
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.DECRYPT_MODE, SecretKeySpec(key, 0, 16, "AES")) }
        ZipInputStream(CipherInputStream(upload.inputStream(), cipher)).use { zip ->
            checkNotNull(zip.nextEntry)
            return zip.readBytes()
        }
    }

    private fun <T> encode(payload: T, serializer: KSerializer<T>): String =
        xml.encodeToString(Envelope.serializer(serializer), Envelope(payload))

    companion object {
        const val HOST = "secure.cloudvault.example"
        const val PORT = 443
        const val KEYSTORE = "target/standin/standin.p12"
        private const val DOWNLOAD = "/download/"
        private val PASSWORD = "standin".toCharArray()
        private const val SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/"

        private var shared: CloudStandIn? = null

        /**
         * The one server of this run on the production port; a second call, or a server that an
         * earlier sandbox of the same run already started, is reused.
         */
        @Synchronized
        fun shared(): CloudStandIn = shared ?: CloudStandIn().also { standIn ->
            try {
                standIn.start()
            } catch (alreadyRunning: BindException) {
                // started by another class loader of this run, with the same account
            }
            shared = standIn
        }

        fun sha256(content: ByteArray): String =
            MessageDigest.getInstance("SHA-256").digest(content).joinToString("") { "%02X".format(it) }

        /** `\\{ROOT}\a\b` as the client sends it, to `a\b`. */
        fun clientFolder(path: String?): String = path.orEmpty().removePrefix("\\\\{ROOT}").trim('\\')

        private fun serverPath(folder: String, name: String) = folder.trimEnd('/') + "/" + name

        fun envelope(payload: String) =
            "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"$SOAP_NS\"><soap:Body>$payload</soap:Body></soap:Envelope>"

        /** The first element inside the SOAP Body, whatever the root (Envelope, or Body as older clients send). */
        fun soapOperation(body: ByteArray): Element? = runCatching {
            val document = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
                .newDocumentBuilder().parse(body.inputStream())
            var node: Element? = document.documentElement
            while (node != null && node.namespaceURI == SOAP_NS) node = node.firstElement()
            node
        }.getOrNull()

        private fun Element.firstElement(): Element? {
            var child = firstChild
            while (child != null && child !is Element) child = child.nextSibling
            return child as Element?
        }

        /** Text of the first descendant element with this local name, in any namespace. */
        fun Element.text(localName: String): String? =
            getElementsByTagNameNS("*", localName).item(0)?.textContent

        fun Element.children(localName: String): List<Element> =
            getElementsByTagNameNS("*", localName).let { list -> (0 until list.length).map { list.item(it) as Element } }
    }
}
