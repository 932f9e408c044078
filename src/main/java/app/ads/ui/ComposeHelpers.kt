package app.ads.ui

import android.graphics.Color
import android.media.MediaFormat
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.u2_2
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl
import app.notification4.NotificationParams
import components.SettingsActionButton
import logging.LogTree
import logging.Logger
import material.MutationInterruptedException
import material.MutationState
import okio.Buffer
import pointer.PointerIconType
import reflect.DeclarationContainer
import reflect.JavaFieldSignature
import reflect.JavaMethodSignature
import reflect.JvmStaticAnnotation
import reflect.KotlinPropertySignature
import reflect.KotlinReflectionException
import reflect.MappedPropertySignature
import reflect.PropertyAccessor
import reflect.PropertySignatureMapper
import reflect.calls.BoundUnboxCaller
import reflect.calls.Caller
import reflect.calls.InstanceMethodCaller
import reflect.calls.JvmStaticCaller
import reflect.calls.MethodCaller
import reflect.calls.NoCaller
import reflect.calls.StaticMethodCaller
import reflect.calls.UnboxCaller
import reflect.descriptors.Visibilities
import reflect.inlineclass.findUnboxMethod
import reflect.inlineclass.toInlineClass
import reflect.inlineclass.wrapInlineClassAware
import reflect.resolve.InlineClasses
import rows.SettingsLinkRow
import serialization.CompositeDecoder
import serialization.Decoder
import settings.SettingsEntry
import settings.SettingsType
import theme.LocalThemeColors
import theme.LocalThemifyTypography
import theme.ThemePalette
import theme.ThemeShapes
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import java.io.EOFException
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier as ReflectModifier

abstract class ComposeHelpers : u2_2, Decoder, CompositeDecoder {

