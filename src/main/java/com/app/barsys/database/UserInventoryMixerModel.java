/*
 * Represents one entry of a user's mixer inventory, built from server JSON by static getters that
 * create an empty model and let decodeJson copy the fields in. getAllMixerInventory maps an array
 * to a list, and getMixerInventory maps one object to one model. The extra constructors let
 * callers build entries by hand, for example holding only a mixer ingredient key.
 */
package com.app.barsys.database;

import com.app.barsys.utils.Config;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class UserInventoryMixerModel {

    public int id;
    public int isActive;
    public int fkNewIngredientMixer;
    public int fkbrand;
    public int fkNewBrand;
    public int fkUserId;
    public int fkIngredientMixer;
    public String name;
    public String bar_name;
    public String image;
    public int originalQuanity;
    public int remaingQuantity;
    public String barcode;

    public UserInventoryMixerModel() {
    }

    /**
     * Sets only fkIngredientMixer; every other field keeps its default of zero or null.
     */
    public UserInventoryMixerModel(int fkIngredientMixer) {
        this.fkIngredientMixer = fkIngredientMixer;
    }

    /**
     * Leaves name and bar_name unset, so they stay null.
     */
    public UserInventoryMixerModel(int id, int isActive, int fkNewIngredientMixer, int fkbrand, int fkNewBrand, int fkUserId, int fkIngredientMixer, String image, int originalQuanity, int remaingQuantity, String barcode) {
        this.id = id;
        this.isActive = isActive;
        this.fkNewIngredientMixer = fkNewIngredientMixer;
        this.fkbrand = fkbrand;
        this.fkNewBrand = fkNewBrand;
        this.fkUserId = fkUserId;
        this.fkIngredientMixer = fkIngredientMixer;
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
    public static ArrayList<UserInventoryMixerModel> getAllMixerInventory(JsonElement jsonElement) {
        ArrayList<UserInventoryMixerModel> userInventoryMixerModels = new ArrayList<>();
        if (jsonElement instanceof JsonArray) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                    UserInventoryMixerModel userInventoryMixerModel = new UserInventoryMixerModel();
                    userInventoryMixerModel.decodeJson(jsonObject);
                    userInventoryMixerModels.add(userInventoryMixerModel);
                }
            }
        }
        return userInventoryMixerModels;
    }


    /**
     * Never returns null: a null or non-object input yields a blank model with zero ints and null
     * strings, so an absent object looks like a record whose id is zero.
     */
    public static UserInventoryMixerModel getMixerInventory(JsonElement jsonElement) {
        UserInventoryMixerModel userInventoryMixerModel = new UserInventoryMixerModel();
        if (jsonElement instanceof JsonObject) {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            if (jsonObject != null) {
                userInventoryMixerModel.decodeJson(jsonObject);
            }
        }
        return userInventoryMixerModel;
    }


    /**
     * Reads bar_name and image but not name or barcode, which keep their prior values; quantity
     * keys are looked up with the same spellings as the fields.
     */
    private void decodeJson(JsonObject jsonObject) {
        this.id = Config.Companion.getJsonInt(jsonObject, "id");
        this.isActive = Config.Companion.getJsonInt(jsonObject, "isActive");
        this.fkNewIngredientMixer = Config.Companion.getJsonInt(jsonObject, "fkNewIngredientMixer");
        this.fkbrand = Config.Companion.getJsonInt(jsonObject, "fkbrand");
        this.fkNewBrand = Config.Companion.getJsonInt(jsonObject, "fkNewBrand");
        this.fkUserId = Config.Companion.getJsonInt(jsonObject, "fkUserId");
        this.fkIngredientMixer = Config.Companion.getJsonInt(jsonObject, "fkIngredientMixer");
        this.image = Config.Companion.getJsonString(jsonObject, "image");
        this.originalQuanity = Config.Companion.getJsonInt(jsonObject, "originalQuanity");
        this.remaingQuantity = Config.Companion.getJsonInt(jsonObject, "remaingQuantity");
        this.bar_name = Config.Companion.getJsonString(jsonObject, "bar_name");
    }
}
