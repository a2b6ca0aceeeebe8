package com.app.barsys.rest

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Singleton API client that provides access to the Retrofit instances for accessing the REST API.
 * The [getClient] function returns a Retrofit instance for accessing the main API, while the
 * [getClientMedyo] function returns a Retrofit instance for accessing the Medyo API. Each base URL
 * can be set by a system property (barsys.api.url, barsys.medyo.url, barsys.zipcode.url).
 */
object ApiClient {

    /**
     * Each client is built on its first request and then reused for the life of the process.
     * Nothing here resets it.
     */
    private var retrofit: Retrofit? = null
    private var retrofitMedyo: Retrofit? = null
    private var retrofitZipCode: Retrofit? = null

    // Base URL for the main API
    private const val BASE_URL = "https://api.shop.example/api/"
    
    // Base URL for ZIP code lookup service
    private const val BASE_URL_ZIP_CODE = "https://ziptasticapi.com/"

    // Base URL for the Medyo API
    private const val BASE_URL_MEDYO = "https://gateway.shop.example/api/"

    /**
     * Returns a Retrofit instance for accessing the main API.
     *
     * @return A Retrofit instance for accessing the main API.
     */
    fun getClient(): Retrofit {
        // If retrofit is not initialized, initialize it
        if (retrofit == null) {
            // Create an OkHttpClient with timeouts
            val client = OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build()

            // Build the Retrofit instance with the base URL, client, and Gson converter factory
            retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("barsys.api.url", BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        // retrofit was assigned just above whenever it was null, so the non-null assertion holds
        // on this path.
        return retrofit!!
    }

    /**
     * Returns a Retrofit instance for accessing the Medyo API.
     *
     * @return A Retrofit instance for accessing the Medyo API.
     */
    fun getClientMedyo(): Retrofit {
        // This uses the same lazy pattern as getClient, but with a separate OkHttpClient carrying
        // the same 60-second read and connect timeouts.
        if (retrofitMedyo == null) {
            // Create an OkHttpClient with timeouts
            val client = OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build()

            // Build the Retrofit instance with the base URL, client, and Gson converter factory
            retrofitMedyo = Retrofit.Builder()
                .baseUrl(System.getProperty("barsys.medyo.url", BASE_URL_MEDYO))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofitMedyo!!
    }

    /**
     * Returns a Retrofit instance configured for the ZIP code lookup service.
     *
     * @return A Retrofit instance configured for the ZIP code lookup service.
     */
    fun getClientZipCode(): Retrofit {
        // The ZIP code lookup uses its own instance because its base URL differs. Retrofit
        // requires each base URL to end with "/".
        if (retrofitZipCode == null) {
            // Create an OkHttpClient with timeouts
            val client = OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build()

            // Build the Retrofit instance with the base URL, client, and Gson converter factory
            retrofitZipCode = Retrofit.Builder()
                .baseUrl(System.getProperty("barsys.zipcode.url", BASE_URL_ZIP_CODE))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        // Later calls return this cached instance unchanged, even though each client is configured
        // identically apart from its base URL.
        return retrofitZipCode!!
    }

}
