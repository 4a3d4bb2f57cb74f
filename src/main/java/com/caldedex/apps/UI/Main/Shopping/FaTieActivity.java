/*
 * Lets the user write a post, pick one of five tag labels and submit it. The five TextViews ll_1
 * to ll_5 act as a single-choice group by look alone: initTextSizeColor paints all of them grey,
 * then the clicked one is painted blue, so at most one is highlighted after any tap. The choice is
 * kept in no field; submitting checks only that editText is not empty and then shows a dialog
 * whose button closes the screen.
 */
package com.caldedex.apps.UI.Main.Shopping;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caldedex.apps.R;
import com.caldedex.apps.UI.Basic.BasicActivity;
import com.caldedex.apps.UI.View.MyDialog;

public class FaTieActivity extends BasicActivity {
    private TextView tv_title;
    private TextView ll_1,ll_2,ll_3,ll_4,ll_5;
    private EditText editText;
    /**
     * Resets all five labels to grey text on the grey 1dp border drawable; every label click calls
     * this first so the previously blue label loses its highlight.
     */
    private void initTextSizeColor(){
        ll_1.setTextColor(getResources().getColor(R.color.color_9b));
        ll_2.setTextColor(getResources().getColor(R.color.color_9b));
        ll_3.setTextColor(getResources().getColor(R.color.color_9b));
        ll_4.setTextColor(getResources().getColor(R.color.color_9b));
        ll_5.setTextColor(getResources().getColor(R.color.color_9b));
        ll_1.setBackground(getResources().getDrawable(R.drawable.color_9b_1dp));
        ll_2.setBackground(getResources().getDrawable(R.drawable.color_9b_1dp));
        ll_3.setBackground(getResources().getDrawable(R.drawable.color_9b_1dp));
        ll_4.setBackground(getResources().getDrawable(R.drawable.color_9b_1dp));
        ll_5.setBackground(getResources().getDrawable(R.drawable.color_9b_1dp));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_tijiao:
                // The raw, untrimmed text is tested, so only a zero-length entry raises the toast;
                // spaces alone pass.
                if(TextUtils.isEmpty(editText.getText().toString())){
                    showToast("请填写内容");
                }else {
                    // Confirming through the positive button finishes the activity; the typed text
                    // is not read beyond the emptiness check.
                    MyDialog myDialog = new MyDialog(this);
                    myDialog.builder()
                            .setTitle("提示")
                            .setMsg("已提交,请等待工作人员审核",R.color.black)
                            .setPositiveButton(getResources().getString(R.string.confirm),R.color.white, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            })
                            .setCancelable(false)
                            .show();
                }
                break;
            // Example: tapping ll_2 and then ll_4 leaves ll_2 grey again and ll_4 blue, because
            // the reset runs before each highlight.
            case R.id.ll_1:
                initTextSizeColor();
                ll_1.setTextColor(getResources().getColor(R.color.blue));
                ll_1.setBackground(getResources().getDrawable(R.drawable.color_blue_1dp));
                break;
            case R.id.ll_2:
                initTextSizeColor();
                ll_2.setTextColor(getResources().getColor(R.color.blue));
                ll_2.setBackground(getResources().getDrawable(R.drawable.color_blue_1dp));
                break;
            case R.id.ll_3:
                initTextSizeColor();
                ll_3.setTextColor(getResources().getColor(R.color.blue));
                ll_3.setBackground(getResources().getDrawable(R.drawable.color_blue_1dp));
                break;
            case R.id.ll_4:
                initTextSizeColor();
                ll_4.setTextColor(getResources().getColor(R.color.blue));
                ll_4.setBackground(getResources().getDrawable(R.drawable.color_blue_1dp));
                break;
            case R.id.ll_5:
                initTextSizeColor();
                ll_5.setTextColor(getResources().getColor(R.color.blue));
                ll_5.setBackground(getResources().getDrawable(R.drawable.color_blue_1dp));
                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_tie);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_tijiao).setOnClickListener(this);
        tv_title=findViewById(R.id.tv_title);
        editText=findViewById(R.id.editText);
        // The header shows the "title" extra; a missing extra gives null, which the TextView shows
        // as empty text.
        String s=getIntent().getStringExtra("title");
        tv_title.setText(s);
        ll_1=findViewById(R.id.ll_1);
        ll_2=findViewById(R.id.ll_2);
        ll_3=findViewById(R.id.ll_3);
        ll_4=findViewById(R.id.ll_4);
        ll_5=findViewById(R.id.ll_5);
        // Until a label is tapped, all five keep the look given in the layout; none is highlighted
        // in code.
        ll_1.setOnClickListener(this);
        ll_2.setOnClickListener(this);
        ll_3.setOnClickListener(this);
        ll_4.setOnClickListener(this);
        ll_5.setOnClickListener(this);
    }
}
