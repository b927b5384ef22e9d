/*
 * Describes one backend target as a pair of server environment and venue location, both read from
 * JSON through Gson's @SerializedName mappings. Every connection detail comes from that pair
 * through exhaustive when branches. The resource name and base URL depend on both fields, while
 * the keys, secrets, app key and app secret depend on the environment alone. Credential strings
 * are held packed and decoded by PackedStringDecoder on each read. The build type from
 * AppEnvironment decides whether display names start with "Acme" and whether getEnvironments
 * offers only the production pairs or every pair.
 */
package au.com.belsato.crma.data.api.models

import com.google.gson.annotations.SerializedName
import app.util.capitalizeFirst
import au.com.belsato.crma.utility.PackedStringDecoder
import environment.AppEnvironment

/**
 * Both fields are var, so a caller can retarget an instance; every derived getter reads the
 * current pair, so nothing derived goes stale.
 */
class PropertyEnvironment(
    @SerializedName("environment")
    var environment: Environment,

    @SerializedName("location")
    var location: Location
) {
    /**
     * Eight server environments. Two JSON names differ from the constant names: "new_we" maps to
     * stg_we and "uat_we" to tst_we, and Gson writes them back the same way.
     */
    enum class Environment {
        //WE QA
        @SerializedName("new_we")
        stg_we,

        @SerializedName("uat_we")
        tst_we,

        //CR QA
        @SerializedName("cr_mock")
        cr_mock,

        @SerializedName("integration")
        integration,


        //CR PREPROD (+Staging)
        @SerializedName("staging")
        staging,

        @SerializedName("oldPreProd")
        oldPreProd,

        @SerializedName("preProd")
        preProd,

        //PRODUCTION
        @SerializedName("production")
        production;


        /**
         * Supplies the display-name prefix outside production builds; the when has no else, so
         * adding a constant will not compile until it gets a label here.
         */
        fun getLabel(): String {
            return when(this) {
                stg_we -> {"STG WE"}
                tst_we -> {"TST WE"}
                cr_mock -> {"CR Mock"}
                integration -> {"CR Integration"}
                staging -> {"CR Staging"}
                oldPreProd -> {"Old PreProd"}
                preProd -> {"CR PreProd"}
                production -> {"Production"}
            }
        }
    }

    enum class Location {
        @SerializedName("melbourne")
        melbourne,

        @SerializedName("perth")
        perth,

        @SerializedName("sydney")
        sydney,
        unknown;

        /**
         * Puts "Acme" before the display name, giving strings such as "Acme Melbourne" that
         * fromName can map back to the constant.
         */
        fun getFullName(): String {
            return "Acme ${getDisplayName()}"
        }

        /**
         * Derived from the enum name through capitalizeFirst, so renaming a constant changes both
         * the text shown and what fromName accepts.
         */
        fun getDisplayName(): String {
            return name.capitalizeFirst()
        }

        val isSydney: Boolean
            get() = this == sydney

        /**
         * A Kotlin property called fullName would compile to a JVM getter named getFullName(),
         * which clashes with the function above; the JvmName gives the getter its own signature,
         * and displayNameValue does the same below.
         */
        @get:JvmName("fullNameValue")
        val fullName: String
            get() = getFullName()

        @get:JvmName("displayNameValue")
        val displayName: String
            get() = getDisplayName()

        companion object Factory {
            /** The location a home property title names (see fromRewardTitle). */
            fun fromValue(value: String): Location = fromRewardTitle(value)

            /**
             * The location with this full name ("Acme Melbourne"), display name or enum name, in
             * any case; otherwise the one the name mentions (see fromRewardTitle).
             */
            fun fromName(name: String): Location =
                values().firstOrNull {
                    // Exact, case-insensitive matches are tried first, with unknown skipped. For
                    // example, "PERTH" hits perth's enum name. Text with no exact hit, such as
                    // "Rewards at Perth", falls through to substring matching and also gives
                    // perth.
                    it != unknown && (it.getFullName().equals(name, true) || it.getDisplayName().equals(name, true) || it.name.equals(name, true))
                } ?: fromRewardTitle(name)

            // The checks run in order, so a title that contains both "perth" and "sydney" yields
            // perth. An empty title, or one naming no venue, yields unknown. Any word that merely
            // contains a city name also counts as a match.
            fun fromRewardTitle(rewardTitle: String): Location {
                return when {
                    rewardTitle.contains("melbourne", ignoreCase = true) -> {
                        melbourne
                    }

                    rewardTitle.contains("perth", ignoreCase = true) -> {
                        perth
                    }

                    rewardTitle.contains("sydney", ignoreCase = true) -> {
                        sydney
                    }

                    else -> unknown
                }
            }
        }
    }
    /**
     * Each key and secret is a computed property, so the packed input is decoded again on every
     * read rather than once.
     */
    private val productionKey: String get() = PackedStringDecoder.unobfuscate("-4372528881840624678 -967254050371941571 -1894771783422955761")
    private val stagingKey: String get() = PackedStringDecoder.unobfuscate("1953849366818617106 -8095296775261849255 6210034888769333543")
    private val testKey: String get() = PackedStringDecoder.unobfuscate("4425668882292343705 8398623562891081766 1129427073567829633")

    /**
     * liveSecret serves the staging environments and production alike, as chosen in getSecret.
     */
    private val liveSecret: String get() = PackedStringDecoder.unobfuscate("9101038546537714120 -1117003242922771286 1113100852169997122 -6260516957773707985 8138352772391498254")
    private val testSecret: String get() = PackedStringDecoder.unobfuscate("-4905178487842455287 3937570398529133350 -5003549071364043892 -5954874244991859812 -6550190991694291043")



    /**
     * Rebuilt on every read: each of the eight environments paired with the three named locations,
     * giving 24 entries in declaration order, none with unknown.
     */
    private val allEnvironments: List<PropertyEnvironment>
        get() = listOf(
            //WE staging
            PropertyEnvironment(
                environment = Environment.stg_we,
                location = Location.melbourne
            ),
            PropertyEnvironment(
                environment = Environment.stg_we,
                location = Location.perth
            ),
            PropertyEnvironment(
                environment = Environment.stg_we,
                location = Location.sydney
            ),
            //WE test
            PropertyEnvironment(
                environment = Environment.tst_we,
                location = Location.melbourne
            ),
            PropertyEnvironment(
                environment = Environment.tst_we,
                location = Location.perth
            ),
            PropertyEnvironment(
                environment = Environment.tst_we,
                location = Location.sydney
            ),
            //CR QA
            PropertyEnvironment(
                environment = Environment.cr_mock,
                location = Location.melbourne
            ),
            PropertyEnvironment(
                environment = Environment.cr_mock,
                location = Location.perth
            ),
            PropertyEnvironment(
                environment = Environment.cr_mock,
                location = Location.sydney
            ),
            //CR INTEGRATION
            PropertyEnvironment(
                environment = Environment.integration,
                location = Location.melbourne
            ),
            PropertyEnvironment(
                environment = Environment.integration,
                location = Location.perth
            ),
            PropertyEnvironment(
                environment = Environment.integration,
                location = Location.sydney
            ),
            //CR PREPROD (+Staging)
            PropertyEnvironment(
                environment = Environment.staging,
                location = Location.melbourne
            ),
            PropertyEnvironment(
                environment = Environment.staging,
                location = Location.perth
            ),
            PropertyEnvironment(
                environment = Environment.staging,
                location = Location.sydney
            ),
            PropertyEnvironment(
                environment = Environment.oldPreProd,
                location = Location.melbourne
            ),
            PropertyEnvironment(
                environment = Environment.oldPreProd,
                location = Location.perth
            ),
            PropertyEnvironment(
                environment = Environment.oldPreProd,
                location = Location.sydney
            ),
            //CR PREPROD
            PropertyEnvironment(
                environment = Environment.preProd,
                location = Location.melbourne
            ),
            PropertyEnvironment(
                environment = Environment.preProd,
                location = Location.perth
            ),
            PropertyEnvironment(
                environment = Environment.preProd,
                location = Location.sydney
            ),
            //PRODUCTION
            PropertyEnvironment(
                environment = Environment.production,
                location = Location.melbourne
            ),
            PropertyEnvironment(
                environment = Environment.production,
                location = Location.perth
            ),
            PropertyEnvironment(
                environment = Environment.production,
                location = Location.sydney
            )
        )
    /**
     * The three production pairs, returned by getEnvironments in production builds.
     */
    private val productionEnvironments: List<PropertyEnvironment>
        get() = listOf(
            PropertyEnvironment(
                environment = Environment.production,
                location = Location.melbourne
            ),
            PropertyEnvironment(
                environment = Environment.production,
                location = Location.perth
            ),
            PropertyEnvironment(
                environment = Environment.production,
                location = Location.sydney
            )
        )

    /**
     * Builds names of the form crma-<tier>-<city>-v1, with WE and CR environments sharing a tier.
     * cr_mock and tst_we give test, stg_we and staging give stg, and oldPreProd and preProd give
     * pre. For example, integration at perth gives crma-int-perth-v1. The result is null only for
     * the unknown location.
     */
    fun getResourceName(): String? {
        return when(environment) {
            Environment.cr_mock,
            Environment.tst_we -> {
                when(location) {
                    Location.melbourne -> { "crma-test-melbourne-v1" }

                    Location.perth -> { "crma-test-perth-v1" }

                    Location.sydney -> { "crma-test-sydney-v1" }

                    else -> null
                }
            }
            Environment.integration -> {
                when(location) {
                    Location.melbourne -> { "crma-int-melbourne-v1" }

                    Location.perth -> { "crma-int-perth-v1" }

                    Location.sydney -> { "crma-int-sydney-v1" }

                    else -> null
                }
            }
            Environment.stg_we,
            Environment.staging -> {
                when(location) {
                    Location.melbourne -> { "crma-stg-melbourne-v1" }

                    Location.perth -> { "crma-stg-perth-v1" }

                    Location.sydney -> { "crma-stg-sydney-v1" }

                    else -> null
                }
            }
            Environment.oldPreProd,
            Environment.preProd -> {
                when(location) {
                    Location.melbourne -> { "crma-pre-melbourne-v1" }

                    Location.perth -> { "crma-pre-perth-v1" }

                    Location.sydney -> { "crma-pre-sydney-v1" }

                    else -> null
                }
            }
            Environment.production ->  {
                when(location) {
                    Location.melbourne -> { "crma-prd-melbourne-v1" }

                    Location.perth -> { "crma-prd-perth-v1" }

                    Location.sydney -> { "crma-prd-sydney-v1" }

                    else -> null
                }
            }
        }
    }
    /**
     * Three key groups: the test key for five environments, the staging key for stg_we and
     * staging, and the production key for production alone; the location plays no part.
     */
    fun getKey(): String {
        return when (environment) {
            Environment.tst_we,
            Environment.cr_mock,
            Environment.integration,
            Environment.oldPreProd,
            Environment.preProd -> {
                testKey
            }

            Environment.stg_we,
            Environment.staging -> {
                stagingKey
            }

            Environment.production -> {
                productionKey
            }

        }

    }

    /**
     * Unlike getKey, the staging environments share liveSecret with production, so only two
     * secrets exist.
     */
    fun getSecret(): String {
        return when (environment) {
            Environment.tst_we,
            Environment.cr_mock,
            Environment.integration,
            Environment.oldPreProd,
            Environment.preProd -> {
                testSecret
            }

            Environment.stg_we,
            Environment.staging,
            Environment.production -> {
                liveSecret
            }
        }
    }

    /**
     * Switches on location first, then environment, grouping tiers the same way as
     * getResourceName. For example, perth with stg_we lands in the perth staging branch. Sydney is
     * delegated to getSydneyBaseUrl, and unknown yields an empty string rather than the null that
     * getResourceName gives.
     */
    fun getBaseUrl(): String {
       return when(location) {
           Location.melbourne -> {
               when (environment) {
                   Environment.tst_we,
                   Environment.cr_mock,
                   Environment.integration -> {
                       "https://venue-a-test.example/"
                   }

                   Environment.stg_we,
                   Environment.staging -> {
                       "https://venue-a-staging.example/"
                   }

                   Environment.oldPreProd,
                   Environment.preProd -> {
                       "https://venue-a-preprod.example/"
                   }

                   Environment.production -> {
                       "https://venue-a.example/"
                   }

               }
           }


           Location.perth -> {
               when(environment) {
                   Environment.cr_mock,
                   Environment.tst_we,
                   Environment.integration -> { "https://venue-b-test.example/" }

                   Environment.stg_we,
                   Environment.staging -> { "https://venue-b-staging.example/" }

                   Environment.oldPreProd,
                   Environment.preProd -> { "https://venue-b-preprod.example/" }

                   Environment.production -> {  "https://venue-b.example/" }
               }
           }


           Location.sydney -> {
               getSydneyBaseUrl()
           }

           else -> ""

       }
    }

    /**
     * Depends only on the environment. tst_we and stg_we share one branch, and staging and
     * oldPreProd pass identical packed input, so both decode to the same app key.
     */
    fun getAppKey(): String {
        return when(environment) {
            Environment.tst_we,
            Environment.stg_we -> PackedStringDecoder.unobfuscate("-7437558248451276562 -2743298609509008974 -1423272995464522445 3920389399492085150 -2512915604725039452 5265731014147142684 6634856242560995683 969348379482821313")
            Environment.integration -> PackedStringDecoder.unobfuscate("-2494431179756177335 -5182087342038173231 3288654106556869477 420708458553032366 -3825770940979926599 -8596638414763740218 4109264362127056396 2817250943050941006 6347792165327290751")
            Environment.staging -> PackedStringDecoder.unobfuscate("5364001420739951862 -5394626190107788406 -200342273507606177 3538203993838629807 -2690850018391564948 -7754853485683971530 -7011988270901204423 4338596501716080856")
            Environment.oldPreProd -> PackedStringDecoder.unobfuscate("5364001420739951862 -5394626190107788406 -200342273507606177 3538203993838629807 -2690850018391564948 -7754853485683971530 -7011988270901204423 4338596501716080856")
            Environment.preProd -> PackedStringDecoder.unobfuscate("7800092006612212487 -5444042350210099165 -3231140832536016431 1451110194078845847 -793539851392611741 7248453396336864150 -5778671162788888868 8234735852388449927 8135308370261546941")
            Environment.production -> PackedStringDecoder.unobfuscate("644570292491006407 7977465559550575912 1337730130543713831 4116690466801272752 -4308183440559363552 -6152879527824390387 1787267250914778907 -7068966438050494424")
            Environment.cr_mock -> PackedStringDecoder.unobfuscate("-224057536705810334 8936354967592853135 587056637284170251 -8014020611815372012 -6118718377754794631 1491514557588170407 5546586770741826046")
        }
    }

    /**
     * Uses the same grouping as getAppKey: tst_we and stg_we share a branch, and staging and
     * oldPreProd pass identical input, so their app secrets match.
     */
    fun getAppSecret(): String {
        return when(environment) {
            Environment.tst_we,
            Environment.stg_we -> PackedStringDecoder.unobfuscate("6553791714907767684 868927476797122957 7829804088759060350 4978525569262613022 -3519159711193717060")
            Environment.integration -> PackedStringDecoder.unobfuscate("-8530638490229220854 -5795383734761972653 -3611483549208293531 -305906326409701792 6834675670732351052")
            Environment.staging -> PackedStringDecoder.unobfuscate("1925851346577533620 4888974819861646825 -7553847583068218651 8263437509825462425 4945313251259610771")
            Environment.oldPreProd -> PackedStringDecoder.unobfuscate("1925851346577533620 4888974819861646825 -7553847583068218651 8263437509825462425 4945313251259610771")
            Environment.preProd -> PackedStringDecoder.unobfuscate("3474568438798981649 8789728499181525208 4310841625163237209 1514432172057154769 8267995160251442930")
            Environment.production -> PackedStringDecoder.unobfuscate("-1828718101688481648 1954366371794497521 -9150297723824385593 9212403766343659161 -7921543352357233925")
            Environment.cr_mock -> PackedStringDecoder.unobfuscate("-1064026669077912917 2984613439838150559 5620110767586187078 3947812006717631346 4772101437717729700")
        }
    }

    /**
     * Ignores location, so calling it on a melbourne or perth instance still returns the URL that
     * a sydney instance would get from getBaseUrl for the same tier.
     */
    fun getSydneyBaseUrl(): String {
        return when (environment) {

            Environment.cr_mock,
            Environment.tst_we,
            Environment.integration -> {
                "https://venue-c-test.example/"
            }

            Environment.stg_we,
            Environment.staging -> {
                "https://venue-c-staging.example/"
            }

            Environment.oldPreProd,
            Environment.preProd -> {
                "https://venue-c-preprod.example/"
            }

            Environment.production -> {
                "https://venue-c.example/"
            }
        }
    }

    /**
     * The prefix follows the build, not the environment field. In production builds every pair
     * reads "Acme" plus the location, so pairs that differ only in environment look the same. In
     * other builds, for example, preProd at perth gives "CR PreProd" followed by perth's display
     * name.
     */
    fun getDisplayName(): String {
        val prefix = if (AppEnvironment.instance.getBuildEnvironment().getEnvironment() == BuildEnvironment.production) { "Acme" } else environment.getLabel()
        return "$prefix ${location.getDisplayName()}"
    }

    /** The property's venue: its location. */
    fun venue(): Location = location

    /**
     * Ignores this instance's own fields: a production build gets the 3 production pairs, any
     * other build gets all 24.
     */
    fun getEnvironments(): List<PropertyEnvironment> {
        return if(AppEnvironment.instance.getBuildEnvironment().getEnvironment() == BuildEnvironment.production) productionEnvironments else allEnvironments
    }
}
