/*
 * Represents one entry of a user's base-ingredient inventory, built from server JSON by static
 * getters that create an empty model and let decodeJson copy the fields in. getAllBaseInventory
 * maps an array to a list, and getBaseInventory maps one object to one model. The extra
 * constructors let callers build entries by hand, for example holding only an ingredient base key.
 */
package com.app.barsys.database;

import com.app.barsys.utils.Config;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class UserInventoryBaseModel {

    public int id;
    public int isActive;
    public int fkNewIngredientBase;
    public int fkbrand;
    public int fkNewBrand;
    public int fkUserId;
    public int fkIngredientBase;
    public String name;
    public String bar_name;
    public String image;
    public int originalQuanity;
    public int remaingQuantity;
    public String barcode;

    public UserInventoryBaseModel() {
    }

    /**
     * Sets only fkIngredientBase; every other field keeps its default of zero or null.
     */
    public UserInventoryBaseModel(int fkIngredientBase) {
        this.fkIngredientBase = fkIngredientBase;
    }

    /**
     * Leaves name and bar_name unset, so they stay null.
     */
    public UserInventoryBaseModel(int id, int isActive, int fkNewIngredientBase, int fkbrand, int fkNewBrand, int fkUserId, int fkIngredientBase, String image, int originalQuanity, int remaingQuantity, String barcode) {
        this.id = id;
        this.isActive = isActive;
        this.fkNewIngredientBase = fkNewIngredientBase;
        this.fkbrand = fkbrand;
        this.fkNewBrand = fkNewBrand;
        this.fkUserId = fkUserId;
        this.fkIngredientBase = fkIngredientBase;
        this.image = image;
        this.originalQuanity = originalQuanity;
        this.remaingQuantity = remaingQuantity;
        this.barcode = barcode;
    }

    /**
     * A null or non-array input gives an empty list; otherwise there is one model per element, in
     * array order. An element that is not a JSON object makes getAsJsonObject throw, so no list is
     * returned.
     */
    public static ArrayList<UserInventoryBaseModel> getAllBaseInventory(JsonElement jsonElement) {
        ArrayList<UserInventoryBaseModel> userInventoryBaseModels = new ArrayList<>();
        if (jsonElement instanceof JsonArray) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                    UserInventoryBaseModel userInventoryBaseModel = new UserInventoryBaseModel();
                    userInventoryBaseModel.decodeJson(jsonObject);
                    userInventoryBaseModels.add(userInventoryBaseModel);
                }
            }
        }
        return userInventoryBaseModels;
    }


    /**
     * Never returns null: for a null or non-object input it returns a blank model whose ints are
     * zero and strings null, so callers cannot detect a missing object with a null check.
     */
    public static UserInventoryBaseModel getBaseInventory(JsonElement jsonElement) {
        UserInventoryBaseModel userInventoryBaseModel = new UserInventoryBaseModel();
        if (jsonElement instanceof JsonObject) {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            if (jsonObject != null) {
                userInventoryBaseModel.decodeJson(jsonObject);
            }
        }

        return userInventoryBaseModel;
    }

    /**
     * Reads bar_name and image but not name or barcode, which keep their prior values; the
     * quantity keys use the same spellings as the fields.
     */
    private void decodeJson(JsonObject jsonObject) {
        this.id = Config.Companion.getJsonInt(jsonObject, "id");
        this.isActive = Config.Companion.getJsonInt(jsonObject, "isActive");
        this.fkNewIngredientBase = Config.Companion.getJsonInt(jsonObject, "fkNewIngredientBase");
        this.fkbrand = Config.Companion.getJsonInt(jsonObject, "fkbrand");
        this.fkNewBrand = Config.Companion.getJsonInt(jsonObject, "fkNewBrand");
        this.fkUserId = Config.Companion.getJsonInt(jsonObject, "fkUserId");
        this.fkIngredientBase = Config.Companion.getJsonInt(jsonObject, "fkIngredientBase");
        this.image = Config.Companion.getJsonString(jsonObject, "image");
        this.originalQuanity = Config.Companion.getJsonInt(jsonObject, "originalQuanity");
        this.remaingQuantity = Config.Companion.getJsonInt(jsonObject, "remaingQuantity");
        this.bar_name = Config.Companion.getJsonString(jsonObject, "bar_name");
    }

}
