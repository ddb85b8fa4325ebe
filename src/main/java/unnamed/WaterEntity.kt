/*
 * Room row of the water table, holding only an id that Room assigns on insert.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "water")
class WaterEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
