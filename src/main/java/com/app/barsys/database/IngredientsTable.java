/*
 * Holds ingredient records parsed from a JSON array and carries them between Android components as
 * a Parcelable. getIngredients creates one instance per element and fills it through decodeJson,
 * while the fourteen-argument constructor builds one by hand. Three methods share one Parcel
 * layout: writeToParcel writes sixteen values, and both readFromParcel and the Parcel constructor
 * read them back in exactly that order. All three must therefore be changed together.
 */
package com.app.barsys.database;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.barsys.utils.Config;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class IngredientsTable implements Parcelable {
public int id;
    public String name;

    public String baseSponsor;

    public String baseSponsorImage;


    public int addedByAdminId;

    public int lastModifiedByAdminId;

    public String created;

    public String updated;

    public String upc_number;

     /**
      * decodeJson reads this int from "ingredient_quantity". It is separate from the String
      * quantity field, which decodeJson does not set.
      */
     public int ingredient_quantity;

    public int brand;

    public int parent_ingredient_id;

    /**
     * quantity, whichIngredient and isCustom are not read from JSON. They are set through the
     * constructor or by direct assignment, and they survive a Parcel round trip.
     */
    public String quantity;

    public int whichIngredient;

    public int isCustom;

    /**
     * decodeJson replaces this with the "is_zero_proof" value, while the hand-built constructor
     * leaves it at "0".
     */
    public String zero_proof="0";


    public IngredientsTable() {
    }

    /**
     * Sets every field except ingredient_quantity, which stays 0, and zero_proof, which stays "0".
     */
    public IngredientsTable(int id, String name, String baseSponsor, String baseSponsorImage, int addedByAdminId,
            int lastModifiedByAdminId, String created, String updated, String upc_number, int brand,
            int parent_ingredient_id, String quantity, int whichIngredient, int isCustom) {
        this.id=id;
        this.name = name;
        this.baseSponsor = baseSponsor;
        this.baseSponsorImage = baseSponsorImage;
        this.addedByAdminId = addedByAdminId;
        this.lastModifiedByAdminId = lastModifiedByAdminId;
        this.created = created;
        this.updated = updated;
        this.upc_number = upc_number;
        this.brand = brand;
        this.parent_ingredient_id = parent_ingredient_id;
        this.quantity = quantity;
        this.whichIngredient = whichIngredient;
        this.isCustom = isCustom;
    }

    /**
     * Refills this existing object from a Parcel in the same order that writeToParcel uses. The
     * Parcel must be positioned at the start of a record written by that method, or values end up
     * in the wrong fields.
     */
    public void  readFromParcel(Parcel dest)
    {
        this.id =dest.readInt();
        this.name = dest.readString();
        this.baseSponsor=dest.readString();
        this.baseSponsorImage=dest.readString();
        this.addedByAdminId=dest.readInt();
        this.lastModifiedByAdminId=dest.readInt();
        this.created=dest.readString();
        this.updated=dest.readString();
        this.ingredient_quantity = dest.readInt();
        this.upc_number=dest.readString();
        this.brand=dest.readInt();
        this.parent_ingredient_id=dest.readInt();
        this.quantity=dest.readString();
        this.whichIngredient=dest.readInt();
        this.isCustom=dest.readInt();
        this.zero_proof=dest.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.baseSponsor);
        dest.writeString(this.baseSponsorImage);
        dest.writeInt(this.addedByAdminId);
        dest.writeInt(this.lastModifiedByAdminId);
        dest.writeString(this.created);
        dest.writeString(this.updated);
        dest.writeInt(this.ingredient_quantity);
        dest.writeString(this.upc_number);
        dest.writeInt(this.brand);
        dest.writeInt(this.parent_ingredient_id);
        dest.writeString(this.quantity);
        dest.writeInt(this.whichIngredient);
        dest.writeInt(this.isCustom);
        dest.writeString(this.zero_proof);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * CREATOR calls this constructor, and it reads the same sixteen-value sequence as
     * readFromParcel.
     */
    protected IngredientsTable(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.baseSponsor = in.readString();
        this.baseSponsorImage = in.readString();
        this.addedByAdminId = in.readInt();
        this.lastModifiedByAdminId = in.readInt();
        this.created = in.readString();
        this.updated = in.readString();
        this.ingredient_quantity = in.readInt();
        this.upc_number = in.readString();
        this.brand = in.readInt();
        this.parent_ingredient_id = in.readInt();
        this.quantity = in.readString();
        this.whichIngredient = in.readInt();
        this.isCustom = in.readInt();
        this.zero_proof=in.readString();
    }

    public static final Creator<IngredientsTable> CREATOR = new Creator<IngredientsTable>() {
        @Override
        public IngredientsTable createFromParcel(Parcel source) {
            return new IngredientsTable(source);
        }

        @Override
        public IngredientsTable[] newArray(int size) {
            return new IngredientsTable[size];
        }
    };

    /**
     * Returns an empty list when the element is not a JSON array; otherwise the results follow the
     * array order.
     */
    public static ArrayList<IngredientsTable> getIngredients(JsonElement jsonElement)
    {
        ArrayList<IngredientsTable> arrIngredient = new ArrayList<>();
        if(jsonElement instanceof JsonArray){
            JsonArray jArrData = jsonElement.getAsJsonArray();
            for (int i = 0 ; i<jArrData.size() ; i++)
            {
                IngredientsTable ingredientModel = new IngredientsTable();
                ingredientModel.decodeJson(jArrData.get(i).getAsJsonObject());
                arrIngredient.add(ingredientModel);
            }
        }
        return arrIngredient;
    }


    private void  decodeJson(JsonObject jsonObject)
    {
        id = Config.Companion.getJsonInt(jsonObject,"id");
        name = Config.Companion.getJsonString(jsonObject,"name");
         baseSponsor = Config.Companion.getJsonString(jsonObject,"baseSponsor");
        // Only the sponsor name is normalised: an empty baseSponsor becomes "none", while an empty
        // baseSponsorImage is kept as it arrived.
        if(baseSponsor.equalsIgnoreCase(""))
        {
            baseSponsor = "none";
        }
        baseSponsorImage = Config.Companion.getJsonString(jsonObject,"baseSponsorImage");
        addedByAdminId = Config.Companion.getJsonInt(jsonObject,"addedByAdminId");
        lastModifiedByAdminId = Config.Companion.getJsonInt(jsonObject,"lastModifiedByAdminId");
        created = Config.Companion.getJsonString(jsonObject,"created");
        updated  = Config.Companion.getJsonString(jsonObject,"updated");
        upc_number  = Config.Companion.getJsonString(jsonObject,"upc_number");
        ingredient_quantity  =  Config.Companion.getJsonInt(jsonObject,"ingredient_quantity");
        brand =  Config.Companion.getJsonInt(jsonObject,"brand");
        parent_ingredient_id =  Config.Companion.getJsonInt(jsonObject,"parent_ingredient_id");
        zero_proof = Config.Companion.getJsonString(jsonObject,"is_zero_proof");
    }
}
