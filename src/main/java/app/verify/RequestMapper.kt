package app.verify

import app.images.PatronProfile

/**
 * Builds the create-profile body of a sign-up from the details collected.
 */
interface RequestMapper {
    operator fun invoke(): PatronProfile
}
