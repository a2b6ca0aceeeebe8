/*
 * Turns a JSON array of country entries into objects with a name, two- and three-letter codes and
 * a list of time zone strings. getAllCountryTimeZoneList makes one instance per element and calls
 * the private decodeJson on it, which also converts the TimeZones array into plain strings.
 */
package com.app.barsys.models

import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class CountryTimeZone {
    var countryName : String = ""
    var isoAlpha2 : String = ""
    var isoAlpha3 : String = ""
    var timeZones : ArrayList<String>? = null

    private fun decodeJson(jsonObject: JsonObject)
    {
        countryName = Config.getJsonString(jsonObject, "CountryName")
        isoAlpha2 = Config.getJsonString(jsonObject, "IsoAlpha2")
        isoAlpha3 = Config.getJsonString(jsonObject, "IsoAlpha3")
        // Each entry needs a TimeZones array. The !! throws NullPointerException if
        // Config.getJsonArray returns null, and that ends the whole list build.
        timeZones = convertJsonArrayToStringArrayList(Config.getJsonArray(jsonObject, "TimeZones")!!)
    }

    private fun convertJsonArrayToStringArrayList(jsonArray: JsonArray): ArrayList<String> {
        val stringList: ArrayList<String> = ArrayList()
        for (element in jsonArray) {
            // Elements must be JSON primitives: an object or JSON null makes Gson's asString
            // throw, while a number such as 5 is stored as its text "5".
            stringList.add(element.asString)
        }
        return stringList
    }

    fun getAllCountryTimeZoneList(jsonElement: JsonElement): ArrayList<CountryTimeZone> {

        val list: ArrayList<CountryTimeZone> = ArrayList()
        if (jsonElement is JsonArray) {
            val jsonArray = jsonElement.asJsonArray
            val len = jsonArray.size()
            for (i in 0 until len) {
                val allCountryTimeZone = CountryTimeZone()
                val jsonCategoriesObject = jsonArray[i].asJsonObject
                allCountryTimeZone.decodeJson(jsonCategoriesObject)
                list.add(allCountryTimeZone)
            }
        }
        return list
    }
}
