package com.app.barsys.interfaces

import com.google.gson.JsonElement

/**
 * Implementers must override success. error defaults to doing nothing.
 */
interface ResponseInterface {
    /**
     * Success Response Interface
     * */
    fun success(jsonElement: JsonElement, requestCode: String)

    /**
     * Error Response Interface
     * */
    fun error(jsonError: String, requestCode: String) {

    }
}
