package app.config

import okhttp3.OkHttpClient
import sollebex.SolleBexSdk

/** The SolleBex banner SDK under the name its factories use (ConfigMapper.get() is the initialized SDK). */
typealias ConfigMapper = SolleBexSdk

/** The SDK's HTTP client, made once on first use and shared (there is one SDK instance). */
private val sdkClient: OkHttpClient by lazy { OkHttpClient() }

/** The SDK's HTTP client (ThemeDefaults.clientProvider hands it out). */
val SolleBexSdk.client: OkHttpClient get() = sdkClient
