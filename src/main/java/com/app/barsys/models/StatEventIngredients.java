/*
 * Holds one ingredient line of a statistics event: base, mixer and garnish ids with double
 * quantities and string metrics, brand and sponsor ids, and int flags. Objects are built in three
 * ways: the positional constructor, decodeJson via getAllStateEventIngredients for a JSON array,
 * or the Parcel constructor through CREATOR. writeToParcel and the Parcel constructor must keep
 * the same field sequence, because Parcel data carries no field names.
 */
package com.app.barsys.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.barsys.utils.Config;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class StatEventIngredients implements Parcelable {
    public int id;
    public int fkUserEventId;

    public int fkIngredientBase;
    /**
     * Quantities are doubles, so a fractional amount such as 1.5 keeps its value through JSON
     * decoding and through writeDouble and readDouble.
     */
    public double baseQuantValue;
    public String baseQuantMetric;

    public int fkIngredientMixer;
    public double mixerQuantValue;
    public String mixerQuantMetric;

    public int fkIngredientGarnish;
    public double garnishQuantValue;
    public String garnishQuantMetric;

    public int fkSponsorId;
    public int fkPublishedBy;
    public int fkBarsysCuratedBrand;
    public int fkUserNewBrand;
    public int completedPourProcess;

    public int fkNewIngredientBase;
    public int fkNewIngredientGarnish;
    public int fkNewIngredientMixer;

    public int isLike;

    /**
     * After fkPublishedBy, parameter order departs from field order. The three fkNewIngredient ids
     * and isLike come before fkBarsysCuratedBrand, fkUserNewBrand and completedPourProcess, so
     * positional callers must follow this parameter list, not the field declarations.
     */
    public StatEventIngredients(int id, int fkUserEventId, int fkIngredientBase, double baseQuantValue, String baseQuantMetric, int fkIngredientMixer, double mixerQuantValue, String mixerQuantMetric, int fkIngredientGarnish, double garnishQuantValue, String garnishQuantMetric, int fkSponsorId, int fkPublishedBy, int fkNewIngredientBase, int fkNewIngredientGarnish, int fkNewIngredientMixer, int isLike, int fkBarsysCuratedBrand, int fkUserNewBrand, int completedPourProcess) {
        this.id = id;
        this.fkUserEventId = fkUserEventId;

        this.fkIngredientBase = fkIngredientBase;
        this.baseQuantValue = baseQuantValue;
        this.baseQuantMetric = baseQuantMetric;

        this.fkIngredientMixer = fkIngredientMixer;
        this.mixerQuantValue = mixerQuantValue;
        this.mixerQuantMetric = mixerQuantMetric;

        this.fkIngredientGarnish = fkIngredientGarnish;
        this.garnishQuantValue = garnishQuantValue;
        this.garnishQuantMetric = garnishQuantMetric;

        this.fkSponsorId = fkSponsorId;
        this.fkPublishedBy = fkPublishedBy;
        this.fkBarsysCuratedBrand = fkBarsysCuratedBrand;
        this.fkUserNewBrand = fkUserNewBrand;
        this.completedPourProcess = completedPourProcess;

        this.fkNewIngredientBase = fkNewIngredientBase;
        this.fkNewIngredientGarnish = fkNewIngredientGarnish;
        this.fkNewIngredientMixer = fkNewIngredientMixer;

        this.isLike = isLike;

    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Reading one out of step shifts
     * every later value, for example taking a double where an int was written, and the object
     * decodes wrong without any error.
     */
    protected StatEventIngredients(Parcel in) {
        id = in.readInt();
        fkUserEventId = in.readInt();
        fkIngredientBase = in.readInt();
        baseQuantValue = in.readDouble();
        baseQuantMetric = in.readString();
        fkIngredientMixer = in.readInt();
        mixerQuantValue = in.readDouble();
        mixerQuantMetric = in.readString();
        fkIngredientGarnish = in.readInt();
        garnishQuantValue = in.readDouble();
        garnishQuantMetric = in.readString();
        fkSponsorId = in.readInt();
        fkPublishedBy = in.readInt();
        fkBarsysCuratedBrand = in.readInt();
        fkUserNewBrand = in.readInt();
        completedPourProcess = in.readInt();
        fkNewIngredientBase = in.readInt();
        fkNewIngredientGarnish = in.readInt();
        fkNewIngredientMixer = in.readInt();
        isLike = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR. The framework calls createFromParcel to rebuild an
     * object and newArray to allocate a typed array of the given size.
     */
    public static final Creator<StatEventIngredients> CREATOR = new Creator<StatEventIngredients>() {
        @Override
        public StatEventIngredients createFromParcel(Parcel in) {
            return new StatEventIngredients(in);
        }

        @Override
        public StatEventIngredients[] newArray(int size) {
            return new StatEventIngredients[size];
        }
    };

    /**
     * Leaves every int and double at 0 and every string null; getAllStateEventIngredients uses it
     * before decodeJson fills the fields.
     */
    public StatEventIngredients() {

    }

    /**
     * Accepts any JsonElement; anything that is not a JsonArray, null included, yields an empty
     * list rather than null.
     */
    public static ArrayList<StatEventIngredients> getAllStateEventIngredients(JsonElement element) {
        ArrayList<StatEventIngredients> values = new ArrayList<>();
        if (element instanceof JsonArray) {
            JsonArray array = element.getAsJsonArray();
            // Elements are decoded in array order, so index i of the result matches index i of the
            // JSON array. getAsJsonObject throws IllegalStateException if an element is not a JSON
            // object, which aborts the whole call.
            for (int i = 0; i < array.size(); i++) {
                StatEventIngredients ingredeientModel = new StatEventIngredients();
                ingredeientModel.decodeJson(array.get(i).getAsJsonObject());
                values.add(ingredeientModel);
            }
        }
        return values;
    }

    /**
     * Reads all twenty fields, each under a key string equal to its field name. The assignments
     * are independent, so their order here does not matter.
     */
    public void decodeJson(JsonObject jsonObject) {

        this.id = Config.Companion.getJsonInt(jsonObject, "id");
        this.fkUserEventId = Config.Companion.getJsonInt(jsonObject, "fkUserEventId");
        this.fkIngredientBase = Config.Companion.getJsonInt(jsonObject, "fkIngredientBase");
        this.baseQuantValue = Config.Companion.getJsonDouble(jsonObject, "baseQuantValue");
        this.mixerQuantValue = Config.Companion.getJsonDouble(jsonObject, "mixerQuantValue");
        this.garnishQuantValue = Config.Companion.getJsonDouble(jsonObject, "garnishQuantValue");
        this.baseQuantMetric = Config.Companion.getJsonString(jsonObject, "baseQuantMetric");
        this.mixerQuantMetric = Config.Companion.getJsonString(jsonObject, "mixerQuantMetric");
        this.fkIngredientMixer = Config.Companion.getJsonInt(jsonObject, "fkIngredientMixer");
        this.fkIngredientGarnish = Config.Companion.getJsonInt(jsonObject, "fkIngredientGarnish");
        this.fkSponsorId = Config.Companion.getJsonInt(jsonObject, "fkSponsorId");
        this.fkPublishedBy = Config.Companion.getJsonInt(jsonObject, "fkPublishedBy");
        this.fkBarsysCuratedBrand = Config.Companion.getJsonInt(jsonObject, "fkBarsysCuratedBrand");
        this.fkUserNewBrand = Config.Companion.getJsonInt(jsonObject, "fkUserNewBrand");
        this.completedPourProcess = Config.Companion.getJsonInt(jsonObject, "completedPourProcess");
        this.fkNewIngredientBase = Config.Companion.getJsonInt(jsonObject, "fkNewIngredientBase");
        this.fkNewIngredientGarnish = Config.Companion.getJsonInt(jsonObject, "fkNewIngredientGarnish");
        this.fkNewIngredientMixer = Config.Companion.getJsonInt(jsonObject, "fkNewIngredientMixer");
        this.isLike = Config.Companion.getJsonInt(jsonObject, "isLike");
        this.garnishQuantMetric = Config.Companion.getJsonString(jsonObject, "garnishQuantMetric");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(fkUserEventId);
        dest.writeInt(fkIngredientBase);
        dest.writeDouble(baseQuantValue);
        dest.writeString(baseQuantMetric);
        dest.writeInt(fkIngredientMixer);
        dest.writeDouble(mixerQuantValue);
        dest.writeString(mixerQuantMetric);
        dest.writeInt(fkIngredientGarnish);
        dest.writeDouble(garnishQuantValue);
        dest.writeString(garnishQuantMetric);
        dest.writeInt(fkSponsorId);
        dest.writeInt(fkPublishedBy);
        dest.writeInt(fkBarsysCuratedBrand);
        dest.writeInt(fkUserNewBrand);
        dest.writeInt(completedPourProcess);
        dest.writeInt(fkNewIngredientBase);
        dest.writeInt(fkNewIngredientGarnish);
        dest.writeInt(fkNewIngredientMixer);
        dest.writeInt(isLike);
    }
}
