package com.app.barsys.rest

import com.app.barsys.interfaces.BarsysInterfaces

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The ApiClientAIChatBot object provides a Retrofit client for accessing the AI chatbot API. Its base
 * URL can be set by the system property barsys.chatbot.url.
 */
object ApiClientAIChatBot {

    // CI URL
    private const val BASE_URL_CI = "https://ci.agent-img.shop.example/"

    //PROD URL
    private const val BASE_URL_PROD = "https://agent-img.shop.example/"

    /**
     * A lazy-initialized Retrofit client for accessing the AI chatbot API.
     */
    private val retrofit: Retrofit by lazy {

        // Create an OkHttpClient with timeouts
        val client = OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS).build()

        // CI URL
        Retrofit.Builder()
            .baseUrl(System.getProperty("barsys.chatbot.url", BASE_URL_CI))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * A lazy-initialized instance of the BarsysInterfaces interface for accessing the AI chatbot API.
     */
    val chatVisionService: BarsysInterfaces by lazy {
        // The first access builds both the Retrofit client and this service proxy, and later
        // accesses reuse both. The client always points at BASE_URL_CI.
        retrofit.create(BarsysInterfaces::class.java)
    }

}
