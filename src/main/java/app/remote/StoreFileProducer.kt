/*
 * Puts several unrelated producers behind one () -> Any, with kind choosing how value is cast and
 * what comes back: a list from a provider, a checked preferences file, a DataStoreHolder, a copied
 * certificate list from a DataStoreStore flow, the result of COM1.case_, or a file registered as
 * active. Every branch casts value unchecked, so a value of the wrong type for its kind fails with
 * ClassCastException.
 */
package app.remote

import connection.DataStoreStore
import datastore.DataStoreFactory
import datastore.DataStoreImpl
import security.DataStoreFlow

import androidx.lifecycle.COM1
import androidx.lifecycle.Com3_2

import java.io.File
import java.security.cert.X509Certificate

import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Produces one of several values from [value], selected by [kind].
 */
class StoreFileProducer(val value: Any, val kind: Int) : () -> Any {

    /**
     * Defaults kind to 2, so a bare provider always takes the list branch.
     */
    constructor(provider: () -> Any?) : this(provider, 2)

    override fun invoke(): Any {
        when (kind) {
            2 -> {
                try {
                    // The result must be a List or the cast throws. Only
                    // SSLPeerUnverifiedException is caught; every other exception propagates.
                    return (value as () -> Any?).invoke() as List<*>
                } catch (sSLPeerUnverifiedException: SSLPeerUnverifiedException) {
                    // An unverified peer has no certificates to report
                    return emptyList<Any>()
                }
            }

            1 -> {
                val file = (value as () -> Any?).invoke() as File

                val extension = file.extension
                // extension is the text after the last dot. For example, "settings.preferences_pb"
                // passes, while "settings.pb" or a name with no dot throws.
                if (extension == "preferences_pb") {
                    return file
                } else {
                    val stringBuilder =
                        StringBuilder("File extension for file: " + file + " does not match required extension for Preferences file: " + "preferences_pb")
                            .toString()
                    throw IllegalStateException(stringBuilder)
                }
            }

            0 -> return DataStoreHolder(value as DataStoreFactory)
            3 -> {
                // The !! throws NullPointerException when the store has no flow.
                val dataStoreFlow: DataStoreFlow = (value as DataStoreStore).flow!!
                val certificates = dataStoreFlow.current()
                val collectionCopy: MutableList<X509Certificate> = ArrayList<X509Certificate>()

                // The list starts empty, so this loop adds each certificate exactly once.
                for (t in certificates) {
                    // Each element must be an X509Certificate, or the cast throws partway through
                    // the copy.
                    collectionCopy.add(t as X509Certificate)
                }

                return collectionCopy
            }
            4 -> return COM1.case_(value as Com3_2)
            else -> {
                val file = (value as DataStoreImpl).produceFile.invoke() as File
                val absolutePath = file.absolutePath

                // The check and the add run under one lock, so two producers for the same path
                // cannot both pass contains; the second one throws. Keying by absolute path makes
                // relative and absolute references to the same file match.
                synchronized(DataStoreImpl.lock) {
                    if (DataStoreImpl.activeFiles.contains(absolutePath)) {
                        val stringBuilder =
                            StringBuilder("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore " + "as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                                .toString()
                        throw IllegalStateException(stringBuilder)
                    } else {
                        DataStoreImpl.activeFiles.add(absolutePath)
                    }
                }

                return file
            }
        }
    }
}
