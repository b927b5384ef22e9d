package au.com.belsato.crma.databinding;

import a5.a_2;
import a5.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

/**
 * Holds the views of reset_flow_finally_fragment. Each is required, so a missing one stops bind.
 */
public final class ResetFlowFinallyFragmentBinding implements a_2 {
    private final LinearLayout rootView;

    public final TextView bodyText;

    public final CrownToolbarView toolbar;

    public final TextView headerText;

    public final TextView subtitleText;

    /**
     * headerText, subtitleText and bodyText are all TextView. Passing them out of this order
     * compiles but swaps their texts.
     */
    private ResetFlowFinallyFragmentBinding(LinearLayout rootView, TextView headerText,
            TextView subtitleText, TextView bodyText, CrownToolbarView toolbar) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout a() {
        return rootView;
    }

    public static ResetFlowFinallyFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResetFlowFinallyFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // Inflating unattached keeps the layout root as the value passed to bind. parent must be
        // non-null when attachToRoot is true.
        View root = inflater.inflate(R.layout.reset_flow_finally_fragment, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResetFlowFinallyFragmentBinding bind(View rootView) {
        // Each ID is stored before its lookup so a missing view can be reported by name.
        int id;
        // Only the first missing view, in this order, ends up in the exception message.
        missingId: {
            id = R.ViewIds.resetFinallyHeaderText;
            TextView headerText = b_2.a(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.ViewIds.resetFinallySubtitle;
            TextView subtitleText = b_2.a(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.ViewIds.resetFinallyText;
            TextView bodyText = b_2.a(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.ViewIds.resetFinallyToolbar;
            CrownToolbarView toolbar = b_2.a(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or the cast throws ClassCastException.
            return new ResetFlowFinallyFragmentBinding((LinearLayout) rootView, headerText,
                    subtitleText, bodyText, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
