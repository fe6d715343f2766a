package com.telbenex.launcher.theme.base;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import java.util.List;

/**
 * One preview image shown full size over the detail screen.
 */
class ThemePreviewView extends ImageView {

    ThemePreviewView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /**
     * Shows list.get(index), a drawable id.
     */
    void setData(int index, List list) {
        setImageResource((Integer) list.get(index));
    }

    void setImageClickLinstener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
