package nl.adaptivity.xmlutil

/**
 * Within this getter, the member property takes precedence over this extension.
 */
@Deprecated("Use the property version", ReplaceWith("this.prefix"))
public val Namespace.prefix: String get() = this.prefix

@Deprecated("Use the property version", ReplaceWith("this.namespaceURI"))
public val Namespace.namespaceURI: String get() = this.namespaceURI
