package au.com.belsato.crma.rewards.redesign.base

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * A binding's inflate function, as passed to the binding fragments (`XBinding::inflate`).
 */
typealias InflateView<VB> = (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> VB
