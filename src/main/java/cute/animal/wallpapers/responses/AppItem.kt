package cute.animal.wallpapers.responses

import androidx.annotation.Keep
import java.io.Serializable
import l6.b_2

@Keep
data class AppItem(
        @b_2("name") val name: String,
        @b_2("package") val packageName: String,
        @b_2("imgUrl") val imgUrl: String,
        @b_2("status") val status: Int
) : Serializable
