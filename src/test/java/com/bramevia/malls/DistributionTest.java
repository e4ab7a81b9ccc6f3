/*
 * Robolectric tests for the seeded user's distribution screens: shop settings with photo picking
 * and cropping, the team list with level tabs, paging and its empty view, and the goods list with
 * check boxes, select-all and delete. Screen state is checked through views and toasts, and stored
 * results through server.store and server.goodsIds. list digs the RecyclerView out of a
 * SuperRefreshRecyclerView; check and checkAllImage drive and read the goods list's check boxes.
 */
package com.bramevia.malls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bramevia.malls.activity.person.distribution.SPMyShopSettingActivity;
import com.bramevia.malls.activity.person.distribution.SPMyTeamActivity;
import com.bramevia.malls.activity.person.distribution.SPStoreDistributeListActivity;
import com.bramevia.malls.activity.shop.SPProductDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DistributionTest extends MallsTestSupport {

    @Before
    public void logIn() {
        loginSeedUser();
    }

    private SPMyShopSettingActivity openShopSetting() {
        SPMyShopSettingActivity shop = Robolectric.setupActivity(SPMyShopSettingActivity.class);
        // The shop fields are filled in only after the screen's data arrives, so the test waits
        // for a non-empty shop name.
        waitUntil(() -> text(shop, R.id.shopName_et).length() > 0);
        return shop;
    }

    @Test
    public void savedStoreTextAndImageReachTheServer() throws Exception {
        SPMyShopSettingActivity shop = openShopSetting();
        assertEquals("我的小店", text(shop, R.id.shopName_et));
        // The shop image opens PhotoDialog, and choose_photo_btn starts an ACTION_PICK intent.
        shop.findViewById(R.id.shop_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_photo_btn).performClick();
        Intent pick = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked content URI is delivered back as the pick result, which makes the screen
        // start a crop.
        shadowOf(shop).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/picked/1")));
        Intent crop = shadowOf(shop).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop writes to the URI the screen put in its output extra, so the test itself writes
        // a 375x150 JPEG to that path, as a cropper would.
        Uri cropped = crop.getParcelableExtra("output");
        try (FileOutputStream out = new FileOutputStream(new File(cropped.getPath()))) {
            Bitmap.createBitmap(375, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The permission and the mounted state are set up before the crop result is delivered,
        // because that result is where the screen takes up the cropped file.
        shadowOf(shop.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(shop).receiveResult(crop, Activity.RESULT_OK, null);

        type(shop, R.id.shopName_et, "新店名");
        type(shop, R.id.qq_et, "123456");
        // change_btn saves the texts and the image together; the screen finishes once the server
        // has accepted them.
        shop.findViewById(R.id.change_btn).performClick();
        waitUntil(shop::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> store = server.store(SEED_MOBILE);
        assertEquals("新店名", store.get("store_name"));
        assertEquals("123456", store.get("qq"));
        // store_img is a path on the test server, so fetching it and reading one byte proves the
        // image was stored.
        try (InputStream image = new URL("http://localhost:" + server.port() + store.get("store_img")).openStream()) {
            assertTrue(image.read() >= 0);
        }
    }

    @Test
    public void cameraPhotoGoesToCropAsAContentUri() {
        SPMyShopSettingActivity shop = openShopSetting();
        shop.findViewById(R.id.shop_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo_btn).performClick();
        // The camera result carries no data intent, only RESULT_OK.
        shadowOf(shop).receiveResult(shadowOf(shop).getNextStartedActivity(), Activity.RESULT_OK, null);
        // The screen hands the camera photo to crop as a content URI, not as a file URI.
        assertEquals("content", shadowOf(shop).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void shopSettingChecksRefuseBadInput() {
        SPMyShopSettingActivity shop = openShopSetting();
        // Each row holds shop name, real name, phone and the expected toast; each row breaks one
        // field while the earlier fields are valid. A real name of one space counts as missing,
        // and 12345 is refused as a phone number.
        String[][] cases = {{"", "张三", "13800000000", "请输入店铺名称"}, {"店", " ", "13800000000", "请输入真实姓名"},
                {"店", "张三", "", "请输入手机号"}, {"店", "张三", "12345", "手机号不合法"}};
        for (String[] c : cases) {
            type(shop, R.id.shopName_et, c[0]);
            type(shop, R.id.realName_et, c[1]);
            type(shop, R.id.tel_et, c[2]);
            shop.findViewById(R.id.change_btn).performClick();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused saves reached the server, so the store name is still 我的小店.
        assertEquals("我的小店", server.store(SEED_MOBILE).get("store_name"));
    }

    private RecyclerView list(Activity activity) {
        // The RecyclerView is searched for among the SwipeRefreshLayout's children instead of
        // taken at a fixed index, because SwipeRefreshLayout also holds a spinner view of its own.
        ViewGroup swipeLayout = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.super_recyclerview)).getChildAt(0);
        for (int i = 0; ; i++) {
            if (swipeLayout.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) swipeLayout.getChildAt(i);
            }
        }
    }

    @Test
    public void teamLevelsPageAndShowEmpty() {
        SPMyTeamActivity team = Robolectric.setupActivity(SPMyTeamActivity.class);
        RecyclerView members = list(team);
        // The first page holds 10 members.
        waitUntil(() -> members.getAdapter().getItemCount() == 10);
        // A dy of 10000 scrolls down to the list's end, which is the condition
        // SuperRefreshRecyclerView's scroll listener checks; the second page brings the total to
        // 12.
        members.scrollBy(0, 10000);
        waitUntil(() -> members.getAdapter().getItemCount() == 12);

        TextView third = team.findViewById(R.id.third_dis_txt);
        // For the seeded user the third level has no members, so the empty view is swapped in.
        third.performClick();
        waitUntil(() -> team.findViewById(R.id.empty_lstv).getVisibility() == View.VISIBLE);
        // The selected level tab turns light_red.
        assertEquals(team.getResources().getColor(R.color.light_red), third.getCurrentTextColor());
        // showEmpty hides the whole SuperRefreshRecyclerView, not only its rows.
        assertEquals(View.GONE, team.findViewById(R.id.super_recyclerview).getVisibility());
    }

    private SPStoreDistributeListActivity openGoods(int count) {
        SPStoreDistributeListActivity goods = Robolectric.setupActivity(SPStoreDistributeListActivity.class);
        // The test waits on the laid-out child views rather than the adapter count, so the rows
        // exist and can be clicked.
        waitUntil(() -> list(goods).getChildCount() == count);
        return goods;
    }

    private void check(SPStoreDistributeListActivity goods, int row) {
        list(goods).getChildAt(row).findViewById(R.id.check_img).performClick();
        // The main looper is idled so that updates posted by the check, such as the select-all
        // image, are applied before asserting.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private int checkAllImage(Activity goods) {
        // Reads, through Robolectric's drawable shadow, which drawable resource the select-all
        // button's background was created from.
        return shadowOf(goods.findViewById(R.id.check_all_btn).getBackground()).getCreatedFromResId();
    }

    @Test
    public void deletingCheckedGoodsRemovesThem() {
        SPStoreDistributeListActivity goods = openGoods(3);
        check(goods, 0);
        check(goods, 1);
        goods.findViewById(R.id.del_txt).performClick();
        waitUntil(() -> list(goods).getChildCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Only the goods id of the unchecked third row, 3, is left on the server.
        assertEquals(Arrays.asList("3"), server.goodsIds(SEED_MOBILE));

        // Tapping the remaining row opens that product's detail screen.
        list(goods).getChildAt(0).performClick();
        SPProductDetailActivity detail = openNext(goods, SPProductDetailActivity.class);
        waitUntil(() -> text(detail, R.id.product_name_txtv).length() > 0);
        assertEquals("轻便运动跑鞋", text(detail, R.id.product_name_txtv));
    }

    @Test
    public void selectAllFollowsTheChecksAndDeleteNeedsOne() {
        SPStoreDistributeListActivity goods = openGoods(3);
        // Delete with nothing checked is refused with a toast.
        goods.findViewById(R.id.del_txt).performClick();
        assertEquals("您还没有选择商品", ShadowToast.getTextOfLatestToast());
        check(goods, 0);
        check(goods, 1);
        // With two of three rows checked, select-all stays unchecked.
        assertEquals(R.drawable.icon_checkno, checkAllImage(goods));
        check(goods, 2);
        // Checking the last row turns select-all on.
        assertEquals(R.drawable.icon_checked, checkAllImage(goods));
        check(goods, 1);
        assertEquals(R.drawable.icon_checkno, checkAllImage(goods));
        // With one row unchecked, tapping select-all checks every row.
        goods.findViewById(R.id.check_all_btn).performClick();
        assertEquals(R.drawable.icon_checked, checkAllImage(goods));
        // A second tap, through the click helper, clears every check, so delete is refused again.
        click(goods, R.id.check_all_btn);
        goods.findViewById(R.id.del_txt).performClick();
        assertEquals("您还没有选择商品", ShadowToast.getTextOfLatestToast());
    }
}
