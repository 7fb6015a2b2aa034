// Stand-in for the IPification SDK's messaging-app entry (renamed internals).
package ipmessaging

class MessagingApp(@JvmField val packageName: String, @JvmField val fallbackPackage: String?)
