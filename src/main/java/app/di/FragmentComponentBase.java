package app.di;

import ti.a_2;

/**
 * Marker base combining fragment-level interfaces; it declares no members of its own.
 */
public abstract class FragmentComponentBase implements ni.d_2, ri.d_2.b_2, a_2 {
}
