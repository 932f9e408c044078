/*
 * Builds a short-lived encrypted key string on the I/O dispatcher. It serializes an EncryptMetaKey
 * that expires one minute ahead, picks a public key by mode, encrypts the JSON with RSA-OAEP and
 * returns the result Base64-encoded. Each call produces a fresh expiry and ciphertext, and nothing
 * is cached.
 */
package app.crypto

import app.environment.KeyMode
import app.environment.Sandbox
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

internal class MetaHeaderRepository(
    private val json: Json,
    private val ioDispatcher: CoroutineDispatcher,
) : MetaHeaderKeyProvider {
    override suspend fun fetchMetaHeaderKey(
        mode: KeyMode?,
    ): String =
        withContext(ioDispatcher) {
            // The local json is not in scope inside its own initializer, so json here is the
            // injected Json, while later uses refer to the encoded string. At currentTimeMillis
            // 1,000,000, expTime is 1,060,000.
            val json =
                json.encodeToString(
                    serializer = EncryptMetaKey.serializer(),
                    value =
                        app.crypto.EncryptMetaKey(
                            expTime =
                                System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(
                                    1
                                ),
                        ),
                )

            // Only Sandbox selects the first key, and null or any other mode gets the second.
            val file = if (mode == Sandbox) {
                """
-----BEGIN PUBLIC KEY-----
MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCpohuV9JL9tiNvtvpc0SHvxZiF
iIA4W4lpl2JTYmdzPkmPoAv19sJS4tBUKbDCcIQZ6th641O8sGRwuwMew5IHetp1
E9QtLlxsh2rzpIuAPUbQ5L2Z6FfK4iEIzbcoVbkg1jAKafbh6Nba1N9gxz4IM1BQ
/FmN18LX4bd+DdnIxwIDAQAB
-----END PUBLIC KEY-----
                """.trimIndent()
            } else {
                """
-----BEGIN PUBLIC KEY-----
MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC2GdJHIfHY809UHCP9YCPbnJ0q
ZiLKTKcZM+/ooaqz0vgy4kyz+LKL1rdXsLyPN3mQYbv2EVk6PyihviFZ63cqn5jY
X9CppfJBq4XEar7tL9iiMMUtfYTEjT77Q145LLaAW0SD7shCSG3sa8GQq6Yu1Tdn
dy9+SrszOPBIhtiN4QIDAQAB
-----END PUBLIC KEY-----
                """.trimIndent()
            }
            // Strips the PEM armour and all whitespace, leaving the Base64 body of the X.509 key.
            val publicKeyContent =
                file
                    .replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", "")
                    .replace("\\s+".toRegex(), "")

            val keyBytes = Base64.getDecoder().decode(publicKeyContent)
            val publicKey =
                KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes))

            // OAEP padding caps the plaintext at the key size minus the padding overhead, so
            // doFinal fails if the JSON grows past that.
            val cipher =
                Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding").apply {
                    init(Cipher.ENCRYPT_MODE, publicKey)
                }

            val encryptedRequestBytes = cipher.doFinal(json.toByteArray())
            val encryptedKey = Base64.getEncoder().encodeToString(encryptedRequestBytes)

            app.crypto.MetaHeaderRequestKey(value = encryptedKey)
        }.value
}
