/*
 * Gson-mapped record for one app entry; @SerializedName ties each field to its JSON key and @Keep
 * stops code shrinking from removing or renaming it.
 */
package cute.animal.wallpapers.responses

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class AppItem(
        @SerializedName("name") val name: String,
        @SerializedName("package") val packageName: String,
        @SerializedName("imgUrl") val imgUrl: String,
        @SerializedName("status") val status: Int
) : Serializable
