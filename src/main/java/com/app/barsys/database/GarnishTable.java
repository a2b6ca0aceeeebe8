/*
 * Turns a JSON array of garnish records into GarnishTable objects and lets one be passed between
 * Android components as a Parcelable. getAllGarnish builds one instance per array element through
 * the private decodeJson, which copies the JSON keys into the public fields and replaces an empty
 * sponsor name or image with "none". writeToParcel and the Parcel constructor must write and read
 * the same fields in the same order, because a Parcel holds values by position. CREATOR is what
 * the platform uses to rebuild an instance from a Parcel.
 */
package com.app.barsys.database;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.barsys.utils.Config;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class GarnishTable implements Parcelable {

    /**
     * garnishQuantMetric travels through the Parcel, but garnishQuantValue is neither written nor
     * read there. decodeJson sets neither of them.
     */
    public String garnishQuantValue,garnishQuantMetric;

    public int id;

    public String name;

    public String garnishSponsor;

    public String garnishSponsorImage;

    public int addedByAdminId;

    public int lastModifiedByAdminId;

    public String created;

    public String updated;

    /**
     * decodeJson does not fill this field, so it only holds a value that was set on the object
     * directly, and it keeps that value across a Parcel round trip.
     */
    public String quantity;

    /**
     * decodeJson overwrites this with the "is_zero_proof" value; "0" remains only on instances
     * that were not built from JSON.
     */
    public String zero_proof="0";

    /**
     * Returns an empty list when the element is not a JSON array, for example a JSON object. Each
     * array element is read as an object, and the list keeps the array order.
     */
    public static ArrayList<GarnishTable> getAllGarnish(JsonElement jsonElement)
    {
        ArrayList<GarnishTable> arrGarnish = new ArrayList<>();
        if(jsonElement instanceof JsonArray){
            JsonArray jArrData = jsonElement.getAsJsonArray();
            for (int i = 0 ; i<jArrData.size() ; i++)
            {
                GarnishTable garnishModel = new GarnishTable();
                garnishModel.decodeJson(jArrData.get(i).getAsJsonObject());
                arrGarnish.add(garnishModel);
            }
        }
        return arrGarnish;
    }

    private void  decodeJson(JsonObject jsonObject)
    {
        id = Config.Companion.getJsonInt(jsonObject,"id");
        name = Config.Companion.getJsonString(jsonObject,"name");
        garnishSponsor = Config.Companion.getJsonString(jsonObject,"garnishSponsor");
        // An empty sponsor string is stored as "none", so code that reads the field sees "none"
        // rather than an empty string; the image below gets the same treatment.
        if(garnishSponsor.equalsIgnoreCase(""))
        {
            garnishSponsor = "none";
        }
        garnishSponsorImage = Config.Companion.getJsonString(jsonObject,"garnishSponsorImage");
        if(garnishSponsorImage.equalsIgnoreCase(""))
        {
            garnishSponsorImage="none";
        }
        addedByAdminId = Config.Companion.getJsonInt(jsonObject,"addedByAdminId");
        lastModifiedByAdminId = Config.Companion.getJsonInt(jsonObject,"lastModifiedByAdminId");
        created = Config.Companion.getJsonString(jsonObject,"created");
        updated = Config.Companion.getJsonString(jsonObject,"updated");
        zero_proof = Config.Companion.getJsonString(jsonObject,"is_zero_proof");
    }
    public GarnishTable() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout, and the Parcel constructor reads the same eleven values
        // in the same order. Any field that is added or moved must change in both places together.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.garnishSponsor);
        dest.writeString(this.garnishSponsorImage);
        dest.writeInt(this.addedByAdminId);
        dest.writeInt(this.lastModifiedByAdminId);
        dest.writeString(this.created);
        dest.writeString(this.updated);
        dest.writeString(this.quantity);
        dest.writeString(this.garnishQuantMetric);
        dest.writeString(this.zero_proof);
    }


    protected GarnishTable(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.garnishSponsor = in.readString();
        this.garnishSponsorImage = in.readString();
        this.addedByAdminId = in.readInt();
        this.lastModifiedByAdminId = in.readInt();
        this.created = in.readString();
        this.updated = in.readString();
        this.quantity = in.readString();
        this.garnishQuantMetric = in.readString();
        this.zero_proof=in.readString();
    }

    public static final Creator<GarnishTable> CREATOR = new Creator<GarnishTable>() {
        @Override
        public GarnishTable createFromParcel(Parcel source) {
            return new GarnishTable(source);
        }

        @Override
        public GarnishTable[] newArray(int size) {
            return new GarnishTable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
