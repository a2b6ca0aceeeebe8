/*
 * Captures the nullable HashMap<Int?, Int?> type as a Guava TypeToken, so the generic type can be
 * read at runtime.
 */
package com.app.barsys.activities

import com.google.common.reflect.TypeToken

class PouringInitTypeToken : TypeToken<HashMap<Int?, Int?>?>() {}
