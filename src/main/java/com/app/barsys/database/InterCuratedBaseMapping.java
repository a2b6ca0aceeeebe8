/*
 * Parses a JSON array of mapping rows into InterCuratedBaseMapping objects through the private
 * decodeJson, keeping the array order. Each row holds three integers: id, fkIngredientBase and
 * isChildOfBase.
 */
package com.app.barsys.database;

import com.app.barsys.utils.Config;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class InterCuratedBaseMapping {

    public int id; //id comes from server
    public int fkIngredientBase;
    public int isChildOfBase;

    /**
     * Input that is not an array gives an empty list, and every array element must be a JSON
     * object.
     */
    public static ArrayList<InterCuratedBaseMapping> getInterCuratedBase(JsonElement jsonElement) {
        ArrayList<InterCuratedBaseMapping> arrIce = new ArrayList<>();
        if (jsonElement instanceof JsonArray) {
            JsonArray jArrData = jsonElement.getAsJsonArray();
            if (jArrData != null) {
                for (int i = 0; i < jArrData.size(); i++) {
                    InterCuratedBaseMapping interCuratedModel = new InterCuratedBaseMapping();
                    interCuratedModel.decodeJson(jArrData.get(i).getAsJsonObject());
                    arrIce.add(interCuratedModel);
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
        fkIngredientBase = Config.Companion.getJsonInt(jsonObject, "fkIngredientBase");
        isChildOfBase = Config.Companion.getJsonInt(jsonObject, "isChildOfBase");
    }

}
