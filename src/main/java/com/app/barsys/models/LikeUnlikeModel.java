/*
 * Plain holder of three public int values, fkCuratedRecipeDisp, fkCustomRecipeDisp and isLike, all
 * set by its one constructor and mutable afterwards.
 */
package com.app.barsys.models;

public class LikeUnlikeModel {

    public int fkCuratedRecipeDisp;
    public int fkCustomRecipeDisp;
    public int isLike;

    public LikeUnlikeModel(int fkCuratedRecipeDisp, int fkCustomRecipeDisp, int isLike) {
        this.fkCuratedRecipeDisp = fkCuratedRecipeDisp;
        this.fkCustomRecipeDisp = fkCustomRecipeDisp;
        this.isLike = isLike;
    }
}
