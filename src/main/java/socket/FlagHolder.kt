package socket

/** Holds the value the socket manager (app.jackpot.SocketManager) reopens its channels with after a drop. */
class FlagHolder(@JvmField var holder: Any?)
