/*
 * Builds a one-button message dialog in a chain. builder inflates dialog_my, keeps its views in
 * fields and wraps it in a Dialog; the setters fill those views and return this; show displays the
 * Dialog. The button runs the caller's listener and then dismisses.
 */
package com.caldedex.apps.UI.View;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldedex.apps.R;

/**
 * A message dialog built in a chain: builder() first, then the setters, show() last. The icon and
 * the title stay hidden unless they are set.
 */
public class MyDialog {
    private Context context;
    private Dialog dialog;
    private ImageView iv_icon;
    private TextView tv_title;
    private TextView tv_msg;
    private TextView tv_positive;

    public MyDialog(Context context) {
        this.context = context;
    }

    /**
     * Must come first: it creates the views and the Dialog that every setter and show use, so a
     * setter called before it meets null fields.
     */
    public MyDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_my, null);
        iv_icon = view.findViewById(R.id.iv_icon);
        tv_title = view.findViewById(R.id.tv_title);
        tv_msg = view.findViewById(R.id.tv_msg);
        tv_positive = view.findViewById(R.id.tv_positive);
        dialog = new Dialog(context);
        // The title feature is dropped before setContentView, since Android accepts window
        // features only before content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return this;
    }

    public MyDialog setIcon(Drawable icon) {
        iv_icon.setImageDrawable(icon);
        iv_icon.setVisibility(View.VISIBLE);
        return this;
    }

    public MyDialog setTitle(String title) {
        tv_title.setText(title);
        tv_title.setVisibility(View.VISIBLE);
        return this;
    }

    public MyDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    /**
     * color is a colour resource id resolved through the resources; the colour is set, then the
     * text through setMsg.
     */
    public MyDialog setMsg(String msg, int color) {
        tv_msg.setTextColor(context.getResources().getColor(color));
        return setMsg(msg);
    }

    /**
     * A tap on the button runs the listener, then dismisses the dialog.
     */
    public MyDialog setPositiveButton(String text, int color, final View.OnClickListener listener) {
        tv_positive.setText(text);
        tv_positive.setTextColor(context.getResources().getColor(color));
        tv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it acts while the dialog is still open.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * With false, the back key no longer closes the dialog, leaving the button as the way out.
     */
    public MyDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
