/*
 * Turns a JSON array of country entries into objects holding image, country name, code, dial code
 * and drinking age as strings. getAllCountryDetails makes a new instance for each element and
 * calls the private decodeJson on it, which reads each field by its key through
 * Config.getJsonString.
 */
package com.app.barsys.models

import com.app.barsys.utils.Config
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class CountryDetailsModel {
    var image: String = ""
    var country: String = ""
    var code: String = ""
    var dial_code: String = ""
    var drinking_age: String = ""

    private fun decodeJson(jsonObject: JsonObject)
    {

        image = Config.getJsonString(jsonObject,"image")
        country = Config.getJsonString(jsonObject,"country")
        code = Config.getJsonString(jsonObject,"code")
        dial_code = Config.getJsonString(jsonObject,"dial_code")
        drinking_age = Config.getJsonString(jsonObject,"drinking_age")


    }

    /**
     * Reads only its argument, never the receiver's fields. An input that is not an array gives an
     * empty list, and an element that is not an object makes asJsonObject throw.
     */
    fun getAllCountryDetails(jsonElement: JsonElement): ArrayList<CountryDetailsModel> {

        val countryDetails: ArrayList<CountryDetailsModel> = ArrayList()
        if (jsonElement is JsonArray) {
            val jsonArray = jsonElement.asJsonArray
            val len = jsonArray.size()
            for (i in 0 until len) {
                val allCountryDetailsModel = CountryDetailsModel()
                val jsonCategoriesObject = jsonArray[i].asJsonObject
                allCountryDetailsModel.decodeJson(jsonCategoriesObject)
                countryDetails.add(allCountryDetailsModel)
            }
        }
        return countryDetails
    }


}
