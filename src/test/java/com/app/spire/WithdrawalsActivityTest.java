/*
 * Drives the withdrawal screen against the test server. open() starts the activity and waits for
 * the balance text. withdraw() presses the withdrawals button, types an amount into the popup and
 * presses its confirm button. Each test then checks the toast, the balance view and the server's
 * Store. The popup is read by reflection from the activity's private withdrawalsPop field, so
 * renaming that field breaks these tests.
 */
package com.app.spire;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.spire.activity.WithdrawalsActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.math.BigDecimal;

import apiserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class WithdrawalsActivityTest extends AppTestBase {

    private static PopupWindow popup(WithdrawalsActivity activity) throws Exception {
        Field f = WithdrawalsActivity.class.getDeclaredField("withdrawalsPop");
        f.setAccessible(true);
        return (PopupWindow) f.get(activity);
    }

    /** Opens the amount popup, types the amount and presses Sure. */
    private static void withdraw(WithdrawalsActivity activity, String amount) throws Exception {
        click(activity, R.id.withdrawals);
        PopupWindow pop = popup(activity);
        ((EditText) pop.getContentView().findViewById(R.id.editor)).setText(amount);
        pop.getContentView().findViewById(R.id.btnSure).performClick();
    }

    private static WithdrawalsActivity open() throws Exception {
        final WithdrawalsActivity activity = start(WithdrawalsActivity.class, null);
        final TextView money = (TextView) activity.findViewById(R.id.money);
        // The balance arrives after the activity starts, so later reads of the money view wait
        // until it has text.
        waitFor(() -> money.getText().length() > 0);
        return activity;
    }

    @Test
    public void withdrawLowersBalanceAndAddsPayRecord() throws Exception {
        login();
        WithdrawalsActivity activity = open();
        // Member "1" is expected to start with 128.5. Withdrawing 28.5 leaves 100, which
        // ApiServer.money prints as "100" because it strips trailing zeros.
        assertEquals("￥\t128.5", ((TextView) activity.findViewById(R.id.money)).getText().toString());

        withdraw(activity, "28.5");
        waitFor(() -> toast() != null && toast().startsWith("本次成功提现"));
        assertEquals("本次成功提现28.5元,余额为100元", toast());
        assertEquals("￥\t100", ((TextView) activity.findViewById(R.id.money)).getText().toString());
        Store.Member me = server.store().member("1");
        assertEquals(0, new BigDecimal("100").compareTo(me.amount));
        // getHb appends its pay record at the end of payRecords with type "2", so the last record
        // is this withdrawal.
        Store.PayRecord record = server.store().payRecords.get(server.store().payRecords.size() - 1);
        assertEquals("2", record.type);
        assertEquals(0, new BigDecimal("28.5").compareTo(record.amount));
    }

    @Test
    public void amountPopupChecks() throws Exception {
        login();
        WithdrawalsActivity activity = open();
        EditText editor = (EditText) popup(activity).getContentView().findViewById(R.id.editor);

        withdraw(activity, "");
        assertEquals("没有输入金额", toast());
        // A lone decimal point counts as no amount, just like an empty field.
        withdraw(activity, ".");
        assertEquals("没有输入金额", toast());
        // 200 is above the 128.5 balance, so the app must refuse it.
        withdraw(activity, "200");
        assertEquals("提现失败!提现金额大于余额!", toast());
        // 0.5 passes the balance check but is under the 1 yuan minimum.
        withdraw(activity, "0.5");
        assertEquals("提现金额必须大于1元", toast());
        // The editor keeps at most one decimal point, so the second point typed is dropped.
        editor.setText("1.2.");
        assertEquals("1.2", editor.getText().toString());

        // after taking everything out, the checks use the new balance
        withdraw(activity, "128.5");
        waitFor(() -> toast().startsWith("本次成功提现"));
        // With the balance now at zero, the button shows a toast and leaves the popup closed.
        click(activity, R.id.withdrawals);
        assertEquals("余额不足", toast());
        assertFalse(popup(activity).isShowing());
    }

    @Test
    public void withdrawWithoutABalanceAsksNothing() throws Exception {
        login();
        // With the server stopped, the balance never loads and the error view shows. The button
        // then treats the unknown balance as insufficient.
        server.stop();
        final WithdrawalsActivity activity = start(WithdrawalsActivity.class, null);
        waitFor(() -> activity.findViewById(R.id.error).getVisibility() == View.VISIBLE);
        click(activity, R.id.withdrawals);
        assertEquals("余额不足", toast());
        assertFalse(popup(activity).isShowing());
    }
}
