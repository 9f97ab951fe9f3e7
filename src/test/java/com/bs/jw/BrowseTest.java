/*
 * Exercises browsing against the local JwServer: the home categories, a category's featured, brand
 * and latest lists, the view-all list and its flag modes, brand search, the filter screen and text
 * search. Most tests first call posts, which creates one seller's three watch posts in a known
 * state. They then start an activity and read counts and rows from its RecyclerViews through row
 * and count. The filter screen's choices show up in static fields on HomeDeatilViewAllActivity,
 * which the filter tests check directly.
 */
package com.bs.jw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bs.jw.activities.BrandViewAllActivity;
import com.bs.jw.activities.FilterActivity;
import com.bs.jw.activities.HomeDeatilViewAllActivity;
import com.bs.jw.activities.HomeDetailActivity;
import com.bs.jw.activities.MainActivity;
import com.bs.jw.activities.NotificationActivity;
import com.bs.jw.activities.ProductDetailActivity;
import com.bs.jw.activities.SearchActivity;
import com.bs.jw.utils.AppConstant;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J10 home, J11 a category, J12 view all, J13 brands, J14 filter, J15 search. */
public class BrowseTest extends AppTest {
    /**
     * Post and seller ids set by posts; JUnit makes a new instance per test, so they never carry
     * over.
     */
    private String seller, featured, latest, sold;

    /** A seller with a featured post, a plain one and one sold through an accepted offer. */
    private void posts() {
        // The posts are made in this order, so newest-first lists show sold, then latest, then
        // featured. Only featured has is_featured 1, and latest is the only one not negotiable.
        seller = newUser("Sam", "sam@example.com", "pw");
        String buyer = newUser("Bob", "bob@example.com", "pw");
        featured = newPost(seller, "Daytona", "300", "1", "1");
        latest = newPost(seller, "Submariner", "4000", "0", "0");
        sold = newPost(seller, "Explorer", "2000", "1", "0");
        api("postRequest", "{\"post_id\":\"" + sold + "\",\"user_id\":\"" + buyer + "\",\"bid_price\":\"1900\",\"notes\":\"ok\"}");
        // With a single offer made, the first request in the seller's list is that offer.
        String request = api("requestList", "{\"user_id\":\"" + seller + "\"}").getAsJsonObject("data").getAsJsonArray("request")
                .get(0).getAsJsonObject().get("request_id").getAsString();
        // Accepting the offer (request_status 1) is what marks this post sold.
        api("changeRequestStatus", "{\"post_id\":\"" + sold + "\",\"request_id\":\"" + request + "\",\"user_id\":\"" + seller + "\",\"request_status\":\"1\"}");
    }

    static View row(Activity activity, int list, int position) {
        RecyclerView recycler = activity.findViewById(list);
        // An exact 1080 by 4000 pixel measure and layout makes the RecyclerView bind its rows. A
        // position whose row falls outside that height has no view holder, and the itemView lookup
        // then throws.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(Activity activity, int list) {
        // Reads the adapter's count without any layout; with no adapter set this throws, so the
        // offline case checks getAdapter directly.
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void homeNamesTheCategoriesAndOpensThem() {
        // No session is stored here, so home opens as a guest.
        MainActivity activity = start(MainActivity.class);
        assertEquals("Watches", text(activity.getWindow().getDecorView(), R.id.txt_watch));
        assertEquals("Others", text(activity.getWindow().getDecorView(), R.id.txt_others));
        click(activity, R.id.rel_jewellery);
        Intent category = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeDetailActivity.class.getName(), category.getComponent().getClassName());
        // The jewellery tile opens the category screen with category id 2.
        assertEquals("2", category.getStringExtra("category_id"));

        click(activity, R.id.img_notification);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A guest's notification tap shows a dialog and starts nothing, while a signed-in user
        // below reaches the notifications screen.
        assertNull(next(activity));

        signIn(newUser("Ann", "ann@example.com", "pw"), "Ann");
        activity = start(MainActivity.class);
        click(activity, R.id.img_notification);
        assertEquals(NotificationActivity.class.getName(), next(activity));
    }

