/*
 * Runs an identity verification form: the user types a name and phone and picks a role from a
 * picker dialog, then submits. onCreate binds the views and routes the back arrow, the submit
 * button and the role row to onClick. The role row builds a two-entry list and calls initScroll,
 * whose snapping RecyclerView records the centred entry in textState. Confirming writes that
 * entry, or the first entry if nothing was scrolled, into the target TextView. Submitting only
 * checks the inputs and shows a confirmation dialog; the entered values are not passed anywhere by
 * this code.
 */
package com.caldedex.apps.UI.Main.Home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.caldedex.apps.Adapter.SelectAdapter;
import com.caldedex.apps.R;
import com.caldedex.apps.UI.Basic.BasicActivity;
import com.caldedex.apps.UI.View.CenterLayoutManager;
import com.caldedex.apps.UI.View.MyDialog;
import com.caldedex.apps.UI.View.SelectDialog;

import java.util.ArrayList;

public class ShenFenActivity extends BasicActivity {
    private TextView tv_title;
    private EditText ed_name;
    private EditText ed_phone;
    private RecyclerView rv_state;
    /**
     * The entry last snapped to in the open picker. initScroll resets it to empty each time, so an
     * empty value means the user has not scrolled since the dialog opened.
     */
    private String textState;
    /**
     * Holds the dialog most recently built by initScroll. The confirm and cancel handlers dismiss
     * whatever this field holds when they run.
     */
    private SelectDialog selectDialog;
    private TextView tv_name;

    /**
     * Builds and shows a new picker dialog on each call. list needs at least one entry, because
     * confirming without scrolling falls back to list.get(0).
     */
    public void initScroll(ArrayList<String> list, final TextView target) {
        textState = "";
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_choose_addr, null);
        rv_state = view.findViewById(R.id.rv_state);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.setText(TextUtils.isEmpty(textState) ? list.get(0) : textState);
                selectDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDialog.dismiss();
            }
        });
        selectDialog = new SelectDialog(this, view);
        SelectAdapter selectAdapter = new SelectAdapter(this, list);
        final LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        // attachToRecyclerView throws if the RecyclerView already has a fling listener, so any
        // existing one is cleared first.
        rv_state.setOnFlingListener(null);
        linearSnapHelper.attachToRecyclerView(rv_state);
        LinearLayoutManager layoutManager = new CenterLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_state.setLayoutManager(layoutManager);
        rv_state.setAdapter(selectAdapter);
        rv_state.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set only when the list really moves, so an idle state reached without scrolling does
            // not overwrite textState.
            boolean mScrolled = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mScrolled) {
                    mScrolled = false;
                    // The view the snap helper settled on. Without one there is nothing to record.
                    View snapView = linearSnapHelper.findSnapView(rv_state.getLayoutManager());
                    if (snapView == null) {
                        return;
                    }
                    RecyclerView.LayoutManager manager = rv_state.getLayoutManager();

                    if (manager instanceof LinearLayoutManager) {
                        // The snapped view is compared with each visible position to recover its
                        // adapter position.
                        int startPosition = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                        int endPosition = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                        for (int position = startPosition; position <= endPosition; position++) {
                            if (snapView.equals(((LinearLayoutManager) manager).findViewByPosition(position))) {
                                //  参数 position 就是你滚动到的位置
                                textState = list.get(position - 1);
                                return;
                            }
                        }

                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                if (dx != 0 || dy != 0) {
                    mScrolled = true;
                }

            }
        });

        // Shown only after the adapter, the snap helper and the scroll listener are in place.
        selectDialog.show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_name:
                // A fresh list on each tap, so the picker always offers exactly these two roles.
                ArrayList<String> strings = new ArrayList<>();
                strings.add("经销商");
                strings.add("供货商");
                initScroll(strings, tv_name);
                break;
            case R.id.tv_down:
                String name = ed_name.getText().toString();
                String phone = ed_phone.getText().toString();
                // If tv_name still holds its initial prompt text, no role has been confirmed; any
                // other text counts as a choice.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone) && !tv_name.getText().toString().equals("请选择")) {
                    // The dialog's only button also closes this activity, which ends the flow
                    // after submission.
                    new MyDialog(this).builder().setIcon(getDrawable(R.mipmap.ic_app_bh)).setMsg("已提交，请等待工作人员审核").setPositiveButton(getResourcesString(R.string.confirm), R.color.white, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).show();
                } else {
                    showToast("请将资料填写完整");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shen_fen);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_down).setOnClickListener(this);
        findViewById(R.id.ll_name).setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        tv_name = findViewById(R.id.tv_name);
        ed_name = findViewById(R.id.ed_name);
        ed_phone = findViewById(R.id.ed_phone);

        tv_title.setText("身份认证");
    }
}
