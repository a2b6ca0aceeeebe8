package com.app.barsys.database;

import com.app.barsys.utils.Config;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * Search mapping row from the server. Every fk field is read as an int; name, image, icon and the
 * dates are read as strings.
 */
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
     * Empty list when the element is not a JsonArray, including null. Each item must be a JSON
     * object, or getAsJsonObject throws and nothing is returned.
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

    private void  decodeJson(JsonObject jsonObject)
    {
        id= Config.Companion_2.getJsonInt(jsonObject,"id");
        type = Config.Companion_2.getJsonInt(jsonObject,"type");
        name = Config.Companion_2.getJsonString(jsonObject,"name");
        fkIngredientBase = Config.Companion_2.getJsonInt(jsonObject,"fkIngredientBase");
        fkIngredientMixer = Config.Companion_2.getJsonInt(jsonObject,"fkIngredientMixer");
        // The key is "fkbrand" with a lowercase b, unlike the camelCase keys around it; renaming
        // the field must leave the key as it is.
        fkbrand = Config.Companion_2.getJsonInt(jsonObject,"fkbrand");
        fkIngredientGarnish = Config.Companion_2.getJsonInt(jsonObject,"fkIngredientGarnish");
        fkRecipeDisp =Config.Companion_2.getJsonInt(jsonObject,"fkRecipeDisp");
        fkPlayList =  Config.Companion_2.getJsonInt(jsonObject,"fkPlayList");
        fkPlayListCategory =Config.Companion_2.getJsonInt(jsonObject,"fkPlayListCategory");
        addedByAdminId = Config.Companion_2.getJsonInt(jsonObject,"addedByAdminId");
        lastModifiedByAdminId = Config.Companion_2.getJsonInt(jsonObject,"lastModifiedByAdminId");
        image=Config.Companion_2.getJsonString(jsonObject,"image");
        icon=Config.Companion_2.getJsonString(jsonObject,"icon");
        created = Config.Companion_2.getJsonString(jsonObject,"created");
        updated  = Config.Companion_2.getJsonString(jsonObject,"updated");
    }

}
