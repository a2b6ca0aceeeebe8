/*
 * Holds one statistics event: recipe, sponsor, session and date ids and flags, plus three lists of
 * StatEventIngredients named make, like and view. Three of the constructors take values, and each
 * fills a different subset of fields and one of the lists. getStatEventModel instead builds an
 * empty event and lets decodeJson fill only the make list from JSON. The other lists start empty
 * and change only through constructor arguments or direct assignment.
 */
package com.app.barsys.models;

import com.app.barsys.utils.Config;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class StatEvent {

    public int id;
    public int fkCuratedRecipeDisp;
    public int fkCustomRecipeDisp;
    public int fkSponsorId;
    public int fkPublishedBy;
    public int fkSessionId;
    public int fkRecipeDisp;
    public int isMixologistCurated;
    public int fkMixologistUserId;
    /**
     * addedTime is a string kept alongside the separate int day, month and year fields; nothing
     * here derives one from the other.
     */
    public String addedTime;
    public int isRecommended;
    public int addedDay;
    public int addedMonth;
    public int addedYear;
    public int isLike;

    public int completedMakeProcess;
    public String deviceId;
    public int isCreateScreenRecipe;

    /**
     * Each list starts empty, so an event from getStatEventModel or the no-argument constructor
     * has no null list unless a caller assigns one.
     */
    public ArrayList<StatEventIngredients> stat_user_event_make_ingredient = new ArrayList<>();
    public ArrayList<StatEventIngredients> stat_user_event_like_ingredient = new ArrayList<>();
    public ArrayList<StatEventIngredients> stat_user_event_view_ingredient = new ArrayList<>();

    public StatEvent() {
    }

    /**
     * Fills fkRecipeDisp rather than fkCuratedRecipeDisp, plus the like list;
     * completedMakeProcess, deviceId and isCreateScreenRecipe keep their defaults of 0, null and
     * 0.
     */
    public StatEvent(int id, int fkRecipeDisp, int fkCustomRecipeDisp, int fkSponsorId, int fkPublishedBy, int fkSessionId, int isMixologistCurated, int fkMixologistUserId, String addedTime, int isRecommended, int addedDay, int addedMonth, int addedYear, int isLike, ArrayList<StatEventIngredients> stat_user_event_like_ingredient) {
        this.id = id;
        this.fkRecipeDisp = fkRecipeDisp;
        this.fkCustomRecipeDisp = fkCustomRecipeDisp;
        this.fkSponsorId = fkSponsorId;
        this.fkPublishedBy = fkPublishedBy;
        this.fkSessionId = fkSessionId;
        this.isMixologistCurated = isMixologistCurated;
        this.fkMixologistUserId = fkMixologistUserId;
        this.addedTime = addedTime;
        this.isRecommended = isRecommended;
        this.addedDay = addedDay;
        this.addedMonth = addedMonth;
        this.addedYear = addedYear;
        this.isLike = isLike;
        // Replaces the default empty list with the caller's list; passing null leaves this list
        // null.
        this.stat_user_event_like_ingredient = stat_user_event_like_ingredient;
    }

    /**
     * Takes the same values as the constructor above but stores the list as the view list. The
     * trailing int gives it a signature distinct from that overload, whose parameter types are
     * otherwise identical.
     */
    public StatEvent(int id, int fkRecipeDisp, int fkCustomRecipeDisp, int fkSponsorId, int fkPublishedBy, int fkSessionId, int isMixologistCurated, int fkMixologistUserId, String addedTime, int isRecommended, int addedDay, int addedMonth, int addedYear, int isLike, ArrayList<StatEventIngredients> stat_user_event_view_ingredient, int event) {

        this.id = id;
        this.fkRecipeDisp = fkRecipeDisp;
        this.fkCustomRecipeDisp = fkCustomRecipeDisp;
        this.fkSponsorId = fkSponsorId;
        this.fkPublishedBy = fkPublishedBy;
        this.fkSessionId = fkSessionId;
        this.isMixologistCurated = isMixologistCurated;
        this.fkMixologistUserId = fkMixologistUserId;
        this.addedTime = addedTime;
        this.isRecommended = isRecommended;
        this.addedDay = addedDay;
        this.addedMonth = addedMonth;
        this.addedYear = addedYear;
        this.isLike = isLike;
        this.stat_user_event_view_ingredient = stat_user_event_view_ingredient;

    }

    /**
     * Sets fkCuratedRecipeDisp, leaving fkRecipeDisp at 0, and fills the make list together with
     * the make-process fields.
     */
    public StatEvent(
            int id,
            int fkCuratedRecipeDisp,
            int fkCustomRecipeDisp,
            int fkSponsorId,
            int fkPublishedBy,
            int fkSessionId,
            int isMixologistCurated,
            int fkMixologistUserId,
            String addedTime,
            int isRecommended,
            int addedDay,
            int addedMonth,
            int addedYear,
            int isLike,
            int completedMakeProcess,
            String deviceId,
            int isCreateScreenRecipe,
            ArrayList<StatEventIngredients> stat_user_event_make_ingredient) {

        this.id = id;
        this.fkCustomRecipeDisp = fkCustomRecipeDisp;
        this.fkSponsorId = fkSponsorId;
        this.fkPublishedBy = fkPublishedBy;
        this.fkSessionId = fkSessionId;
        this.isMixologistCurated = isMixologistCurated;
        this.fkMixologistUserId = fkMixologistUserId;
        this.addedTime = addedTime;
        this.isRecommended = isRecommended;
        this.addedDay = addedDay;
        this.addedMonth = addedMonth;
        this.addedYear = addedYear;
        this.isLike = isLike;
        this.completedMakeProcess = completedMakeProcess;
        this.deviceId = deviceId;
        this.isCreateScreenRecipe = isCreateScreenRecipe;
        this.fkCuratedRecipeDisp = fkCuratedRecipeDisp;
        this.stat_user_event_make_ingredient = stat_user_event_make_ingredient;
    }

    /**
     * Returns a new event whose only decoded data is the make ingredient list; every scalar field
     * stays at 0 or null.
     */
    public static StatEvent getStatEventModel(JsonObject jsonElement) {
        StatEvent event = new StatEvent();
        event.decodeJson(jsonElement);
        return event;
    }
    public void decodeJson(JsonObject jsonObject) {
        JsonArray jsonArray;
        // When getJsonArray returns null, the make list keeps its current value, which for a fresh
        // event is the empty list.
        if((jsonArray = Config.Companion.getJsonArray(jsonObject, "stat_user_event_make_ingredient")) != null){
            this.stat_user_event_make_ingredient = StatEventIngredients.getAllStateEventIngredients(jsonArray);
        }
    }


}
