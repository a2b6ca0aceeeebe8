/*
 * Guava TypeToken that keeps the full HashMap<Int?, Int?> type available at runtime.
 */
package com.app.barsys.fragments

import com.google.common.reflect.TypeToken

import java.util.HashMap

class CustomizeRecipe360DataType internal constructor() :
    TypeToken<HashMap<Int?, Int?>?>()
