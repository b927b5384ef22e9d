/*
 * Names three build variants, each with a title; Gson reads them from "development", "uat" and
 * "production".
 */
package au.com.belsato.crma.data.api.models

import com.google.gson.annotations.SerializedName

enum class BuildEnvironment(@SerializedName("title") val title: String){
    @SerializedName("development")
    development ("debug"),
    @SerializedName("uat")
    uat ("uat"),
    @SerializedName("production")
    production ("production")
}
