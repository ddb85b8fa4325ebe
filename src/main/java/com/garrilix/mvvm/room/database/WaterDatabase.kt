/*
 * Room database at schema version 1 with a single WaterEntity table, exposing its DAO through a
 * getter that Room generates; schema export is off.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.WaterDao
import unnamed.WaterEntity

@Database(
    entities = [WaterEntity::class],
    version = 1, // 数据库的版本号
    exportSchema = false // 是否导出数据库架构文件
)

abstract class WaterDatabase : RoomDatabase(){

   //对外提供DAO的访问方法
   abstract fun getWaterDao(): WaterDao

    //为了避免每次访问数据库时，都要实例化一个dao对象，所以我们这里实例化一个dao对象。
   private val waterDaoInstance by lazy {
        // Calls getWaterDao only on the first read of the property; lazy's default synchronized
        // mode means concurrent first reads get one instance.
        getWaterDao()
    }


}
