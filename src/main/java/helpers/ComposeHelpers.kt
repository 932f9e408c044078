package helpers

import actions.ActionContentSingletons
import a1.j_2
import a1.m_2
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.e_2
import androidx.compose.ui.platform.u2_2
import kotlinx.coroutines.CoroutineScope as g0_2
import com.google.android.gms.common.internal.Preconditions
import components.ActionExtras
import components.Buttons
import g1.m0_2
import app.flow3.g1_2
import app.flow3.h2_2
import app.flow3.s0_2
import app.flow3.t0_2
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import o0.k_2
import o0.o_2
import p20.c_2
import paths.PathUtils
import storage.StorageEndpoints
import t.w_2
import y00.f_2

/**
 * Declares no instance members, so it serves only as a holder for the companion's static helpers.
 */
abstract class ComposeHelpers : u2_2, c_2, p20.a_2 {

    companion object {

        @JvmStatic
        fun toGsUri(url: String?): Uri? {
            // A null or empty input yields null rather than an exception; all later failures throw
            // IllegalArgumentException.
            if (url == null || TextUtils.isEmpty(url)) return null
            val baseUri = StorageEndpoints.baseUri
            if (url.lowercase().startsWith("gs://")) {
                val path = PathUtils.normalizePath(url.substring("gs://".length))

                val uri: Uri = Uri.parse("gs://${
                    TextUtils.isEmpty(path)
                        .let {
                            if (it) null
                            else Uri.encode(path).also{Preconditions.checkNotNull(it)}.replace("%2F", "/")
                        }
                        .orEmpty()
                }")


                return uri
            }
            val firebaseStorageUri = Uri.parse(url)

            val scheme = firebaseStorageUri.scheme
            // The scheme check ignores case, so "HTTPS" is accepted; any scheme other than http or
            // https is logged and rejected.
            if (scheme == null || ("http".lowercase() != scheme.lowercase() &&
                        "https".lowercase() != scheme.lowercase())) {
                Log.w("StorageUtil", "FirebaseStorage is unable to support the scheme:" + scheme)
                throw IllegalArgumentException("Uri scheme")
            }
            // A position of 0 means the authority starts with the storage host, so the bucket is
            // in the path; a position above 1 means the bucket precedes the host in the authority;
            // -1 and 1 both reach the error branch.
            val bucketStart = firebaseStorageUri.authority!!.lowercase(Locale.getDefault()).indexOf(baseUri.authority!!)
            // Encoded slashes are turned back into "/" before the path is searched, so an object
            // name like "dir%2Ffile" is treated as the nested path "dir/file".
            val encodedPath = firebaseStorageUri.encodedPath.also{Preconditions.checkNotNull(it)}!!.replace("%2F", "/")
            val newBucket: String
            // Example: "/v0/b/my-bucket/o/dir/file" gives bucketEndPos 3 and slashAfterBucket 15,
            // so the bucket is "my-bucket", and "/o/" found at 15 leaves the object path
            // "dir/file".
            val path = if (bucketStart == 0 && encodedPath.startsWith("/")) {
                val bucketEnd = "/b/"
                val bucketEndPos = encodedPath.indexOf(bucketEnd, 0)
                val slashAfterBucket = encodedPath.indexOf("/", bucketEndPos + bucketEnd.length)
                val pathStart = "/o/"
                // The "/o/" marker is searched from the start of the path, not from after the
                // bucket.
                val pathStartPos = encodedPath.indexOf(pathStart, 0)
                if (bucketEndPos == -1 || slashAfterBucket == -1) {
                    Log.w(
                        "StorageUtil",
                        "Firebase Storage URLs must point to an object in your Storage Bucket. " +
                                "Please obtain a URL using the Firebase Console or getDownloadUrl()."
                    )
                    throw IllegalArgumentException(
                        "Firebase Storage URLs must point to an object in your Storage Bucket. " +
                                "Please obtain a URL using the Firebase Console or getDownloadUrl()."
                    )
                }
                newBucket = encodedPath.substring(bucketEndPos + bucketEnd.length, slashAfterBucket)
                if (pathStartPos != -1) encodedPath.substring(pathStartPos + pathStart.length)
                else "" // There was no '/o/' object path found.
            } else if (bucketStart > 1) {
                // The bucket is the part of the authority in front of the storage host.
                newBucket = firebaseStorageUri.authority!!.
                substring(0, bucketStart - 1)
                encodedPath
            } else {
                Log.w(
                    "StorageUtil",
                    "Firebase Storage URLs must point to an object in your Storage Bucket. " +
                            "Please obtain a URL using the Firebase Console or getDownloadUrl().")
                throw IllegalArgumentException(
                    "Firebase Storage URLs must point to an object in your Storage Bucket. " +
                            "Please obtain a URL using the Firebase Console or getDownloadUrl().")
            }
            // Checked after both branches, so a zero-length bucket from either layout is rejected.
            if (TextUtils.isEmpty(newBucket))  {
                throw IllegalArgumentException("No bucket specified")
            }
            // The path is set as already encoded, so it is not percent-encoded a second time.
            return Uri.Builder().scheme("gs").authority(newBucket).encodedPath(path).build()
        }

        @JvmStatic
        fun throwNotNullViolation(code: Int) {
            // Codes 12, 23 and 25 describe a null return value and take two format arguments;
            // every other code describes a null parameter and takes three.
            val message = if (
                code == 12 ||
                code == 23 ||
                code == 25
            ) "@NotNull method %s.%s must not return null" else "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            val arguments = arrayOfNulls<Any>(if (
                code == 12 ||
                code == 23 ||
                code == 25
            ) 2 else 3)
            // Example: code 27 yields "Argument for @NotNull parameter 'descriptor' of
            // kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory.isEnumValuesMethod must
            // not be null".
            arguments[0] = when (code) {
                1, 4, 8 -> "annotations"
                14 -> "annotations"
                16 -> "annotations"
                18 -> "annotations"
                31 -> "annotations"
                33 -> "annotations"
                35 -> "annotations"
                6, 11, 19 -> "sourceElement"
                10 -> "visibility"
                20 -> "containingClass"
                21 -> "source"
                22 -> "enumClass"
                12, 23, 25 -> "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory"
                24 -> "enumClass"
                26 -> "enumClass"
                27 -> "descriptor"
                28 -> "descriptor"
                29 -> "descriptor"
                30 -> "owner"
                32 -> "owner"
                34 -> "owner"
                2, 5, 9 -> "parameterAnnotations"
                else -> "propertyDescriptor"
            }
            arguments[1] = when (code) {
                12 -> "createSetter"
                23 -> "createEnumValuesMethod"
                25 -> "createEnumValueOfMethod"
                else -> "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory"
            }
            // The null for the return-value codes skips the third slot, which the two-element
            // array does not have.
            when (code) {
                3, 4, 5, 6, 7, 8, 9, 10, 11 -> "createSetter"
                12, 23, 25 -> null
                13, 14 -> "createDefaultGetter"
                15, 16, 17, 18, 19 -> "createGetter"
                22 -> "createEnumValuesMethod"
                24 -> "createEnumValueOfMethod"
                26 -> "createEnumEntriesProperty"
                27 -> "isEnumValuesMethod"
                28 -> "isEnumValueOfMethod"
                29 -> "isEnumSpecialMethod"
                30, 31 -> "createExtensionReceiverParameterForCallable"
                32, 33 -> "createContextReceiverParameterForCallable"
                34, 35 -> "createContextReceiverParameterForClass"
                20, 21 -> "createPrimaryConstructorForObject"
                else -> "createDefaultSetter"
            }?.also { arguments[2] = it }
            // The method never returns normally: return-value codes throw IllegalStateException,
            // all others IllegalArgumentException.
            throw if (
                code == 12 ||
                code == 23 ||
                code == 25
            ) IllegalStateException(message.format(*arguments))
            else IllegalArgumentException(message.format(*arguments))
        }

        // Shadow, optional border, background and clip, all with the same shape.
        @JvmStatic
        fun applyBorderBackground(
            modifier: m_2,
            shape: m0_2,
            backgroundColor: Long,
            border: w_2?,
            elevation: Float,
        ): m_2 =
            androidx.compose.ui.draw.a_2.b(
                androidx.compose.foundation.a_2.d(
                    androidx.compose.ui.draw.a_2.i(modifier, elevation, shape)
                        .k(if (border != null) BorderModifierNodeElement(border.a, border.b, shape) else j_2.b),
                    backgroundColor,
                    shape,
                ),
                shape,
            )

        /**
         * Elements of the given context replace same-key elements of the scope's context, so a
         * dispatcher passed in overrides the scope's dispatcher.
         */
        @JvmStatic
        fun createCoroutineScope(
            scope: g0_2,
            coroutineContext: CoroutineContext,
        ): h20.e_2 = h20.e_2(scope.coroutineContext.plus(coroutineContext))

        @JvmStatic
        fun ShowActionContent(
            onClick: () -> Unit,
            composer: k_2,
            changed: Int,
        ) {
            val composerImpl = composer as o_2
            composerImpl.V(-1151042773)
            // When the caller's bits under mask 0xe are zero, the flags come from comparing
            // onClick through i: 4 when it reports true, 2 otherwise, merged with changed.
            val dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.i(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            // Example: changed 0 with i false gives dirty 2, and 2 and 0xb is 2, so when B() is
            // true only P() runs and the button is not emitted.
            if ((dirty and 0xb) == 2 && composerImpl.B()) {
                composerImpl.P()
            } else {
                val modifier = androidx.compose.foundation.layout.a_2.l(e_2.e(j_2.b), 8f)
                val content = ActionContentSingletons.content
                Buttons.actionButton(
                    onClick, modifier, false, null, false, false, 0.0f, 0.0f, null, null, content, null, null,
                    composerImpl, (dirty and 0xe) or 0x30, 6, 7164,
                )
                ActionExtras.trailingContent(composerImpl, 0)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // The stored lambda calls this method again with the same onClick and with bit 1
                // set in changed.
                scope.d = { nextComposer: k_2, _: Int -> ShowActionContent(onClick, nextComposer, changed or 1) }
            }
        }

        // Applies the elevation overlay only when the color is the theme's surface color.
        @JvmStatic
        fun resolveColor(
            color: Long,
            colorChange: h2_2?,
            colorChangeRatio: Float,
            composer: k_2,
        ): Long {
            val composerImpl = composer as o_2
            // U is paired with t(false) before the return, and both branches compute resolved
            // between the two calls, so the pair stays matched.
            composerImpl.U(1561611256)
            // With a null colorChange the input color is returned unchanged even when it matches.
            val resolved =
                if (g1.s_2.c(color, (composerImpl.l(t0_2.a) as s0_2).d()) && colorChange != null)
                    (colorChange as g1_2).a(color, colorChangeRatio, composerImpl, 0)
                else color
            composerImpl.t(false)
            return resolved
        }

        // Bit 4 of defaultsMask turns on prefix removal and decapitalization, bit 8 drops addPrefix.
        @JvmStatic
        fun computePropertyName(
            methodName: f_2,
            prefix: String,
            addPrefix: String?,
            defaultsMask: Int,
        ): f_2? {
            val removePrefix = (defaultsMask and 4) != 0
            val newPrefix = if ((defaultsMask and 8) != 0) null else addPrefix
            // When methodName.b is set, no name is derived.
            if (methodName.b) return null
            val identifier = methodName.f()
            // The identifier must be strictly longer than the prefix, and the next character must
            // not be a-z, so with prefix "get" both "get" and "getter" give null.
            if (!identifier.startsWith(prefix) || identifier.length == prefix.length) return null
            if (identifier[prefix.length] in 'a'..'z') return null
            // A kept addPrefix takes precedence over decapitalization: prefix "get" with addPrefix
            // "is" turns "getFoo" into "isFoo".
            if (newPrefix != null) return f_2.h(newPrefix + identifier.removePrefix(prefix))
            // Without bit 4 and without a prefix to add, the original name is returned as it is.
            if (!removePrefix) return methodName
            var propName = identifier.removePrefix(prefix)
            if (propName.isNotEmpty() && isUpperCaseAt(propName, 0)) {
                if (propName.length != 1 && isUpperCaseAt(propName, 1)) {
                    // Lower the leading run of capitals, keeping the last one before a lower-case letter.
                    val firstNotUpper = (0 until propName.length).firstOrNull { !isUpperCaseAt(propName, it) }
                    // Example: "getURLValue" leaves "URLValue"; if the first index not reported
                    // upper-case is 4, end is 3, so "URL" goes through toLowerAscii and "Value" is
                    // kept, giving "urlValue".
                    propName = if (firstNotUpper != null) {
                        val end = firstNotUpper - 1
                        toLowerAscii(propName.substring(0, end)) + propName.substring(end)
                    } else {
                        toLowerAscii(propName)
                    }
                } else {
                    val first = propName[0]
                    // Only an ASCII A-Z first letter is lowered here, so "Foo" becomes "foo".
                    if (first in 'A'..'Z') {
                        propName = first.lowercaseChar() + propName.substring(1)
                    }
                }
            }
            // The result is null when f_2.i rejects the derived text.
            return if (f_2.i(propName)) f_2.h(propName) else null
        }
    }
}
