package com.caldedex.apps.UI.View;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The layout manager of the snapping pickers.
 */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        super(context);
    }
}
