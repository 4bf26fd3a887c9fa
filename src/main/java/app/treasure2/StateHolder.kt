/*
 * Holds a nullable treasure detail in a state flow that starts as null.
 */
package app.treasure2

import com.zenverex.hklungfung.datas.models.treasure.TreasureDetail
import kotlinx.coroutines.flow.MutableStateFlow

class StateHolder{
    val state = MutableStateFlow(null as TreasureDetail?)
}
