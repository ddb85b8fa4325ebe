/*
 * A row of the log table, holding only a Room-assigned id.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "log")
class LogEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
