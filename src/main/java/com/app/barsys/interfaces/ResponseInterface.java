package com.app.barsys.interfaces;

import com.google.gson.JsonElement;

/**
 * Implementers must override success. error defaults to doing nothing.
 * Kept in Java: its platform types let the screens override it with nullable or non-null parameters.
 */
public interface ResponseInterface {
    /**
     * Success Response Interface
     * */
    void success(JsonElement jsonElement, String requestCode);

    /**
     * Error Response Interface
     * */
    default void error(String jsonError, String requestCode) {

    }
}
