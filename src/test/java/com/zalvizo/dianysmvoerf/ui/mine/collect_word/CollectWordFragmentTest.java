/*
 * Drives the collect-words card screen through the real MainActivity, with a user logged in
 * against the shared test backend. setUp logs the user in and stores them in the app. Each test
 * then writes the user's chance count straight into the backend store before any screen is built,
 * opens the cards by choosing the Mine tab and pulling its refresh layout, and taps the first big
 * card. Results are judged on the backend side, by the chance count and the total of words held,
 * and on screen by toasts and the page that opens. openCards must run before anything that reads
 * main.
 */
package com.zalvizo.dianysmvoerf.ui.mine.collect_word;

import static com.zalvizo.dianysmvoerf.Screens.await;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.server.BackendStandIn;
import com.zalvizo.dianysmvoerf.server.TicketEndpoints;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;
import com.zalvizo.dianysmvoerf.ui.mine.MineNewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Mine tab, pulled down: the collect-words cards, flipped one chance at a time. */
@RunWith(RobolectricTestRunner.class)
public class CollectWordFragmentTest {

    private BackendStandIn server;
    private TicketEndpoints cards;
    /**
     * Set only by openCards; the invite check reads its fragment manager, so it is null until a
     * test has opened the cards.
     */
    private MainActivity main;
    private String uid;

    @Before
    public void setUp() {
        server = TestBackend.get();
        cards = TicketEndpoints.of(server.store());
        // The user is saved into the application before any activity is built, so the screens load
        // as this user from the start.
        LoginUser user = TestBackend.logIn("13800000001", "abc12345");
        ((MyApp) RuntimeEnvironment.getApplication()).saveUsrInfo(user);
        // Key for every chance and word query on the cards endpoints, so the backend checks look
        // at the same user the app shows.
        uid = user.getUid();
    }

    /** Opens the card screen; its strip shows how many of each word the user holds. */
    private CollectWordFragment openCards() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tab(main, 4);
        Screens.pull(await(main, MineNewFragment.class).getView().findViewById(R.id.mine_srl), true);
        CollectWordFragment words = await(main, CollectWordFragment.class);
        RecyclerView strip = words.getView().findViewById(R.id.collect_word_rv_word);
        // Six items are the chance slot plus one per word index 1 to 5, the same indexes that
        // held() sums. Waiting for a bound first holder lets the chance count be read right after
        // this returns.
        TestBackend.await(() -> strip.getAdapter().getItemCount() == 6 && strip.findViewHolderForAdapterPosition(0) != null);
        return words;
    }

    /**
     * Totals the user's words of indexes 1 to 5. A flip that adds one word of any index raises it
     * by exactly one, so 3 held before a flip means 4 after.
     */
    private int held() {
        int sum = 0;
        for (int i = 1; i <= 5; i++) {
            sum += cards.words(uid, i);
        }
        return sum;
    }

    /** Taps "flip" on the first big card, the card still to flip. */
    private static void flip(CollectWordFragment words) {
        RecyclerView big = words.getView().findViewById(R.id.collect_word_rv_big_word);
        // The big-card list can bind later than the strip that openCards waits for, so its first
        // holder is awaited before the tap.
        TestBackend.await(() -> big.findViewHolderForAdapterPosition(0) != null);
        Screens.touch(big.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.scratch_view));
    }

    @Test
    public void flipUsesAChanceAndAddsAWord() {
        cards.setChances(uid, 2);
        // Counted after the chances are set but before the screen opens, so it holds the state
        // from before any flip.
        int before = held();
        CollectWordFragment words = openCards();
        RecyclerView strip = words.getView().findViewById(R.id.collect_word_rv_word);
        // The first slot counts the chances.
        assertEquals("2", ((TextView) strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.collect_num)).getText().toString());
        flip(words);
        // Both changes are awaited together because the flip reaches the backend asynchronously:
        // chances go from 2 to 1 and held() from before to before + 1.
        TestBackend.await(() -> cards.chances(uid) == 1 && held() == before + 1);
    }

    @Test
    public void withoutAChanceTheUserIsToldAndNothingChanges() {
        cards.setChances(uid, 0);
        int before = held();
        CollectWordFragment words = openCards();
        flip(words);
        // The toast text must equal the endpoints' no-chance note; the two asserts after it show
        // that the refused flip wrote nothing.
        TestBackend.await(() -> ShadowToast.showedToast(TicketEndpoints.NOTE_NO_CHANCE));
        assertEquals(0, cards.chances(uid));
        assertEquals(before, held());

        // Inviting a friend for a chance opens the user's invitation page (once the profile is in).
        View invite = ((RecyclerView) words.getView().findViewById(R.id.collect_word_rv_big_word))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.collect_invite);
        // performClick sits inside the polled condition, so it is repeated on every poll until a
        // HomeWebFragment appears; the first clicks may do nothing while the profile is still
        // loading.
        TestBackend.await(() -> invite.performClick() && main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HomeWebFragment));
    }
}
