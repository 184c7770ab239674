package cute.animal.wallpapers.responses

import androidx.annotation.Keep
import java.io.Serializable
import l6.b_2

/**
 * Serializable so the whole item list can be stored in saved instance state.
 */
@Keep
data class DpItem(
        @b_2("id") val id: String,
        @b_2("title") val title: String,
        @b_2("imgUrl") val imgUrl: String,
        @b_2("status") val status: Int
) : Serializable
