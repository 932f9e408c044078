package module

import android.content.Context
import app.api.JsonApi
import app.content2.NotificationBadgeDao
import app.serialization2.SerializationConverterFactory
import app.serialization2.SerializationFormat
import com.cyridex.themify.core.database.ThemifyDatabase
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * The provides methods of the application component's modules that its providers call: the
 * application context, the notification badge DAO and the content API's network stack (logging
 * interceptor, OkHttp client, Retrofit with the app's JSON converter, the API).
 */
object ModuleProvides {

    /** The CMS host of the content API; the `themify.server` property points it elsewhere. */
    private val baseUrl = System.getProperty("themify.server", "https://") + "api.example/cms-app-api/"

    fun provideContext(module: ApplicationContextModule): Context =
        ApplicationContextModule_ProvideContextFactory.provideContext(module)

    fun provideImageDao(database: ThemifyDatabase): NotificationBadgeDao =
        database.getAdsImpressionDao() as NotificationBadgeDao

    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(loggingInterceptor).build()

    fun provideRetrofit(client: OkHttpClient, json: Json): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(SerializationConverterFactory("application/json".toMediaType(), SerializationFormat(json)))
            .client(client)
            .build()

    fun provideContentApi(retrofit: Retrofit): JsonApi = retrofit.create(JsonApi::class.java)
}
