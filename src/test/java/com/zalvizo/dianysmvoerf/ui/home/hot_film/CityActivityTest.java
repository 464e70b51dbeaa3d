/*
 * Tests CityActivity as the free-ticket home's city label opens it for a result, through the
 * hot-city grid, the recent-city list and the search page. setUp builds HotFilmActivity and waits
 * for its FreeTicketHomeFragment. openCity captures the started-for-result intent and builds
 * CityActivity from it by hand. returnResult hands the picked city back to HotFilmActivity with
 * that same request. Each pick is checked in the returned CityBean or result code, and then on the
 * home's label.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import static com.zalvizo.dianysmvoerf.Screens.await;
import static com.zalvizo.dianysmvoerf.Screens.idle;
import static com.zalvizo.dianysmvoerf.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.data.home.CityBean;
import com.zalvizo.dianysmvoerf.ui.free_ticket.FreeTicketHomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.ActivityNavigator;

/** CityActivity as the free-ticket home's city label opens it: hot, recent and searched cities. */
@RunWith(RobolectricTestRunner.class)
public class CityActivityTest {

    private HotFilmActivity hotFilm;
    private FreeTicketHomeFragment home;
    /**
     * Set anew by each openCity call, so the second visit in the first test replaces the earlier
     * CityActivity.
     */
    private CityActivity city;

    @Before
    public void setUp() {
        TestBackend.get();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Location permissions are granted up front, so no permission request stands between the
        // screens built below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        hotFilm = Robolectric.buildActivity(HotFilmActivity.class).setup().get();
        idle();
        // await returns the FreeTicketHomeFragment once HotFilmActivity has attached it.
        home = await(hotFilm, FreeTicketHomeFragment.class);
    }

    /** Taps the city label and starts the activity it asked for. */
    private Intent openCity() {
        Screens.touch(home.getView().findViewById(R.id.free_tic_home_tv_city));
        // The label starts CityActivity for a result, and the recorded request is returned so that
        // returnResult can route the answer back to it.
        Intent intent = shadowOf(hotFilm).getNextStartedActivityForResult().intent;
        assertEquals(CityActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the start, so the city screen is built from the captured
        // intent.
        city = Robolectric.buildActivity(CityActivity.class, intent).setup().get();
        idle();
        return intent;
    }

    /** Hands the picked city back to the free-ticket home, as the system does on finish. */
    private void returnResult(Intent request) {
        // Picking a city finishes CityActivity, and waiting for that means its result is set.
        TestBackend.await(city::isFinishing);
        // Robolectric does not deliver results on finish, so the city's result code and intent are
        // passed to hotFilm by hand together with the original request.
        shadowOf(hotFilm).receiveResult(request, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        idle();
    }

    @Test
    public void pickedHotCityIsShownAndRemembered() {
        Intent request = openCity();
        CinemaFragment cinema = await(city, CinemaFragment.class);
        TestBackend.await(() -> cinema.getView().findViewById(R.id.header_city_rv_hot) != null);
        RecyclerView hot = cinema.getView().findViewById(R.id.header_city_rv_hot);
        // Four hot cities come back, and row 1 is 上海.
        TestBackend.await(() -> hot.getChildCount() == 4);
        assertEquals("上海", text(hot.getChildAt(1), R.id.item_city_his_tv_name));
        Screens.touch(hot.getChildAt(1));
        // The result code REQUEST_CITY is set as soon as the row is tapped, before the result is
        // handed back.
        assertEquals(ActivityNavigator.REQUEST_CITY, shadowOf(city).getResultCode());
        returnResult(request);
        // The home's label shows the returned name only after receiveResult has run.
        assertEquals("上海", text(home.getView(), R.id.free_tic_home_tv_city));

        // The next visit lists it among the recent cities.
        openCity();
        // The second visit replaces the city field, and its recent-cities list must then start
        // with the city just picked.
        View cinemaView = await(city, CinemaFragment.class).getView();
        TestBackend.await(() -> cinemaView.findViewById(R.id.header_city_rv_his) != null);
        RecyclerView his = cinemaView.findViewById(R.id.header_city_rv_his);
        // The list and its first name are waited on together because the recent cities arrive
        // after the view is created.
        TestBackend.await(() -> his.getChildCount() > 0 && "上海".equals(text(his.getChildAt(0), R.id.item_city_his_tv_name)));
    }

    @Test
    public void searchedCityIsReturned() {
        Intent request = openCity();
        Screens.touch(await(city, CinemaFragment.class).getView().findViewById(R.id.hot_film_cinema_ll_search));
        CitySearchFragment search = await(city, CitySearchFragment.class);
        EditText keyword = search.getView().findViewById(R.id.film_search_et_keyword);
        // Search runs on the text change alone, with no submit tap.
        keyword.setText("杭");
        RecyclerView found = search.getView().findViewById(R.id.city_search_res_rv);
        TestBackend.await(() -> found.getChildCount() == 1);
        assertEquals("杭州", text(found.getChildAt(0), R.id.item_city_search_tv_name));
        Screens.touch(found.getChildAt(0));
        // The result carries the city as a Serializable CityBean under "value" inside the bundle
        // extra "city", and 杭州 comes back with id 6.
        CityBean picked = (CityBean) shadowOf(city).getResultIntent().getBundleExtra("city").getSerializable("value");
        assertEquals("6", picked.getId());
        returnResult(request);
        assertEquals("杭州", text(home.getView(), R.id.free_tic_home_tv_city));
    }

    @Test
    public void unknownCityShowsTheNoResultView() {
        openCity();
        Screens.touch(await(city, CinemaFragment.class).getView().findViewById(R.id.hot_film_cinema_ll_search));
        CitySearchFragment search = await(city, CitySearchFragment.class);
        ((EditText) search.getView().findViewById(R.id.film_search_et_keyword)).setText("火星");
        // With no match, the result list is hidden and the empty view is shown.
        TestBackend.await(() -> search.getView().findViewById(R.id.city_search_res_rv).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, search.getView().findViewById(R.id.city_search_res_ll_none).getVisibility());
    }
}
