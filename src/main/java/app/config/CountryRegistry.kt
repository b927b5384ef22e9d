package app.config

import app.remoteconfig.RemoteConfigAmlObject
import countries.CountryProvider
import java.util.Locale

/**
 * The countries of the country and phone-code pickers, built from the platform's ISO country
 * list with English names and the ITU calling codes below. [getItems] lists the suggested
 * countries first (the AML config's default suggestions, Australia first), then an
 * "Other countries" label, then every other country by name. Lookups take an alpha-3 code.
 */
object CountryRegistry : ConfigStore, CountryProvider {

    private const val SECTION_SUGGESTED = 0
    private const val SECTION_OTHER = 1
    private const val OTHER_COUNTRIES = "Other countries"

    /** Every country, ordered by name. */
    val countries: List<CountryItem> by lazy {
        Locale.getISOCountries().mapNotNull { iso2 ->
            val dialCode = CALLING_CODES[iso2] ?: return@mapNotNull null
            val locale = Locale("", iso2)
            CountryItem(locale.getDisplayCountry(Locale.ENGLISH), locale.isO3Country, "+$dialCode", iso2)
        }.sortedBy { it.name }
    }

    private val suggested: List<CountryItem> by lazy {
        RemoteConfigAmlObject.createDefault().suggestedCountries.mapNotNull { findByIso3(it) }
    }

    private val others: List<CountryItem> by lazy { countries.filterNot { it in suggested } }

    @get:JvmName("itemsValue") private val items: List<CountryItem> by lazy {
        suggested + CountryItem(OTHER_COUNTRIES, "", "", "") + others
    }

    val instance: CountryRegistry get() = this

    val provider: ConfigStore get() = this

    override fun getItems(): List<CountryItem> = items

    /** The suggested countries under 0 and all others under 1. */
    override fun getProperties(): Map<Int, List<CountryItem>> =
        mapOf(SECTION_SUGGESTED to suggested, SECTION_OTHER to others)

    override fun findEntry(id: String?): CountryItem? = findByIso3(id)

    fun findByIso3(code: String?): CountryItem? =
        code?.let { countries.firstOrNull { item -> item.code.equals(it, ignoreCase = true) } }

    fun find(code: String?): CountryItem? = findByIso3(code)

    fun findCountry(code: String?): CountryItem? = findByIso3(code)

    fun findCountryName(code: String?): String? = findByIso3(code)?.name

    fun findIso3ByName(name: String?): String? = findByName(name)?.code

    /** The country's name for a value given as its name or code; null when none matches. */
    fun normalize(value: String?): String? = (findByName(value) ?: findByIso3(value))?.name

    /** The alpha-3 code for a value given as its name or code; the value itself when none matches. */
    fun resolve(value: String?): String? = (findByName(value) ?: findByIso3(value))?.code ?: value

    private fun findByName(name: String?): CountryItem? =
        name?.let { countries.firstOrNull { item -> item.name.equals(it.trim(), ignoreCase = true) } }

    /** ITU-T E.164 country calling codes by ISO 3166 alpha-2 code. */
    private val CALLING_CODES: Map<String, String> by lazy {
        ("AD376 AE971 AF93 AG1 AI1 AL355 AM374 AO244 AR54 AS1 AT43 AU61 AW297 AX358 AZ994 " +
            "BA387 BB1 BD880 BE32 BF226 BG359 BH973 BI257 BJ229 BL590 BM1 BN673 BO591 BQ599 " +
            "BR55 BS1 BT975 BW267 BY375 BZ501 CA1 CC61 CD243 CF236 CG242 CH41 CI225 CK682 CL56 " +
            "CM237 CN86 CO57 CR506 CU53 CV238 CW599 CX61 CY357 CZ420 DE49 DJ253 DK45 DM1 DO1 " +
            "DZ213 EC593 EE372 EG20 EH212 ER291 ES34 ET251 FI358 FJ679 FK500 FM691 FO298 FR33 " +
            "GA241 GB44 GD1 GE995 GF594 GG44 GH233 GI350 GL299 GM220 GN224 GP590 GQ240 GR30 " +
            "GT502 GU1 GW245 GY592 HK852 HN504 HR385 HT509 HU36 ID62 IE353 IL972 IM44 IN91 " +
            "IO246 IQ964 IR98 IS354 IT39 JE44 JM1 JO962 JP81 KE254 KG996 KH855 KI686 KM269 " +
            "KN1 KP850 KR82 KW965 KY1 KZ7 LA856 LB961 LC1 LI423 LK94 LR231 LS266 LT370 LU352 " +
            "LV371 LY218 MA212 MC377 MD373 ME382 MF590 MG261 MH692 MK389 ML223 MM95 MN976 " +
            "MO853 MP1 MQ596 MR222 MS1 MT356 MU230 MV960 MW265 MX52 MY60 MZ258 NA264 NC687 " +
            "NE227 NF672 NG234 NI505 NL31 NO47 NP977 NR674 NU683 NZ64 OM968 PA507 PE51 PF689 " +
            "PG675 PH63 PK92 PL48 PM508 PN64 PR1 PS970 PT351 PW680 PY595 QA974 RE262 RO40 " +
            "RS381 RU7 RW250 SA966 SB677 SC248 SD249 SE46 SG65 SH290 SI386 SJ47 SK421 SL232 " +
            "SM378 SN221 SO252 SR597 SS211 ST239 SV503 SX1 SY963 SZ268 TC1 TD235 TG228 TH66 " +
            "TJ992 TK690 TL670 TM993 TN216 TO676 TR90 TT1 TV688 TW886 TZ255 UA380 UG256 US1 " +
            "UY598 UZ998 VA39 VC1 VE58 VG1 VI1 VN84 VU678 WF681 WS685 YE967 YT262 ZA27 ZM260 " +
            "ZW263")
            .split(" ")
            .associate { it.substring(0, 2) to it.substring(2) }
    }
}