    @Test
    public void categoryShowsFeaturedBrandsAndLatestPosts() {
        posts();
        HomeDetailActivity activity = start(HomeDetailActivity.class, new Intent().putExtra("category_id", "1"));
        assertEquals("Watches", text(activity.getWindow().getDecorView(), R.id.txt_title));
        assertEquals(1, count(activity, R.id.recycler_feature_adapter));
        assertEquals(1, count(activity, R.id.recycler_brand_adapter));
        // All three posts are brand 1 and only one is featured, so the lists hold 1 featured, 1
        // brand and 3 latest entries.
        assertEquals(3, count(activity, R.id.recycler_latest_adapter));
        assertEquals(View.GONE, activity.findViewById(R.id.txt_for_nthng).getVisibility());

        View soldRow = row(activity, R.id.recycler_latest_adapter, 0);
        // Newest first, the sold post is row 0 and carries the sold label; tapping it opens
        // nothing, while row 1 opens the plain post.
        assertEquals(View.VISIBLE, soldRow.findViewById(R.id.txt_sold).getVisibility());
        soldRow.performClick();
        assertNull(next(activity));
        row(activity, R.id.recycler_latest_adapter, 1).performClick();
        assertEquals(latest, shadowOf(activity).getNextStartedActivity().getStringExtra("post_id"));

        click(activity, R.id.txt_view_all);
        // The latest list's view-all link passes flag 0.
        assertEquals("0", shadowOf(activity).getNextStartedActivity().getStringExtra("flag"));
        click(activity, R.id.txt_view_all_brand);
        assertEquals(BrandViewAllActivity.class.getName(), next(activity));
        click(activity, R.id.img_filter);
        assertEquals(FilterActivity.class.getName(), next(activity));
        click(activity, R.id.img_search);
        assertEquals(SearchActivity.class.getName(), next(activity));

        // Category 4 has no posts, so its empty message shows.
        HomeDetailActivity empty = start(HomeDetailActivity.class, new Intent().putExtra("category_id", "4"));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txt_for_nthng).getVisibility());
    }

    @Test
    public void viewAllListsPostsWithTheirSeller() {
        posts();
        // The price text uses this currency code, giving "KWD 300".
        AppConstant.setPreferenceText("currency_code", "KWD");
        HomeDeatilViewAllActivity activity = start(HomeDeatilViewAllActivity.class,
                new Intent().putExtra("category_id", "1").putExtra("flag", "1"));
        assertEquals("3 " + activity.getString(R.string.items), text(activity.getWindow().getDecorView(), R.id.txt_count));
        // Flag 1 lists all three posts newest first, so row 2 is the featured post priced 300,
        // with its seller's name and the KW country the seller registered with.
        View first = row(activity, R.id.recycler_home_detail_view_all, 2);
        assertEquals("Sam", text(first, R.id.txt_posted_by));
        assertEquals("KWD 300", text(first, R.id.txt_price));
        assertEquals("KW", first.findViewById(R.id.flagView).getContentDescription());

        // Flag 0 narrows to the one featured post; flag 2 with brand 2 titles the screen by that
        // brand and finds no posts.
        activity = start(HomeDeatilViewAllActivity.class, new Intent().putExtra("category_id", "1").putExtra("flag", "0"));
        assertEquals(1, count(activity, R.id.recycler_home_detail_view_all));
        activity = start(HomeDeatilViewAllActivity.class, new Intent().putExtra("category_id", "1").putExtra("flag", "2").putExtra("brand_id", "2"));
        assertEquals("Omega", text(activity.getWindow().getDecorView(), R.id.txt_title));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_for_nthng).getVisibility());
    }

    @Test
    public void brandsNarrowAsTheUserTypes() {
        BrandViewAllActivity activity = start(BrandViewAllActivity.class, new Intent().putExtra("category_id", "1"));
        assertEquals("Watches", text(activity.getWindow().getDecorView(), R.id.txt_title));
        // Category 1 offers five brands; typing narrows the list without a settle, and "om" leaves
        // one, whose row opens brand id 2.
        assertEquals(5, count(activity, R.id.recycler_search));
        type(activity, R.id.txt_search, "om");
        assertEquals(1, count(activity, R.id.recycler_search));
        row(activity, R.id.recycler_search, 0).performClick();
        Intent brand = shadowOf(activity).getNextStartedActivity();
        assertEquals("2", brand.getStringExtra("brand_id"));
        type(activity, R.id.txt_search, "zzz");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_for_nthng).getVisibility());

        // Offline, the brand list never loads, and typing is expected to leave the list with no
        // adapter at all.
        offline();
        activity = start(BrandViewAllActivity.class, new Intent().putExtra("category_id", "1"));
        type(activity, R.id.txt_search, "om");
        assertNull(((RecyclerView) activity.findViewById(R.id.recycler_search)).getAdapter());
    }

    private static View pane(FilterActivity activity) {
        // Each option group shows as a fragment in filter_frame, which clicking a side row on the
        // activity replaces.
        Fragment pane = activity.getSupportFragmentManager().findFragmentById(R.id.filter_frame);
        return pane.getView();
    }

    private static void clickIn(FilterActivity activity, int id) {
        pane(activity).findViewById(id).performClick();
        settle();
    }

    @Test
    public void filterListsOnlyTheMatchingPosts() {
        posts();
        FilterActivity activity = start(FilterActivity.class, new Intent().putExtra("category_id", "1"));
        // Each option is chosen in two steps: a side row on the activity opens its pane, then
        // clickIn taps the option inside that pane.
        click(activity, R.id.rel_Price);
        clickIn(activity, R.id.rel_Price);
        click(activity, R.id.rel_Negotiable);
        clickIn(activity, R.id.rel_);
        click(activity, R.id.txt_apply);
        // Apply starts the filtered list; building that activity from the same intent shows the
        // result under the filter title.
        Intent result = shadowOf(activity).getNextStartedActivity();
        HomeDeatilViewAllActivity list = start(HomeDeatilViewAllActivity.class, result);
        assertEquals(activity.getString(R.string.filter), text(list.getWindow().getDecorView(), R.id.txt_title));
        // Of the three posts, only the featured, negotiable one priced 300 matches the chosen
        // options.
        assertEquals(1, count(list, R.id.recycler_home_detail_view_all));
        assertEquals("Rolex Daytona", text(row(list, R.id.recycler_home_detail_view_all, 0), R.id.txt_title));

        activity = start(FilterActivity.class, new Intent().putExtra("category_id", "1"));
        click(activity, R.id.txt_reset);
        // Reset empties the static price and negotiation choices.
        assertEquals("", HomeDeatilViewAllActivity.max_price);
        assertEquals("", HomeDeatilViewAllActivity.negotiation);

        String lapsed = newUser("Ann", "ann@example.com", "pw");
        signIn(lapsed, "Ann");
        // With the signed-in user blocked on the server, apply is expected to show a dialog, start
        // nothing, keep the screen open and save no filter.
        server.block(lapsed);
        // Removes any saved filter so the empty check below reflects only this apply.
        AppConstant.remove("filter");
        activity = start(FilterActivity.class, new Intent().putExtra("category_id", "1"));
        click(activity, R.id.txt_apply);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(next(activity));
        assertFalse(activity.isFinishing());
        assertEquals("", AppConstant.getPreferenceText("filter"));
    }

    @Test
    public void savedFilterChoicesAreTickedAndOneTapClearsThem() {
        // Saved preferences pre-tick the matching options when their panes open.
        AppConstant.setPreferenceText("negotiable", "1");
        AppConstant.setPreferenceText("price", "2500");
        AppConstant.setPreferenceText("brand", "12");
        FilterActivity activity = start(FilterActivity.class, new Intent().putExtra("category_id", "1"));
        click(activity, R.id.rel_Negotiable);
        assertEquals(View.VISIBLE, pane(activity).findViewById(R.id.img_tick).getVisibility());
        // Tapping a ticked option clears it: negotiation falls back to "0" and the maximum price
        // to "".
        clickIn(activity, R.id.rel_);
        assertEquals(View.INVISIBLE, pane(activity).findViewById(R.id.img_tick).getVisibility());
        assertEquals("0", HomeDeatilViewAllActivity.negotiation);
        click(activity, R.id.rel_Price);
        clickIn(activity, R.id.rel_Price1);
        assertEquals(View.INVISIBLE, pane(activity).findViewById(R.id.img_tick1).getVisibility());
        assertEquals("", HomeDeatilViewAllActivity.max_price);

        click(activity, R.id.rel_brand);
        // Rows 0 and 1 start unticked; tapping row 2 selects brand id 3.
        assertEquals(View.INVISIBLE, row(activity, R.id.recycl_brand_list, 0).findViewById(R.id.img_tick).getVisibility());
        assertEquals(View.INVISIBLE, row(activity, R.id.recycl_brand_list, 1).findViewById(R.id.img_tick).getVisibility());
        row(activity, R.id.recycl_brand_list, 2).findViewById(R.id.rel_brand).performClick();
        ((RecyclerView) activity.findViewById(R.id.recycl_brand_list)).getAdapter().notifyDataSetChanged();
        assertEquals(View.VISIBLE, row(activity, R.id.recycl_brand_list, 2).findViewById(R.id.img_tick).getVisibility());
        assertEquals("3", HomeDeatilViewAllActivity.brand_id);
    }

    @Test
    public void searchMatchesTheTextInTheChosenCategory() {
        posts();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_search);
        // The search tab lists all three posts; "subm" leaves one, and switching to the jewellery
        // category leaves none.
        assertEquals(3, count(main, R.id.recycler_search));
        type(main, R.id.txt_search, "subm");
        // Settling after typing lets any search request answer before the count is read.
        settle();
        assertEquals(1, count(main, R.id.recycler_search));
        click(main, R.id.img_jewellery);
        assertEquals(0, count(main, R.id.recycler_search));

        SearchActivity activity = start(SearchActivity.class, new Intent().putExtra("category_id", "1"));
        type(activity, R.id.txt_search, "dayt");
        settle();
        assertEquals(1, count(activity, R.id.recycler_search));
        row(activity, R.id.recycler_search, 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The single matching row opens the product detail for the featured post.
        assertEquals(featured, detail.getStringExtra("post_id"));

        type(activity, R.id.txt_search, "expl");
        settle();
        row(activity, R.id.recycler_search, 0).performClick();
        // The sold post's row opens nothing.
        assertNull(next(activity));
        type(activity, R.id.txt_search, "subm");
        settle();
        // An available post's image is drawn without a color filter.
        assertNull(((ImageView) row(activity, R.id.recycler_search, 0).findViewById(R.id.img)).getColorFilter());
    }
}
