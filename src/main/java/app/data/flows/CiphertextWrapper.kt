package app.data.flows

class CiphertextWrapper
/**
 * Wrapper for the initialization vector and ciphertext of a cryptographically secure
 * message.
 *
 * @param ciphertext Ciphertext for a cryptographically secure message.
 * @param initializationVector Initialization vector for the ciphertext of a cryptographically secure
 *                             message.
 */(
        /** Ciphertext for a cryptographically secure message.  */
        @JvmField val ciphertext: ByteArray,
        /** Initialization vector for the ciphertext of a cryptographically secure message. */
        @JvmField val initializationVector: ByteArray)
{

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CiphertextWrapper) {
            return false
        }
        // Arrays are compared by content here, not by reference
        return (ciphertext.contentEquals(other.ciphertext)
                && initializationVector.contentEquals(other.initializationVector))
    }

    // Combines both arrays by content: 31 times the ciphertext hash, plus the IV hash.
    override fun hashCode(): Int {
        var result = ciphertext.contentHashCode()
        result = 31 * result + initializationVector.contentHashCode()
        return result
    }

    // Prints every byte of both arrays, so the output grows with the message size.
    override fun toString(): String {
        return "CiphertextWrapper(ciphertext=${ciphertext.contentToString()}, initializationVector=${initializationVector.contentToString()})"
    }
}
