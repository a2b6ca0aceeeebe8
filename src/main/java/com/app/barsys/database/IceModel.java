/*
 * Parses ice records into IceModel objects. Unlike the other parsers in this package, it takes the
 * whole response object and reads the records from its "data" array, calling decodeJson once per
 * element.
 */
package com.app.barsys.database;

import com.app.barsys.utils.Config;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class IceModel  {
    public int id; //id comes from server
    public String iceName; //name = ice name
    public String iceImage; //iceImage = ice image
    public int addedByAdminId;
    public int lastModifiedByAdminId;
    public String created;
    public String updated;

    public static ArrayList<IceModel> getAllIce(JsonElement jsonElement)
    {
        ArrayList<IceModel> arrIce = new ArrayList<>();
        // Only a JSON object wrapper is unpacked, so passing a bare JSON array here gives an empty
        // list.
        if(jsonElement instanceof JsonObject){
            JsonObject jsonResponse = jsonElement.getAsJsonObject();
            JsonArray jArrData = jsonResponse.get("data").getAsJsonArray();
            for (int i = 0; i < jArrData.size(); i++) {
                IceModel iceModel = new IceModel();
                iceModel.decodeJson(jArrData.get(i).getAsJsonObject());
                arrIce.add(iceModel);
            }
        }
        return arrIce;
    }

    /**
     * The name and image are read from the "iceName" and "iceImage" keys, which match the field
     * names, instead of the plain "name" key used by the other models.
     */
    private void  decodeJson(JsonObject jsonObject)
    {
        id= Config.Companion.getJsonInt(jsonObject,"id");
        iceName = Config.Companion.getJsonString(jsonObject,"iceName");
        iceImage = Config.Companion.getJsonString(jsonObject,"iceImage");
        addedByAdminId = Config.Companion.getJsonInt(jsonObject,"addedByAdminId");
        lastModifiedByAdminId = Config.Companion.getJsonInt(jsonObject,"lastModifiedByAdminId");
        created = Config.Companion.getJsonString(jsonObject,"created");
        updated  = Config.Companion.getJsonString(jsonObject,"updated");
    }

}
