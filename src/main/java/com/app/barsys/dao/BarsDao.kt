package com.app.barsys.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.app.barsys.models.BarsModel

@Dao
interface BarsDao {
    /**
     * Sorted by name ignoring letter case, so "gin" and "Gin" sort together.
     */
    @get:Query("SELECT * FROM myBars ORDER BY mBarName COLLATE NOCASE ASC")
    val all: List<BarsModel>

    /**
     * The five rows with the largest pk_BarId, highest first.
     */
    @Query("SELECT * FROM myBars ORDER BY pk_BarId DESC LIMIT 5 ")
    fun getAllLimit5(): List<BarsModel>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM myBars Where pk_BarId=:id")
    fun getFromId(id: Int): BarsModel?

    @Query("SELECT * FROM myBars Where mBarName==:name")
    fun getByName(name: String?): BarsModel?

    @Query("SELECT * FROM myBars Where fk_userId=:id ORDER BY mBarName COLLATE NOCASE ASC")
    fun getAll(id: Int): List<BarsModel?>?

    @Insert
    fun insertAll(ingredients: ArrayList<BarsModel?>?)

    @Delete
    fun delete(ingredients: BarsModel?)

    @Update
    fun update(ingredients: BarsModel?)

    @Insert
    fun insert(ingredients: BarsModel?)

    @Query("DELETE FROM myBars")
    fun deleteAll()
}
