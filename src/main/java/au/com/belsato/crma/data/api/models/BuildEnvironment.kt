package au.com.belsato.crma.data.api.models

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each constant has a serialized name and a separate title; for development the title is "debug",
 * not the constant's name.
 */
enum class BuildEnvironment(@c_2("title") val title: String){
    @c_2("development")
    development ("debug"),
    @c_2("uat")
    uat ("uat"),
    @c_2("production")
    production ("production")
}
