/*
 * Maps each of five named configuration entries to a string, decoded by PackedStringDecoder from a
 * packed list of numbers each time key is read. The public key forwards to the private rawKey. Its
 * when covers every constant, so it needs no else branch and a new constant will not compile
 * without a value.
 */
package au.com.belsato.crma.data.api.models

import au.com.belsato.crma.utility.PackedStringDecoder

enum class PropertySalesforce {
    mc_application_id, marketing_cloud_url, mc_access_token, mid, fcm_sender_id;

    val key: String
        get() {
            return rawKey
        }

    /**
     * Nothing is cached, so every read of key decodes its packed input again.
     */
    private val rawKey: String
        get() {
            return when(this) {
                mc_application_id -> PackedStringDecoder.unobfuscate("-3990351209240441429 6165149559301721115 -1426496555446487429 1250863595141402679 -3437560213884500600 -4261570121053631034")
                marketing_cloud_url -> PackedStringDecoder.unobfuscate("-1756236453791333217 -4854284490385228487 -5865141713449934823 -8435028785199917445 2281328426694246847 -73801962474196896 -9060336840926167238 -5375914913780963088 -8733173242130790180 -8575627828554891823")
                mc_access_token -> PackedStringDecoder.unobfuscate("-6957546243268095873 -591165905836893157 6114095910630079148 -1810528293480075642")
                mid -> PackedStringDecoder.unobfuscate("7965570729336636105 6123430791842640413")
                fcm_sender_id -> PackedStringDecoder.unobfuscate("-2680198587941794178 469879039428390778 3783742147886218814")
            }
        }
}
