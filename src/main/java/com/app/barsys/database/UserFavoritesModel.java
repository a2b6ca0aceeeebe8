/*
 * Turns a server JSON array of favourite entries into a list of models holding only integer
 * fields, each created empty and then filled by decodeJson.
 */
package com.app.barsys.database;

import com.app.barsys.utils.Config;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class UserFavoritesModel {

    public int id;
    public int fkUserId;
    public int fkCuratedRecipeDisp;
    public int fkCustomRecipeDisp;
    public int isLike;
    public int ismixologist;


    public UserFavoritesModel() {
    }

    /**
     * Returns an empty list when the input is null or not an array; otherwise it gives one model
     * per element in array order, and an element that is not a JSON object makes getAsJsonObject
     * throw.
     */
    public static ArrayList<UserFavoritesModel> getUserFavorite(JsonElement jsonElement) {
        ArrayList<UserFavoritesModel> userFavoritesModels = new ArrayList<>();
        if (jsonElement instanceof JsonArray) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    UserFavoritesModel userFavoritesModel = new UserFavoritesModel();
                    JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                    userFavoritesModel.decodeJson(jsonObject);
                    userFavoritesModels.add(userFavoritesModel);
                }
            }
        }
        return userFavoritesModels;
    }


    /**
     * Copies the six integer fields straight from the keys of the same names.
     */
    private void decodeJson(JsonObject jsonObject) {
        id = Config.Companion.getJsonInt(jsonObject, "id");
        fkUserId = Config.Companion.getJsonInt(jsonObject, "fkUserId");
        fkCuratedRecipeDisp = Config.Companion.getJsonInt(jsonObject, "fkCuratedRecipeDisp");
        fkCustomRecipeDisp = Config.Companion.getJsonInt(jsonObject, "fkCustomRecipeDisp");
        isLike = Config.Companion.getJsonInt(jsonObject, "isLike");
        ismixologist = Config.Companion.getJsonInt(jsonObject, "ismixologist");
    }
}
