/*
 * Holds mixer records parsed from a JSON array and lets them travel between components as a
 * Parcelable. getMixers creates one instance per array element and fills it through decodeJson,
 * while the eleven-argument constructor builds one by hand. Only the constructor supplies quantity
 * and isCustom, because JSON parsing leaves them unset. writeToParcel and the Parcel constructor
 * share a twelve-value layout in which lastModifiedByAdminId comes before parent_ingredient_id.
 */
package com.app.barsys.database;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.barsys.utils.Config;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class MixersTable implements Parcelable {
    public int id;

    public String name;

    /**
     * Read as a string from the "fkBaseSponsor" key. An empty value is kept as it is, with no
     * "none" substitution.
     */
    public String fkBaseSponsor;

    public String baseSponsorImage;

    public int addedByAdminId;

    public int lastModifiedByAdminId;

    public String created;

    public String updated;

    public String quantity ;

    public int parent_ingredient_id;

    public int isCustom;

    /**
     * decodeJson overwrites this with "is_zero_proof", and the hand-built constructor leaves it at
     * "0".
     */
    public String zero_proof="0";

    /**
     * Input that is not an array gives an empty list; otherwise there is one mixer per element, in
     * array order.
     */
    public static ArrayList<MixersTable> getMixers(JsonElement jsonElement)
    {
        ArrayList<MixersTable> arrMixer = new ArrayList<>();
        if(jsonElement instanceof JsonArray){
            JsonArray jArrData = jsonElement.getAsJsonArray();
            for (int i = 0 ; i<jArrData.size() ; i++)
            {
                MixersTable mixerModel = new MixersTable();
                mixerModel.decodeJson(jArrData.get(i).getAsJsonObject());
                arrMixer.add(mixerModel);
            }
        }
        return arrMixer;
    }
    private void  decodeJson(JsonObject jsonObject)
    {
         id = Config.Companion.getJsonInt(jsonObject,"id");
         name = Config.Companion.getJsonString(jsonObject,"name");
         fkBaseSponsor = Config.Companion.getJsonString(jsonObject,"fkBaseSponsor");
         baseSponsorImage = Config.Companion.getJsonString(jsonObject,"baseSponsorImage");
         addedByAdminId = Config.Companion.getJsonInt(jsonObject,"addedByAdminId");
        parent_ingredient_id = Config.Companion.getJsonInt(jsonObject,"parent_ingredient_id");
         lastModifiedByAdminId = Config.Companion.getJsonInt(jsonObject,"lastModifiedByAdminId");
         created = Config.Companion.getJsonString(jsonObject,"created");
         updated  = Config.Companion.getJsonString(jsonObject,"updated");
         zero_proof= Config.Companion.getJsonString(jsonObject,"is_zero_proof");
    }

    /**
     * The parameter order differs from the field order, because parent_ingredient_id sits between
     * addedByAdminId and lastModifiedByAdminId. Arguments must be passed in this order, and
     * zero_proof is not a parameter, so it stays "0".
     */
    public MixersTable(int id, String name, String fkBaseSponsor,String baseSponsorImage,int addedByAdminId, int parent_ingredient_id,int lastModifiedByAdminId, String created, String updated,String quantity,int isCustom) {
        this.id = id;
        this.name = name;
        this.fkBaseSponsor = fkBaseSponsor;
        this.baseSponsorImage=baseSponsorImage;
        this.addedByAdminId = addedByAdminId;
        this.parent_ingredient_id = parent_ingredient_id;
        this.lastModifiedByAdminId = lastModifiedByAdminId;
        this.created = created;
        this.updated = updated;
        this.quantity = quantity;
        this.isCustom = isCustom;
    }

    public MixersTable() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the Parcel layout, and the Parcel constructor reads these twelve values in the
        // same order. lastModifiedByAdminId must stay ahead of parent_ingredient_id in both
        // places.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.fkBaseSponsor);
        dest.writeString(this.baseSponsorImage);
        dest.writeInt(this.addedByAdminId);
        dest.writeInt(this.lastModifiedByAdminId);
        dest.writeInt(this.parent_ingredient_id);
        dest.writeString(this.created);
        dest.writeString(this.updated);
        dest.writeString(this.quantity);
        dest.writeInt(this.isCustom);
        dest.writeString(this.zero_proof);
    }



    /**
     * CREATOR calls this constructor. Each read must match the write at the same position in
     * writeToParcel, or strings and ints end up in the wrong fields.
     */
    protected MixersTable(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.fkBaseSponsor = in.readString();
        this.baseSponsorImage = in.readString();
        this.addedByAdminId = in.readInt();
        this.lastModifiedByAdminId = in.readInt();
        this.parent_ingredient_id = in.readInt();
        this.created = in.readString();
        this.updated = in.readString();
        this.quantity = in.readString();
        this.isCustom = in.readInt();
        this.zero_proof = in.readString();
    }

    public static final Creator<MixersTable> CREATOR = new Creator<MixersTable>() {
        @Override
        public MixersTable createFromParcel(Parcel source) {
            return new MixersTable(source);
        }

        @Override
        public MixersTable[] newArray(int size) {
            return new MixersTable[size];
        }
    };
}
