/*
 * Parses a JSON array of search mapping rows into SearchMappingModel objects, one per element,
 * through the private decodeJson. Each row carries an integer type, a name, image and icon
 * strings, created and updated stamps, and a set of integer fields. These include
 * fkIngredientBase, fkIngredientMixer, fkbrand, fkIngredientGarnish, fkRecipeDisp, fkPlayList and
 * fkPlayListCategory, each read from the key with the same name. None of the values is normalised
 * or defaulted in this class.
 */
package com.app.barsys.database;

import com.app.barsys.utils.Config;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class SearchMappingModel  {
    public int id; //id comes from server
    public int type;
    public String name;
    public int fkIngredientBase;
    public int fkIngredientMixer;
    public int fkbrand;
    public int fkIngredientGarnish;
    public int fkRecipeDisp;
    public int fkPlayList;
    public int fkPlayListCategory;
    public int addedByAdminId;
    public int lastModifiedByAdminId;
    public String image;
    public String icon;
    public String created;
    public String updated;

    /**
     * Returns an empty list when the element is not a JSON array; otherwise the order follows the
     * array.
     */
    public static ArrayList<SearchMappingModel> getSearchMapping(JsonElement jsonElement)
    {
        ArrayList<SearchMappingModel> arrSearchMapping = new ArrayList<>();
        if(jsonElement instanceof JsonArray){
            JsonArray jArrData = jsonElement.getAsJsonArray();
            for (int i = 0 ; i<jArrData.size() ; i++)
            {
                SearchMappingModel searchMappingModel = new SearchMappingModel();
                searchMappingModel.decodeJson(jArrData.get(i).getAsJsonObject());
                arrSearchMapping.add(searchMappingModel);
            }
        }
        return arrSearchMapping;
    }

    /**
     * Every key matches its field name exactly, including the lowercase "fkbrand". Integer and
     * string values come through the matching Config helpers.
     */
    private void  decodeJson(JsonObject jsonObject)
    {
        id= Config.Companion.getJsonInt(jsonObject,"id");
        type = Config.Companion.getJsonInt(jsonObject,"type");
        name = Config.Companion.getJsonString(jsonObject,"name");
        fkIngredientBase = Config.Companion.getJsonInt(jsonObject,"fkIngredientBase");
        fkIngredientMixer = Config.Companion.getJsonInt(jsonObject,"fkIngredientMixer");
        fkbrand = Config.Companion.getJsonInt(jsonObject,"fkbrand");
        fkIngredientGarnish = Config.Companion.getJsonInt(jsonObject,"fkIngredientGarnish");
        fkRecipeDisp =Config.Companion.getJsonInt(jsonObject,"fkRecipeDisp");
        fkPlayList =  Config.Companion.getJsonInt(jsonObject,"fkPlayList");
        fkPlayListCategory =Config.Companion.getJsonInt(jsonObject,"fkPlayListCategory");
        addedByAdminId = Config.Companion.getJsonInt(jsonObject,"addedByAdminId");
        lastModifiedByAdminId = Config.Companion.getJsonInt(jsonObject,"lastModifiedByAdminId");
        image=Config.Companion.getJsonString(jsonObject,"image");
        icon=Config.Companion.getJsonString(jsonObject,"icon");
        created = Config.Companion.getJsonString(jsonObject,"created");
        updated  = Config.Companion.getJsonString(jsonObject,"updated");
    }

}
