package buttons

import android.widget.Button

/**
 * Wraps the button of a buttons view whose label carries a span (see ButtonsStateView).
 */
class SpanButtonHandler(val button: Button)
