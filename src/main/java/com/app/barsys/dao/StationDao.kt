package com.app.barsys.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.app.barsys.models.StationModel

@Dao
interface StationDao {
    /**
     * No ORDER BY, so stations come back in whatever order SQLite returns.
     */
    @get:Query("SELECT * FROM station")
    val all: List<StationModel?>?

    @Query("SELECT * FROM station Where station_name==:station")
    fun getAll(station: String?): StationModel?

    @Insert
    fun insertAll(iceModel: ArrayList<StationModel?>?)

    @Delete
    fun delete(iceModel: StationModel?)

    @Update
    fun update(iceModel: StationModel?)

    /**
     * Updates every row whose station_name matches; when none match, nothing changes.
     */
    @Query("UPDATE station SET quentity =:quentity Where station_name ==:station_name")
    fun update(station_name: String?, quentity: Double)

    /**
     * Sets ingredient, quantity and type together in one statement for the named station.
     */
    @Query("UPDATE station SET fkIngredientId =:ingredient,quentity =:quentity,INGRIENDER_TYPE =:type Where station_name ==:station_name")
    fun update(station_name: String?, ingredient: Int, quentity: Double, type: String?)

    @Query("DELETE FROM station")
    fun deleteAll()
}
