/*
 * Wraps one app-wide SharedPreferences file behind the shared instance, creating the preferences
 * and a single editor on first use. init marks the app as no longer being on its first run
 * whenever the first-run flag is missing or true.
 */
package com.app.barsys.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.app.barsys.application.BarsysApplication

class AppPreferences private constructor() {
    private var prefValue: SharedPreferences? = null
    val pref: SharedPreferences?
        get() {
            if (prefValue == null) {
                // BarsysApplication.appContext must be set before first access, or the non-null
                // assertion throws.
                prefValue = BarsysApplication.appContext!!.getSharedPreferences(
                    PREFERENCE_NAME,
                    Context.MODE_PRIVATE
                )
            }

            return prefValue
        }

    private var editorValue: SharedPreferences.Editor? = null
    val editor: SharedPreferences.Editor?
        @SuppressLint("CommitPrefEdits")
        get() {
            if (editorValue == null) {
                // Created once and cached, so every put made through this class goes into the same
                // editor.
                editorValue = pref!!.edit()
            }
            return editorValue
        }


    fun init() {
        if (isFirstTime()) {
            setFirstTime(false)
        }
    }

    // --------ADDITIONAL PREFERENCE VALUES-----------

    private fun isFirstTime(): Boolean {
        // Reports true when the preferences are unavailable or the key was never written, and
        // otherwise reports the stored value.
        return if (pref != null && pref!!.contains(IS_FIRST_TIME)) pref!!.getBoolean(
            IS_FIRST_TIME,
            true
        ) else true
    }

    private fun setFirstTime(isFirstTime: Boolean) {

        editor!!.putBoolean(IS_FIRST_TIME, isFirstTime)
    }

    companion object {
        private const val PREFERENCE_NAME = "barsys"
        private const val IS_FIRST_TIME = "isFirstTime"

        @JvmField
        val instance = AppPreferences()
    }
}
