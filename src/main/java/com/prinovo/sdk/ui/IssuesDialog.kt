/*
 * Builds a dialog from au10_issues_dialog and shows it at once, with the caller's view placed in
 * the issue container and the title and icon background tinted with Au10Theme.failColor. Because
 * the dialog is not cancelable, back presses and outside touches leave it open, and the close text
 * is the only way out.
 */
package com.prinovo.sdk.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Dialog that lists the issues found, with a close button.
 */
class IssuesDialog {

    fun showIssuesDialog(context: Context, issuesView: View) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.au10_issues_dialog)
        val window = dialog.window
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btnClose = dialog.findViewById<TextView>(R.id.txtClose)
        val tTitle = dialog.findViewById<TextView>(R.id.issue_title)
        tTitle.setTextColor(Au10Theme.failColor)
        tTitle.text = context.resources.getString(R.string.au10_issues_found) + ":"
        val iBg = dialog.findViewById<ImageView>(R.id.issue_icon_bg)
        iBg.drawable.setTint(Au10Theme.failColor)

        val issuesContainer = dialog.findViewById<LinearLayout>(R.id.issueContainer)
        // issuesView must not already have a parent, or addView throws IllegalStateException.
        issuesContainer.addView(issuesView)

        btnClose.setOnClickListener { v -> dismissDialog(dialog, v) }

        dialog.show()
    }

    private fun dismissDialog(dialog: Dialog, view: View) {
        dialog.dismiss()
    }
}
