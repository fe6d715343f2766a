/*
 * Builds a titleless vertical dialog with the update message and one button; the dialog is its own
 * click listener and passes the click on to an UpdateLauncherListener set after construction.
 */
package com.telbenex.launcher.theme.base.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbenex.launcher.theme.base.R;
import com.telbenex.launcher.theme.base.ThemeBaseActivity;

/**
 * Says that this theme needs a newer launcher; its button asks the listener to get it.
 */
public class BigThemeUpdateDialog extends Dialog implements View.OnClickListener {
    private UpdateLauncherListener listener;

    public BigThemeUpdateDialog(Context context) {
        super(context);
        // Called before setContentView, as the framework requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = ThemeBaseActivity.dpToPx(context, 16);
        layout.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(context);
        message.setText(R.string.big_theme_update_msg);
        layout.addView(message);
        Button update = new Button(context);
        update.setText(R.string.theme_detail_btn_update);
        update.setOnClickListener(this);
        layout.addView(update);
        setContentView(layout);
    }

    /**
     * May be called any time before the click; the latest listener wins.
     */
    public void setListener(UpdateLauncherListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismisses before calling out, so with a null listener the click only closes the dialog.
        dismiss();
        if (listener != null) {
            listener.onApplyToLauncherClick();
        }
    }
}