    companion object {
        @JvmField
        var thread: Thread? = null

        @JvmField
        val textPointerIcon = PointerIconType(1008)

        @Composable
        @JvmStatic
        fun FullAccessRow(entry: SettingsEntry, onClick: () -> Unit) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .clip(ThemeShapes.rounded)
                    .background(ThemePalette.surface)
                    .padding(start = 14.dp, end = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_strip_crown),
                    contentDescription = "Full Access Icon",
                    modifier = Modifier.size(34.dp)
                )
                Spacer(Modifier.size(10.dp))
                val title = stringResource(R.string.settings_full_access)
                val colors = LocalThemeColors.current
                val typography = LocalThemifyTypography.current
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = colors.primaryText,
                    style = typography.body.medium
                )
                Spacer(Modifier.size(8.dp))
                SettingsActionButton(SettingsType.FULL_ACCESS, entry, onClick = onClick)
            }
        }

        /** Checks up to 16 code points of the first 64 bytes for non-whitespace control characters. */
        @JvmStatic
        fun isProbablyUtf8(buffer: Buffer): Boolean {
            try {
                val prefix = Buffer()
                val byteCount = buffer.size
                // Copying keeps the caller's buffer unread; at most 64 bytes are inspected, so a 1
                // KB body costs the same as a 64-byte one.
                buffer.copyTo(prefix, 0L, if (byteCount > 64L) 64L else byteCount)
                var i = 0
                while (i < 16) {
                    // The counter rises before the exhausted check, so at most 16 code points are
                    // read whatever the prefix holds.
                    i++
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    // Tab, newline and carriage return are control characters but also whitespace,
                    // so text lines still pass.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (e: EOFException) {
                // Running out of bytes mid-read counts as not text.
                return false
            }
        }

        @Composable
        @JvmStatic
        fun OtherSettingsSection(
            showPrivacySettings: Boolean,
            onTermsClick: () -> Unit,
            onPrivacyPolicyClick: () -> Unit,
            onPrivacySettingsClick: () -> Unit
        ) {
            Spacer(Modifier.size(20.dp))
            val title = stringResource(R.string.other)
            val colors = LocalThemeColors.current
            val typography = LocalThemifyTypography.current
            Text(
                text = title,
                color = colors.secondaryText,
                style = typography.body.bold
            )
            Spacer(Modifier.size(12.dp))
            SettingsLinkRow(R.string.terms_of_use_settings, onTermsClick)
            Spacer(Modifier.size(6.dp))
            SettingsLinkRow(R.string.privacy_policy_settings, onPrivacyPolicyClick)
            // The privacy settings row and its spacer appear only together, so the spacing stays
            // even when it is hidden.
            if (showPrivacySettings) {
                Spacer(Modifier.size(6.dp))
                SettingsLinkRow(R.string.privacy_settings_button_title, onPrivacySettingsClick)
            }
        }

        @JvmStatic
        fun isUpperAsciiAt(text: String, index: Int): Boolean {
            val c = text[index]
            // '[' is the character after 'Z', so this accepts exactly 'A' to 'Z'; an index outside
            // the string throws.
            return 'A' <= c && c < '['
        }

        /** Parses the entered number; zero only raises the flag, anything unparsable counts as Int.MAX_VALUE. */
        @JvmStatic
        fun submitLimitInput(onSubmit: (Int) -> Unit, input: MutableState<String>, isZero: MutableState<Boolean>) {
            // Empty or unparsable input, including numbers beyond the Int range, falls back to
            // Int.MAX_VALUE, so "" submits Int.MAX_VALUE.
            var limit = Int.MAX_VALUE
            try {
                limit = input.value.toInt()
            } catch (e: NumberFormatException) {
            }
            // Zero submits nothing and only raises the flag; negative numbers are passed on
            // unchanged.
            if (limit == 0) {
                isZero.value = true
            } else if (limit >= Int.MAX_VALUE) {
                isZero.value = false
                onSubmit(Int.MAX_VALUE)
            } else {
                isZero.value = false
                onSubmit(limit)
            }
            // The field is cleared in every branch, including the zero case.
            input.value = ""
        }

        /** Composites overlayColor, its alpha scaled by overlayAlpha, over backgroundColor. */
        @JvmStatic
        fun compositeWithAlpha(overlayAlpha: Float, backgroundColor: Int, overlayColor: Int): Int {
            // The overlay's own alpha is scaled, not replaced: alpha 200 with overlayAlpha 0.5
            // becomes round(100.0) = 100.
            return ColorUtils.compositeColors(
                ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)),
                backgroundColor
            )
        }

        @Composable
        @JvmStatic
        fun SetAsHomeRow(entry: SettingsEntry, onClick: () -> Unit, onTrack: () -> Unit) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(ThemeShapes.rounded)
                    .background(ThemePalette.surface)
                    .padding(start = 14.dp, top = 17.dp, end = 12.dp, bottom = 17.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(2131231275),
                    contentDescription = "Application Icon",
                    modifier = Modifier.size(34.dp)
                )
                Spacer(Modifier.size(10.dp))
                val title = stringResource(R.string.set_themify_as_home_app_settings_title)
                val colors = LocalThemeColors.current
                val typography = LocalThemifyTypography.current
                // The weighted title fills the remaining width, so the button sits at the end; the
                // row's height follows its content plus 17 dp above and below.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = colors.primaryText,
                    style = typography.body.medium
                )
                Spacer(Modifier.size(8.dp))
                // Keying on both lambdas keeps the combined callback stable across recompositions
                // until either one changes.
                val onButtonClick = remember(onTrack, onClick) {
                    {
                        // Tracking runs before the action, so it is recorded even if the action
                        // leaves the screen.
                        onTrack()
                        onClick()
                    }
                }
                SettingsActionButton(SettingsType.SET_THEMIFY_AS_HOME, entry, onClick = onButtonClick)
            }
        }

        @JvmStatic
        fun logMessagingEvent(extras: Bundle?, event: String) {
            // Without a default FirebaseApp nothing is logged, not even the debug line.
            try {
                FirebaseApp.getInstance()
            } catch (e: IllegalStateException) {
                Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
                return
            }
            // Null extras act as an empty bundle, so every optional parameter is simply left out.
            val data = extras ?: Bundle()
            val params = Bundle()
            val messageId = data.getString("google.c.a.c_id")
            // Message id and name are kept even when empty, but label and channel need non-empty
            // text.
            if (messageId != null) {
                params.putString("_nmid", messageId)
            }
            val messageName = data.getString("google.c.a.c_l")
            if (messageName != null) {
                params.putString("_nmn", messageName)
            }
            val messageLabel = data.getString("google.c.a.m_l")
            if (!TextUtils.isEmpty(messageLabel)) {
                params.putString("label", messageLabel)
            }
            val messageChannel = data.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(messageChannel)) {
                params.putString("message_channel", messageChannel)
            }
            var topic = data.getString("from")
            var deviceTime: String? = null
            // Only a sender starting with "/topics/" is reported as a topic; a plain sender id is
            // dropped.
            if (topic == null || !topic.startsWith("/topics/")) {
                topic = null
            }
            if (topic != null) {
                params.putString("_nt", topic)
            }
            val timestamp = data.getString("google.c.a.ts")
            if (timestamp != null) {
                // A malformed timestamp is logged and leaves out only "_nmt"; the event is still
                // sent.
                try {
                    params.putInt("_nmt", timestamp.toInt())
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
                }
            }
            if (data.containsKey("google.c.a.udt")) {
                deviceTime = data.getString("google.c.a.udt")
            }
            if (deviceTime != null) {
                try {
                    params.putInt("_ndt", deviceTime.toInt())
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
                }
            }
            val messageType = if (NotificationParams.isNotification(data)) "display" else "data"
            // The message type is attached only to the "_nr" and "_nf" events.
            if ("_nr" == event || "_nf" == event) {
                params.putString("_nmc", messageType)
            }
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Logging to scion event=$event scionPayload=$params")
            }
            val connector = FirebaseApp.getInstance().get(AnalyticsConnector::class.java)
            if (connector != null) {
                (connector as AnalyticsConnectorImpl).logEvent("fcm", event, params)
            } else {
                Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
            }
        }

        /** Resolves the reflective caller for a property's getter or setter. */
        @JvmStatic
        fun createAccessorCaller(accessor: PropertyAccessor, isGetter: Boolean): Caller {
            val result: Caller
            // Properties whose signature is in the ignored set get a NoCaller and skip the whole
            // lookup below, including the inline-class wrapping.
            if (DeclarationContainer.ignoredSignatures.matches(accessor.property.signature)) {
                result = NoCaller.INSTANCE
            } else {
                val signature = PropertySignatureMapper.mapSignature(accessor.property.descriptor)
                val caller: Caller
                when (signature) {
                    is KotlinPropertySignature -> {
                        var method: Method? = null
                        val proto = signature.proto
                        // The getter is looked up only when flag bit 4 is set and the setter only
                        // when bit 8 is set; otherwise the method stays null and the field
                        // fallback below applies.
                        val accessorProto = if (isGetter) {
                            if ((proto.flags and 4) == 4) proto.getter else null
                        } else if ((proto.flags and 8) == 8) {
                            proto.setter
                        } else {
                            null
                        }
                        if (accessorProto != null) {
                            val container = accessor.property.container
                            val nameTable = signature.nameTable
                            method = container.findMethodBySignature(
                                nameTable.getString(accessorProto.name),
                                nameTable.getString(accessorProto.desc)
                            )
                        }
                        // With no accessor method, an internal underlying property of an inline
                        // class is read through its unbox method; any other property needs a
                        // backing field, or the lookup throws.
                        caller = if (method == null) {
                            if (InlineClasses.isUnderlyingProperty(accessor.property.descriptor) &&
                                accessor.property.descriptor.visibility == Visibilities.INTERNAL
                            ) {
                                val inlineClass = toInlineClass(accessor.property.descriptor.containingDeclaration)
                                val unboxMethod = inlineClass?.let { findUnboxMethod(it, accessor.property.descriptor) }
                                    ?: throw KotlinReflectionException(
                                        "Underlying property of inline class ${accessor.property} should have a field"
                                    )
                                // A bound accessor captures its receiver once through unwrapValue,
                                // so the resulting caller takes no receiver argument.
                                if (accessor.isBound) BoundUnboxCaller(unboxMethod, unwrapValue(accessor)) else UnboxCaller(unboxMethod)
                            } else {
                                val field: Field = accessor.property.javaFieldLazy.value
                                    ?: throw KotlinReflectionException("No accessors or field is found for property ${accessor.property}")
                                createFieldAccessor(accessor, isGetter, field)
                            }
                        } else if (!ReflectModifier.isStatic(method.modifiers)) {
                            if (accessor.isBound) InstanceMethodCaller(method, unwrapValue(accessor)) else MethodCaller(method, 0)
                        } else if (accessor.property.descriptor.annotations.hasAnnotation(JvmStaticAnnotation.FQ_NAME)) {
                            if (accessor.isBound) JvmStaticCaller(method) else MethodCaller(method, 1)
                        } else {
                            if (accessor.isBound) StaticMethodCaller(method, unwrapValue(accessor)) else MethodCaller(method, 2)
                        }
                    }
                    is JavaFieldSignature -> {
                        caller = createFieldAccessor(accessor, isGetter, signature.field)
                    }
                    is JavaMethodSignature -> {
                        // A Java getter is always present, while a missing setter throws only when
                        // the setter is requested.
                        val method = if (isGetter) {
                            signature.getter
                        } else {
                            signature.setter
                                ?: throw KotlinReflectionException("No source found for setter of Java method property: ${signature.getter}")
                        }
                        caller = if (accessor.isBound) InstanceMethodCaller(method, unwrapValue(accessor)) else MethodCaller(method, 0)
                    }
                    is MappedPropertySignature -> {
                        val mappedMethod = if (isGetter) {
                            signature.getter
                        } else {
                            signature.setter
                                ?: throw KotlinReflectionException("No setter found for property ${accessor.property}")
                        }
                        val container = accessor.property.container
                        val memberSignature = mappedMethod.signature
                        val method = container.findMethodBySignature(memberSignature.name, memberSignature.desc)
                            ?: throw KotlinReflectionException("No accessor found for property ${accessor.property}")
                        ReflectModifier.isStatic(method.modifiers)
                        return if (accessor.isBound) InstanceMethodCaller(method, unwrapValue(accessor)) else MethodCaller(method, 0)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The wrap adapts arguments and results for inline class types, so callers see the
                // boxed values.
                result = wrapInlineClassAware(caller, accessor.descriptor, false)
            }
            return result
        }

        /** Sets the integer only when it is not the unset marker -1. */
        @JvmStatic
        fun setIntegerIfSet(format: MediaFormat, key: String, value: Int) {
            // -1 leaves the key absent from the format instead of storing -1.
            if (value != -1) {
                format.setInteger(key, value)
            }
        }

        @JvmStatic
        fun logAds(message: String) {
            Logger.forest.tag("ADS:")
            LogTree.log()
        }

        /** Interleaves the characters of both strings; the first may be at most one character longer. */
        @JvmStatic
        fun interleave(first: String, second: String): String {
            val difference = first.length - second.length
            // Lengths must be equal or the first one longer by one; "ab" and "abc" throws.
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val length = first.length
            val capacity = second.length + length
            // The capacity equals the result length, for example "abc" and "de" give "adbec", five
            // characters.
            val builder = StringBuilder(capacity)
            for (i in 0 until first.length) {
                builder.append(first[i])
                // When the first string is longer, its last character is appended without a
                // partner.
                if (second.length > i) {
                    builder.append(second[i])
                }
            }
            return builder.toString()
        }

        @JvmStatic
        suspend fun runIgnoringInterruption(state: MutationState, block: suspend (MutationState) -> Unit) {
            // Only MutationInterruptedException is swallowed, so an interrupted mutation returns
            // normally while other failures still propagate.
            try {
                runUndispatchedOrSuspend { block(state) }
            } catch (e: MutationInterruptedException) {
            }
        }
    }
}
