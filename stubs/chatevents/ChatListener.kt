// Stand-in for the Oracle ODA chat SDK's chat listener.
package chatevents

interface ChatListener
