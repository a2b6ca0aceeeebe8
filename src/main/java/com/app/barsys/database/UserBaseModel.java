/*
 * Holds one user base record, filled either from a server JSON object through decodeJson or from
 * an Android Parcel. The static getters turn a JsonElement into one model or a list by creating
 * empty models and letting decodeJson copy the fields in. getUserBase returns null for anything
 * that is not a JSON object, while getAllUserBase returns an empty list for anything that is not
 * an array. writeToParcel, readFromParcel and the Parcel constructor share one fixed field order,
 * so a field added to one must be added to all three in the same place.
 */
package com.app.barsys.database;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.barsys.utils.Config;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class UserBaseModel implements Parcelable {

    public int id;
    public String name;
    public int fkBrand;
    public int fkNewBrand;
    public int fkUserId;
    public int fkIngredientBase;
    public int pId;
    public String created;
    public String updated;
    public String type,barcode,location;

    public UserBaseModel() {
    }

    /**
     * Sets every field except created and updated, which stay null until a Parcel fills them.
     */
    public UserBaseModel(int id, String name, int fkBrand, int fkNewBrand, int fkUserId, int fkIngredientBase, String type, String barcode, String location) {
        this.id = id;
        this.name = name;
        this.fkBrand = fkBrand;
        this.fkNewBrand = fkNewBrand;
        this.fkUserId = fkUserId;
        this.fkIngredientBase = fkIngredientBase;
        this.type = type;
        this.barcode = barcode;
        this.location = location;
    }

    /**
     * Decodes the elements in array order, so a three-object array gives a three-item list. A null
     * or non-array input gives an empty list, and an element that is not a JSON object makes
     * getAsJsonObject throw, so no list is returned.
     */
    public static ArrayList<UserBaseModel> getAllUserBase(JsonElement jsonElement) {
        ArrayList<UserBaseModel> userBases = new ArrayList<>();
        if (jsonElement instanceof JsonArray) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            for (int i = 0; i < jsonArray.size(); i++) {
                UserBaseModel userBaseModel = new UserBaseModel();
                JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                userBaseModel.decodeJson(jsonObject);
                userBases.add(userBaseModel);
            }
        }
        return userBases;

    }

    public static UserBaseModel getUserBase(JsonElement jsonElement) {
        if (jsonElement instanceof JsonObject) {
            UserBaseModel userBaseModel = new UserBaseModel();
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            userBaseModel.decodeJson(jsonObject);
            return userBaseModel;
        }
        return null;
    }



    /**
     * Fills id, name, the four foreign keys, type and the two timestamps; barcode and location are
     * not read here and keep whatever value the model already had.
     */
    private void decodeJson(JsonObject jsonObject) {
        this.id = Config.Companion.getJsonInt(jsonObject, "id");
        this.name = Config.Companion.getJsonString(jsonObject, "name");
        this.fkBrand = Config.Companion.getJsonInt(jsonObject, "fkBrand");
        this.fkNewBrand = Config.Companion.getJsonInt(jsonObject, "fkNewBrand");
        this.fkUserId = Config.Companion.getJsonInt(jsonObject, "fkUserId");
        this.fkIngredientBase = Config.Companion.getJsonInt(jsonObject, "fkIngredientBase");
        this.type = Config.Companion.getJsonString(jsonObject,"type");
        this.created = Config.Companion.getJsonString(jsonObject, "created");
        this.updated = Config.Companion.getJsonString(jsonObject, "updated");

    }


    /**
     * Lets Android rebuild instances on the receiving side by delegating to the Parcel
     * constructor.
     */
    public static final Creator<UserBaseModel> CREATOR = new Creator<UserBaseModel>() {
        @Override
        public UserBaseModel createFromParcel(Parcel source) {
            return new UserBaseModel(source);
        }

        @Override
        public UserBaseModel[] newArray(int size) {
            return new UserBaseModel[size];
        }
    };

    /**
     * Writes ints and strings in a fixed order that the Parcel constructor and readFromParcel read
     * back exactly; a Parcel holds no field names, so a mismatch would shift every later value
     * into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.fkBrand);
        dest.writeInt(this.fkNewBrand);
        dest.writeInt(this.fkUserId);
        dest.writeInt(this.fkIngredientBase);
        dest.writeString(this.created);
        dest.writeString(this.updated);
        dest.writeString(this.type);
        dest.writeString(this.barcode);
        dest.writeString(this.location);

    }

    /**
     * Refills an existing instance in the same order that writeToParcel uses.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.name = source.readString();
        this.fkBrand = source.readInt();
        this.fkNewBrand = source.readInt();
        this.fkUserId = source.readInt();
        this.fkIngredientBase = source.readInt();
        this.created = source.readString();
        this.updated = source.readString();
        this.type = source.readString();
        this.barcode = source.readString();
        this.location = source.readString();
    }

    protected UserBaseModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.fkBrand = in.readInt();
        this.fkNewBrand = in.readInt();
        this.fkUserId = in.readInt();
        this.fkIngredientBase = in.readInt();
        this.created = in.readString();
        this.updated = in.readString();
        this.type = in.readString();
        this.barcode = in.readString();
        this.location = in.readString();
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
