/*
 * Encrypts and decrypts byte arrays with AES-GCM, using a key held in the Android Keystore under a
 * fixed alias and creating the key on first use. A single shared instance is set up when the
 * companion is first touched. If that setup fails, broken is set and both safe entry points return
 * null without trying. Those entry points also turn any exception into null.
 */
package au.com.belsato.crma.utility

import android.security.keystore.KeyGenParameterSpec
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class KeystoreCipher {
    companion object {
        private val instance = KeystoreCipher()

        fun decryptSafely(data: ByteArray): ByteArray? {
            if (!instance.broken) {
                return try {
                    instance.decrypt(data)
                } catch (e: Exception) {
                    null
                }
            }
            return null
        }

        fun encryptSafely(data: ByteArray): ByteArray? {
            if (!instance.broken) {
                return try {
                    instance.encrypt(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            return null
        }
    }

    private lateinit var keyStore: KeyStore

    private val TRANSFORMATION: String = "AES/GCM/NoPadding"
    private val ANDROID_KEY_STORE: String = "AndroidKeyStore"
    private val ALIAS: String = "UNDER_THE_CROWN"
    private var broken = false
    private lateinit var secretKey: SecretKey

    /**
     * Any keystore error here leaves broken true and the lateinit key unset, including an existing
     * alias entry that is not a secret key.
     */
    init {
        try {
            keyStore = (KeyStore.getInstance(ANDROID_KEY_STORE)).apply {
                load(null as KeyStore.LoadStoreParameter?)
            }
            secretKey = loadOrCreateKey()
        } catch (e: Exception) {
            broken = true
        }
    }

    // Output layout: IV length byte, IV, ciphertext
    fun encrypt(data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the provider generates a fresh one,
        // which is read back for the output.
        cipher.init(1, this.secretKey)
        val iv = cipher.iv
        val ciphertext = cipher.doFinal(data)
        return byteArrayOf(iv.size.toByte()) + iv + ciphertext
    }

    private fun decrypt(data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // Reverses encrypt's layout: with a 12-byte IV, byte 0 is 12, bytes 1 to 12 are the IV and
        // the rest is ciphertext with tag. Mode 2 is Cipher.DECRYPT_MODE.
        val ivSize = data[0].toInt()
        val iv = data.sliceArray(1..ivSize)
        val ciphertext = data.sliceArray(ivSize + 1..< data.size)
        cipher.init(2, this.secretKey, GCMParameterSpec(128, iv))
        return cipher.doFinal(ciphertext)
    }

    private fun loadOrCreateKey(): SecretKey {
        val existingKeyEntry = this.keyStore.getEntry(ALIAS, null as KeyStore.ProtectionParameter?)
        if (existingKeyEntry != null) {
            return (existingKeyEntry as KeyStore.SecretKeyEntry).secretKey as SecretKey
        } else {
            val keyGenerator = KeyGenerator.getInstance("AES", ANDROID_KEY_STORE)
            // Purposes 1 or 2 allow both encryption and decryption with the generated key.
            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    ALIAS, 1 or 2
                )
                    .setBlockModes("GCM")
                    .setEncryptionPaddings("NoPadding")
                    .build()
            )
            return keyGenerator.generateKey()
        }
    }
}
