/*
 * Drives the message page of MainActivity under Robolectric through the Screens helpers. It checks
 * that the three rows before the system row start no screen, and that the system row starts
 * LianXiRenActivity titled with the app name. It then checks that the chat screen shows sent text
 * as a new list row and refuses empty text with a toast.
 */
package com.caldedex.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.apps.UI.Main.MainActivity;
import com.caldedex.apps.UI.Main.RegProgramme.LianXiRenActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MessagesTest extends Screens {

    @Test
    public void systemRowOpensChatTitledWithAppName() {
        MainActivity main = start(MainActivity.class);
        // The rows are clicked only after this tab view is clicked, so they are reached as a user
        // would reach them.
        main.findViewById(R.id.tv_reg_programme).performClick();
        for (int row : new int[]{R.id.ll_new_info, R.id.ll_notification, R.id.ll_contacts}) {
            main.findViewById(row).performClick();
            // started() takes the next started intent from the shadow's queue, so null right after
            // each click means that click started no screen.
            assertNull(started(main));
        }
        main.findViewById(R.id.ll_xitong).performClick();
        Intent intent = started(main);
        assertEquals(LianXiRenActivity.class.getName(), intent.getComponent().getClassName());
        // The captured intent is launched as it stands, so the chat screen gets whatever extras
        // MainActivity put into it.
        LianXiRenActivity chat = start(LianXiRenActivity.class, intent);
        assertEquals(main.getString(R.string.app_name), text(chat, R.id.tv_title));
    }

    @Test
    public void chatAppendsSentTextAndRefusesEmptyText() {
        LianXiRenActivity screen = start(LianXiRenActivity.class, "title", "系统");
        EditText input = screen.findViewById(R.id.et_text);
        input.setText("你好");
        screen.findViewById(R.id.iv_send).performClick();
        // Idling 100 ms lets the list lay out the new row; count() reports 0 while the
        // RecyclerView has no child views.
        settle(100);
        assertEquals(1, count(screen, R.id.rv_content));
        assertEquals("", input.getText().toString());
        assertEquals("你好", ((TextView) ((RecyclerView) screen.findViewById(R.id.rv_content)).getChildAt(0)).getText().toString());
        // The send cleared the input (checked above), so this second click sends empty text.
        screen.findViewById(R.id.iv_send).performClick();
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count(screen, R.id.rv_content));
    }
}
