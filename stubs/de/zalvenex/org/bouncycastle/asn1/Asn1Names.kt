// Adapter: the eID SDK's repackaged Bouncy Castle ASN.1 types, pointed at bcprov.
package de.zalvenex.org.bouncycastle.asn1

typealias ASN1Sequence = org.bouncycastle.asn1.ASN1Sequence
typealias ASN1Integer = org.bouncycastle.asn1.ASN1Integer
typealias ASN1ObjectIdentifier = org.bouncycastle.asn1.ASN1ObjectIdentifier
