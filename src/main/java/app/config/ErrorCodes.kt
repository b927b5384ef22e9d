package app.config

/**
 * Error codes the app reports with its own appError events (error_code).
 */
object ErrorCodes {
    /** The CMS content site (release versions, What's On content) could not be read. */
    const val callaroWebsite = "callaro_website"
}
