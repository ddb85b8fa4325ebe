package com.garrilix.mvvm.room.manager

import androidx.room.Room
import com.garrilix.common.app.CommonAppConfig
import com.garrilix.mvvm.room.database.WeightDatabase

/** Opens the weight database once and hands out that instance. */
object DatabaseManager {
    private val weightDatabase by lazy {
        Room.databaseBuilder(CommonAppConfig.appContext, WeightDatabase::class.java, "weight.db").build()
    }

    @JvmStatic
    fun getDatabase(): WeightDatabase = weightDatabase
}
