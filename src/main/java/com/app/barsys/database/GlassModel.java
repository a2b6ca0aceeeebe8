/*
 * Builds GlassModel objects from a JSON array of glass records, one per element, by calling the
 * private decodeJson on each. Unlike the Parcelable tables in this package it is a plain data
 * holder, and it keeps the sponsor fields exactly as they were returned, without any "none"
 * substitution.
 */
package com.app.barsys.database;

import com.app.barsys.utils.Config;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class GlassModel  {
    public int id;

    public String name;

    public String glassSponsor;

    public String glassSponsorImage;

    public int glassType;

    public int addedByAdminId;

    public int lastModifiedByAdminId;

    public String created;

    public String updated;


    /**
     * Anything other than a JSON array gives an empty list; for an array, the list keeps the
     * element order.
     */
    public static ArrayList<GlassModel> getAllGlass(JsonElement jsonElement)
    {
        ArrayList<GlassModel> arrGlass = new ArrayList<>();
        if(jsonElement instanceof JsonArray){
            JsonArray jArrData = jsonElement.getAsJsonArray();
            for (int i = 0 ; i<jArrData.size() ; i++)
            {
                GlassModel glassModel = new GlassModel();
                glassModel.decodeJson(jArrData.get(i).getAsJsonObject());
                arrGlass.add(glassModel);
            }
        }
        return arrGlass;
    }

    /**
     * Each field comes from the JSON key with the same name through the Config helpers, and
     * glassType is read as an integer rather than a string.
     */
    private void  decodeJson(JsonObject jsonObject)
    {
         id= Config.Companion.getJsonInt(jsonObject,"id");
         name = Config.Companion.getJsonString(jsonObject,"name");
         glassSponsor = Config.Companion.getJsonString(jsonObject,"glassSponsor");
         glassSponsorImage = Config.Companion.getJsonString(jsonObject,"glassSponsorImage");
         glassType = Config.Companion.getJsonInt(jsonObject,"glassType");
         addedByAdminId = Config.Companion.getJsonInt(jsonObject,"addedByAdminId");
         lastModifiedByAdminId = Config.Companion.getJsonInt(jsonObject,"lastModifiedByAdminId");
         created = Config.Companion.getJsonString(jsonObject,"created");
         updated  = Config.Companion.getJsonString(jsonObject,"updated");
    }

}
