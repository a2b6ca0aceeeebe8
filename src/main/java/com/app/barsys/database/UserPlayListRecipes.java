/*
 * Maps server JSON describing recipes placed in a play list into models holding only integer keys.
 * getAllRecipes handles arrays and getRecipe a single object, and both fill an empty model through
 * decodeJson.
 */
package com.app.barsys.database;

import com.app.barsys.utils.Config;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class UserPlayListRecipes {

    public int id;
    public int fkPlayList;
    public int fkRecipeDisp;
    public int fkCustomRecipeDisp;
    public int fkUserId;
    public int addedByAdminId;
    public int lastModifiedByAdminId;

    public UserPlayListRecipes() {
        super();
    }

    /**
     * A null or non-array input yields an empty list; each element must be a JSON object, or
     * getAsJsonObject throws and the whole call fails with no list.
     */
    public static ArrayList<UserPlayListRecipes> getAllRecipes(JsonElement jsonElement) {
        ArrayList<UserPlayListRecipes> userPlayListRecipes = new ArrayList<>();
        if (jsonElement instanceof JsonArray) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            for (int i = 0; i < jsonArray.size(); i++) {
                UserPlayListRecipes userPlayListRecipe = new UserPlayListRecipes();
                JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                userPlayListRecipe.decodeJson(jsonObject);
                userPlayListRecipes.add(userPlayListRecipe);
            }
        }
        return userPlayListRecipes;
    }


    /**
     * Any exception while reading the object, including one thrown from decodeJson, is printed and
     * turned into a null result, the same result a null or non-object input gets, so callers see
     * only null on either path.
     */
    public static UserPlayListRecipes getRecipe(JsonElement jsonElement) {
        try {
            if (jsonElement instanceof JsonObject) {

                UserPlayListRecipes userPlayListRecipe = new UserPlayListRecipes();
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                userPlayListRecipe.decodeJson(jsonObject);
                return userPlayListRecipe;
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Copies the seven integer fields from keys with the same names.
     */
    private void decodeJson(JsonObject jsonObject) {
        this.id = Config.Companion.getJsonInt(jsonObject, "id");
        this.fkPlayList = Config.Companion.getJsonInt(jsonObject, "fkPlayList");
        this.fkRecipeDisp = Config.Companion.getJsonInt(jsonObject, "fkRecipeDisp");
        this.fkCustomRecipeDisp = Config.Companion.getJsonInt(jsonObject, "fkCustomRecipeDisp");
        this.fkUserId = Config.Companion.getJsonInt(jsonObject, "fkUserId");
        this.addedByAdminId = Config.Companion.getJsonInt(jsonObject, "addedByAdminId");
        this.lastModifiedByAdminId = Config.Companion.getJsonInt(jsonObject, "lastModifiedByAdminId");

    }
}
