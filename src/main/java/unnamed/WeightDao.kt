/*
 * Room access to the weight table. Its methods run synchronously, and by default Room refuses them
 * on the main thread.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface WeightDao {
    @Insert
    fun insert(entity: WeightEntity)

    @Update
    fun update(entity: WeightEntity)

    /** Every row, oldest first. */
    @Query("SELECT * FROM weight ORDER BY time")
    fun getAll(): List<WeightEntity>

    /** The seven newest rows, oldest first. */
    @Query("SELECT * FROM (SELECT * FROM weight ORDER BY time DESC LIMIT 7) ORDER BY time")
    fun getRange(): List<WeightEntity>
}
