/*
 * Stand-in for the Kotlin helper of com.google.firebase:firebase-dynamic-links-ktx, which the
 * registry does not serve; the served firebase-dynamic-links does the work.
 */
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
