/*
 * Builds a title-less dialog whose body is a vertical column: the caller's view first, then one
 * button, then an optional second one, each button wired to its own listener.
 */
package com.telbenex.launcher.theme.base.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A guide: the given content view above one or two buttons.
 */
public class GuideDialog extends Dialog {
    public GuideDialog(Context context) {
        super(context);
        // The no-title feature has to be requested before any content is set, so it is done here,
        // ahead of the setContentView call in setContent.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * secondButtonText -1 leaves the second button out.
     */
    public void setContent(View content, int buttonText, int secondButtonText,
            View.OnClickListener listener, View.OnClickListener secondListener) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(content);
        addButton(layout, buttonText, listener);
        // The button texts are string resource ids, so -1 marks "no second button"; any other
        // value adds a second button with that resource as its text.
        if (secondButtonText != -1) {
            addButton(layout, secondButtonText, secondListener);
        }
        // Each call builds a fresh layout and replaces whatever content the dialog had before.
        setContentView(layout);
    }

    private void addButton(LinearLayout layout, int text, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        layout.addView(button);
    }
}
