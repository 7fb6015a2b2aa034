package app.fastregister

/** The IPification widget's phone number was sent for verification. */
class PhoneVerificationEvent(@JvmField val phoneNumber: String)
