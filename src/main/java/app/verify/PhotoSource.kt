package app.verify

/**
 * The captured ID and selfie images as Base64 JPEG text: full size for the verification, the
 * compressed ones for the profile images. The back of the ID may be missing.
 */
interface PhotoSource {
    val frontImage: String
    val backImage: String?
    val selfieImage: String
    val compressedFrontImage: String
    val compressedBackImage: String?
    val compressedSelfieImage: String
}
