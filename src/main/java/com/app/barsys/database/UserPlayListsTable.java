/*
 * Holds one play list, decoded from server JSON or restored from an Android Parcel. decodeJson
 * stores the server's id key in playListId and leaves id to the full constructor or a Parcel, so
 * the two ids can differ. writeToParcel and the Parcel constructor share one field order that must
 * stay in step.
 */
package com.app.barsys.database;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.barsys.utils.Config;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class UserPlayListsTable implements Parcelable {

    public int id;
    public String playListName;
    public int playListId; // Play List id which is coming from the server
    public String playListImage;
    public String description;
    public int fkUserId;

    public UserPlayListsTable(int id, String playListName, int playListId, String playListImage, String description, int fkUserId) {
        this.id = id;
        this.playListName = playListName;
        this.playListId = playListId;
        this.playListImage = playListImage;
        this.description = description;
        this.fkUserId = fkUserId;
    }

    /**
     * A null or non-array input gives an empty list; otherwise there is one model per element, in
     * array order, and a non-object element makes getAsJsonObject throw.
     */
    public static ArrayList<UserPlayListsTable> getPlayListArray(JsonElement jsonElement) {
        ArrayList<UserPlayListsTable> userPlayListsTables = new ArrayList<>();
        if (jsonElement instanceof JsonArray) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            for (int index = 0; index < jsonArray.size(); index++) {
                UserPlayListsTable userPlayListsTable = new UserPlayListsTable();
                JsonObject jsonObject = jsonArray.get(index).getAsJsonObject();
                userPlayListsTable.decodeJson(jsonObject);
                userPlayListsTables.add(userPlayListsTable);
            }
        }
        return userPlayListsTables;
    }

    /**
     * Returns null for a null or non-object input, so callers must check before use.
     */
    public static UserPlayListsTable getPlayList(JsonElement jsonElement) {
        if (jsonElement instanceof JsonObject) {
            UserPlayListsTable userPlayListsTable = new UserPlayListsTable();
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            userPlayListsTable.decodeJson(jsonObject);
            return userPlayListsTable;
        }
        return null;
    }

    /**
     * Public, so an existing instance can be refilled; the fields it reads are overwritten, while
     * id is never touched here.
     */
    public void decodeJson(JsonObject jsonObject) {
        this.playListId = Config.Companion.getJsonInt(jsonObject, "id");
        this.playListName = Config.Companion.getJsonString(jsonObject, "playListName");
        this.playListImage = Config.Companion.getJsonString(jsonObject, "playListImage");
        this.description = Config.Companion.getJsonString(jsonObject, "description");
        this.fkUserId = Config.Companion.getJsonInt(jsonObject, "fkUserId");
    }


    /**
     * Writes id, name, playListId, image, description and fkUserId in that order; the Parcel
     * constructor reads in the same order, and changing one without the other would put values
     * into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.playListName);
        dest.writeInt(this.playListId);
        dest.writeString(this.playListImage);
        dest.writeString(this.description);
        dest.writeInt(this.fkUserId);
    }

    /**
     * Used by the JSON getters, which start from an empty instance before calling decodeJson.
     */
    public UserPlayListsTable() {
    }

    protected UserPlayListsTable(Parcel in) {
        this.id = in.readInt();
        this.playListName = in.readString();
        this.playListId = in.readInt();
        this.playListImage = in.readString();
        this.description = in.readString();
        this.fkUserId = in.readInt();
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<UserPlayListsTable> CREATOR = new Parcelable.Creator<UserPlayListsTable>() {
        @Override
        public UserPlayListsTable createFromParcel(Parcel source) {
            return new UserPlayListsTable(source);
        }

        @Override
        public UserPlayListsTable[] newArray(int size) {
            return new UserPlayListsTable[size];
        }
    };

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
