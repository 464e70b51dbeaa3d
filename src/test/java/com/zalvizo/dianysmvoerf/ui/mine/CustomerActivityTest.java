/*
 * Reaches CustomerActivity through the logged-in mine tab and the invitation page, then compares
 * what it lists with the customers that WalletEndpoints holds for MineTab.PHONE. names filters
 * those customers by type in store order, so the expectations follow the store even after a
 * rename. One test renames the first customer of type "0" through the remark dialog and checks
 * both the row and the store. The other searches by phone prefix, then by full number, then by a
 * keyword that matches nobody.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.WalletEndpoints;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My customers, from the invitation page: a tab per customer type, search, remarks. */
@RunWith(RobolectricTestRunner.class)
public class CustomerActivityTest {

    /**
     * View of the backend store's wallet data, used both for the expected customers and to check
     * that a rename was saved.
     */
    private final WalletEndpoints wallet = WalletEndpoints.of(TestBackend.get().store());

    private static CustomerActivity openCustomers() {
        // Reuses InvitationPeopleTest's route; touching the customers entry must start
        // CustomerActivity, which is then built from the recorded intent.
        InvitationPeople page = InvitationPeopleTest.openInvitations(MineTab.openLoggedIn());
        Screens.touch(page.findViewById(R.id.invitation_customers_tv));
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(CustomerActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(CustomerActivity.class, started).setup().get();
    }

    /** The names of the customers of this type in the store, in order. */
    private List<String> names(String type) {
        List<String> names = new ArrayList<>();
        // Keeps store order, so index 0 is the row the list should show first; a type that no
        // customer has gives an empty list.
        for (Object item : wallet.list(MineTab.PHONE, "customers")) {
            if (type.equals(((JSONObject) item).getString("type"))) {
                names.add(((JSONObject) item).getString("userName"));
            }
        }
        return names;
    }

    /**
     * findViewById returns the first match in the view tree, so with several pager pages laid out
     * this is the first page's list.
     */
    private static RecyclerView firstList(View root, int id) {
        return root.findViewById(id);
    }

    @Test
    public void firstTabListsItsCustomersAndARemarkRenamesOne() {
        CustomerActivity customers = openCustomers();
        View page = customers.findViewById(R.id.customer_vp);
        // The pager may not have created its page yet, so the list is null-checked before its
        // names column is compared with type "0".
        TestBackend.await(() -> firstList(page, R.id.customer_child_rv) != null
                && Screens.column(firstList(page, R.id.customer_child_rv), R.id.user_name).equals(names("0")));
        RecyclerView list = firstList(page, R.id.customer_child_rv);
        assertEquals(String.valueOf(names("0").size()), Screens.text(page, R.id.customer_child_tv_num));

        // Touching the first row's mask opens the remark dialog; confirming the new name must
        // update both the row and the store's first type "0" customer.
        Screens.touch(list.getChildAt(0).findViewById(R.id.rl_mask));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.customer_name_et)).setText("陈总");
        Screens.touch(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        TestBackend.await(() -> "陈总".equals(Screens.column(list, R.id.user_name).get(0)));
        assertEquals("陈总", names("0").get(0));
    }

    @Test
    public void searchFindsCustomersOfEveryTypeOrShowsNone() {
        CustomerActivity customers = openCustomers();
        Screens.touch(customers.findViewById(R.id.customer_iv_search_c));
        EditText keyword = customers.findViewById(R.id.customer_search_et_keyword);
        RecyclerView found = customers.findViewById(R.id.customer_search_rv_cus);
        // "1390000001" is a prefix shared by four customers across types; the full number
        // "13900000013" narrows the results to exactly one row.
        keyword.setText("1390000001");
        TestBackend.await(() -> Screens.column(found, R.id.phone).size() == 4);
        keyword.setText("13900000013");
        TestBackend.await(() -> Screens.column(found, R.id.phone).equals(Arrays.asList("13900000013")));

        // A keyword that matches no customer must make the empty-result image visible.
        keyword.setText("没有这个人");
        View none = customers.findViewById(R.id.customer_search_iv_none);
        TestBackend.await(() -> none.getVisibility() == View.VISIBLE);
    }
}
