/*
 * Parses a JSON array of mapping rows into InterCuratedMixerMapping objects through the private
 * decodeJson, keeping the array order. Each row holds three integers: id, fkIngredientMixer and
 * isChildOfMixer, matching the base mapping but for mixers.
 */
package com.app.barsys.database;

import com.app.barsys.utils.Config;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class InterCuratedMixerMapping {

    public int id; //id comes from server
    public int fkIngredientMixer;
    public int isChildOfMixer;

    /**
     * Input that is not an array gives an empty list, and every array element must be a JSON
     * object.
     */
    public static ArrayList<InterCuratedMixerMapping> getInterCuratedMixer(JsonElement jsonElement) {
        ArrayList<InterCuratedMixerMapping> arrIce = new ArrayList<>();
        if (jsonElement instanceof JsonArray) {
            JsonArray jArrData = jsonElement.getAsJsonArray();
            if (jArrData != null) {
                for (int i = 0; i < jArrData.size(); i++) {
                    InterCuratedMixerMapping interCuratedModelMixer = new InterCuratedMixerMapping();
                    interCuratedModelMixer.decodeJson(jArrData.get(i).getAsJsonObject());
                    arrIce.add(interCuratedModelMixer);
                }
            }
        }
        return arrIce;
    }

    /**
     * All three fields are read as integers through Config.Companion.getJsonInt, each from the key
     * with the same name.
     */
    private void decodeJson(JsonObject jsonObject) {
        id = Config.Companion.getJsonInt(jsonObject, "id");
        fkIngredientMixer = Config.Companion.getJsonInt(jsonObject, "fkIngredientMixer");
        isChildOfMixer = Config.Companion.getJsonInt(jsonObject, "isChildOfMixer");
    }

}
