/*
 * Binds the view_wallet_item_buttons layout, a ConstraintLayout root with five required Buttons
 * for deposit, limits, purchase, transaction and withdraw. bind looks them up in that order
 * through nested null checks and constructs the binding only when all five are present. Otherwise
 * it throws a NullPointerException naming the first missing ID. Both inflate overloads finish in
 * bind, so they fail the same way.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class ViewWalletItemButtonsBinding implements ViewBinding {
    /**
     * Field names mix styles: four keep the underscore IDs as written, while the purchase field is
     * camel-cased from R.id.button_purchase.
     */
    public final Button button_deposit;
    public final Button button_limits;
    public final Button buttonPurchase;
    public final Button button_transaction;
    public final Button button_withdraw;
    private final ConstraintLayout rootView;

    /**
     * Arguments follow the lookup order in bind, which is also the order the fields are assigned.
     */
    private ViewWalletItemButtonsBinding(ConstraintLayout constraintLayout, Button depositButton, Button limitsButton, Button purchaseButton, Button transactionButton, Button withdrawButton) {
        this.rootView = constraintLayout;
        this.button_deposit = depositButton;
        this.button_limits = limitsButton;
        this.buttonPurchase = purchaseButton;
        this.button_transaction = transactionButton;
        this.button_withdraw = withdrawButton;
    }

    /**
     * Example: if limits and withdraw are both absent, deposit is found and the limits lookup
     * fails. The thrown message names button_limits, and withdraw is never searched.
     */
    public static ViewWalletItemButtonsBinding bind(View view) {
        // Each lookup overwrites id first, so the exception names the earliest missing button in
        // this order.
        int id = R.id.button_deposit;
        Button depositButton = (Button) ViewFinder.findChildViewById(view, id);
        if (depositButton != null) {
            id = R.id.button_limits;
            Button limitsButton = (Button) ViewFinder.findChildViewById(view, id);
            if (limitsButton != null) {
                id = R.id.button_purchase;
                Button purchaseButton = (Button) ViewFinder.findChildViewById(view, id);
                if (purchaseButton != null) {
                    id = R.id.button_transaction;
                    Button transactionButton = (Button) ViewFinder.findChildViewById(view, id);
                    if (transactionButton != null) {
                        id = R.id.button_withdraw;
                        Button withdrawButton = (Button) ViewFinder.findChildViewById(view, id);
                        if (withdrawButton != null) {
                            // The cast to ConstraintLayout happens after all lookups, so a wrong
                            // root type gives ClassCastException, not the missing-ID message.
                            return new ViewWalletItemButtonsBinding((ConstraintLayout) view, depositButton, limitsButton, purchaseButton, transactionButton, withdrawButton);
                        }
                    }
                }
            }
        }
        // getResourceName resolves id, the ID that failed, for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewWalletItemButtonsBinding inflate(LayoutInflater layoutInflater) {
        // Passing no parent returns a detached root.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewWalletItemButtonsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false returns the buttons layout root itself; a true attachToParent requires a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_wallet_item_buttons, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
