package com.pritato.icb.stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import org.w3c.dom.Element
import java.io.File
import java.net.BindException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.xml.parsers.DocumentBuilderFactory

/**
 * STAND-IN for the backup service, which cannot be had here: one small HTTPS SOAP 1.1 server on this
 * machine that keeps one account. It answers on the production host, which the run maps to this
 * machine (`jdk.net.hosts.file`, stubs/hosts) and trusts through a store made by keytool at build
 * time (see tools/Prep.java); the app itself is unchanged. Sign-in is a plain stand-in: it checks the
 * configured user and password.
 *
 * Dispatch is on the first element of the SOAP body (no SOAPAction), replies use the element names and
 * namespaces that the app's model classes declare.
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
    )

    private var server: HttpsServer? = null

    /** Bodies of the SOAP calls received, newest last, as operation name to request element. */
    val calls = mutableListOf<Pair<String, Element>>()

    fun start(port: Int = PORT): CloudStandIn {
        val tls = SSLContext.getInstance("TLS").apply {
            val keys = KeyStore.getInstance("PKCS12")
            File(System.getProperty("standin.keystore", KEYSTORE)).inputStream().use { keys.load(it, PASSWORD) }
            init(KeyManagerFactory.getInstance("SunX509").apply { init(keys, PASSWORD) }.keyManagers, null, null)
        }
        server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            httpsConfigurator = HttpsConfigurator(tls)
            createContext("/") { exchange -> exchange.use { handle(it) } }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes()
        val operation = soapOperation(body)
        if (exchange.requestMethod != "POST" || operation == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        synchronized(this) { calls += operation.localName to operation }
        val reply = when (operation.localName) {
            "GetAccountInfo" -> getAccountInfo(operation)
            else -> null
        }
        if (reply == null) {
            exchange.sendResponseHeaders(500, -1)
            return
        }
        val bytes = envelope(reply).toByteArray()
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

    private fun getAccountInfo(request: Element): String {
        val result = authenticate(request)
        val info = if (result != "Success") "" else with(account) {
            "<AccountInfo>" +
                element("SecurityType", "Standard") + element("UserName", userName) +
                element("FirstName", firstName) + element("Email", email) +
                element("UploadServerName", backupServerName) + element("BackupServerName", backupServerName) +
                element("AuthenticationToken", "token-$userName") + element("AccountStatus", status) +
                element("AccountSizeText", accountSizeText) + element("AccountSizeInMB", accountSizeInMB) +
                element("UsedSpace", usedSpaceKb.toString()) +
                "</AccountInfo>"
        }
        return "<GetAccountInfoResponse xmlns=\"$ACCOUNT_NS\"><GetAccountInfoResult>" +
            element("Result", result) + info + element("NeedPin", "false") +
            "</GetAccountInfoResult></GetAccountInfoResponse>"
    }

    companion object {
        const val HOST = "secure.cloudvault.example"
        const val PORT = 443
        const val KEYSTORE = "target/standin/standin.p12"
        private val PASSWORD = "standin".toCharArray()
        private const val SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/"
        private const val ACCOUNT_NS = "vendor.example"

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

        fun element(name: String, value: String?) =
            if (value == null) "" else "<$name>${escape(value)}</$name>"

        fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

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
    }
}
