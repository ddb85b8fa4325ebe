/*
 * Room database at schema version 1 with a single WeightEntity table. Callers can take a fresh DAO
 * from the generated getter or one cached instance through getCachedWeightDao.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.WeightDao
import unnamed.WeightEntity

@Database(
    entities = [WeightEntity::class],
    version = 1, // 数据库的版本号
    exportSchema = false // 是否导出数据库架构文件
)

abstract class WeightDatabase : RoomDatabase(){

   //对外提供DAO的访问方法
   abstract fun getWeightDao(): WeightDao

    //为了避免每次访问数据库时，都要实例化一个dao对象，所以我们这里实例化一个dao对象。
   private val weightDaoInstance by lazy {
        getWeightDao()
    }

    /**
     * Every call returns the same instance, which lazy creates on the first call.
     */
    fun getCachedWeightDao(): WeightDao = weightDaoInstance

}
