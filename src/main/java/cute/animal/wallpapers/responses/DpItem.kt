/*
 * Gson-mapped record for one image entry; the screens load its imgUrl, and being Serializable lets
 * a list of these be saved into a Bundle.
 */
package cute.animal.wallpapers.responses

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class DpItem(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String,
        @SerializedName("imgUrl") val imgUrl: String,
        @SerializedName("status") val status: Int
) : Serializable
