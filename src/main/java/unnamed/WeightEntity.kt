package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One stored weight (in 斤) with the moment it was saved. */
@Entity(tableName = "weight")
class WeightEntity(var remark: String, var weight: Int) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    var time: Long = System.currentTimeMillis()
}
