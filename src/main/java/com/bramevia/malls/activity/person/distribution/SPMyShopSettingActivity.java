/*
 * Lets the user view and edit their distribution store profile: shop name, real name, phone, QQ
 * and a store image. initData fetches the current store through
 * SPPersonRequest.getDistributionInfo, and refreshView fills the four fields and loads the image
 * with Glide. Tapping the image opens PhotoDialog for the camera or the gallery. Either result
 * goes through shearPhoto to a crop activity, which writes to the shared desUri. onActivityResult
 * reads that file back, shows it and, through saveImage, keeps a JPEG copy in storeFile. The
 * submit button validates the fields and posts them, plus storeFile when one exists, and on
 * success broadcasts a change and closes.
 */
package com.bramevia.malls.activity.person.distribution;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.loopj.android.http.RequestParams;
import com.bramevia.malls.R;
import com.bramevia.malls.activity.common.SPBaseActivity;
import com.bramevia.malls.http.base.SPFailuredListener;
import com.bramevia.malls.http.base.SPSuccessListener;
import com.bramevia.malls.http.person.SPPersonRequest;
import com.bramevia.malls.model.distribute.SPDistributeStore;
import com.bramevia.malls.utils.SPUtils;
import com.bramevia.malls.widget.PhotoDialog;
import com.soubao.tpshop.utils.SPStringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SPMyShopSettingActivity extends SPBaseActivity implements View.OnClickListener{

    /**
     * Filled by ButterKnife.bind in onCreate; initEvent and refreshView dereference these views,
     * so they must be bound before either runs.
     */
    @BindView(R.id.shopName_et)
    EditText shopNameEt;
    @BindView(R.id.realName_et)
    EditText realNameEt;
    @BindView(R.id.tel_et)
    EditText telEt;
    @BindView(R.id.qq_et)
    EditText qqEt;
    @BindView(R.id.shop_img)
    ImageView shopImg;
    @BindView(R.id.change_btn)
    Button changeBtn;

    /**
     * Request codes that onActivityResult uses to tell the gallery, camera and crop results apart.
     */
    private static final int REQUEST_CODE_PHOTO = 1;
    private static final int REQUEST_CODE_CAMERA = 2;
    private static final int REQUEST_CODE_CROP = 103;
    /**
     * Output URI handed to the camera in takePhoto; a FileProvider content URI from Android 7 on,
     * a file URI before.
     */
    private Uri imageUri;
    /**
     * Directory under DCIM/Camera where saveImage writes the final cropped JPEG; it ends with a
     * separator.
     */
    private String imageDataPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
    /**
     * Fixed file the crop activity writes to and the crop result branch reads back, so each new
     * crop overwrites the previous one.
     */
    private Uri desUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "storeimg.jpg"));

    /**
     * Stays null until a cropped image has been saved; only then does changeStoreInfo attach it as
     * store_img.
     */
    private File storeFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "店铺设置");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spmy_shopsetting);
        // Binding comes after setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        super.init();
    }

    @Override
    public void initSubViews() {

    }

    @Override
    public void initEvent() {

        shopImg.setOnClickListener(this);
        changeBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showLoadingSmallToast();
        SPPersonRequest.getDistributionInfo(new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                hideLoadingSmallToast();
                SPDistributeStore distributeStore = (SPDistributeStore) response;
                refreshView(distributeStore);
            }
        }, new SPFailuredListener(this) {
            @Override
            public void onRespone(String msg, int errorCode) {
                hideLoadingSmallToast();
            }
        });
    }

    private void refreshView(SPDistributeStore distributeStore) {
        // Each text field falls back to an empty string when SPStringUtils.isEmpty reports the
        // server value empty.
        String storeName = SPStringUtils.isEmpty(distributeStore.getStoreName()) ? "" : distributeStore.getStoreName();
        String trueName = SPStringUtils.isEmpty(distributeStore.getTrueName()) ? "" : distributeStore.getTrueName();
        String tel = SPStringUtils.isEmpty(distributeStore.getTel()) ? "" : distributeStore.getTel();
        String qq = SPStringUtils.isEmpty(distributeStore.getqQ()) ? "" : distributeStore.getqQ();
        shopNameEt.setText(storeName);
        realNameEt.setText(trueName);
        telEt.setText(tel);
        qqEt.setText(qq);

        // A non-empty stored image value is turned into a full URL by SPUtils.getImageUrl;
        // DiskCacheStrategy.SOURCE makes Glide cache the downloaded original data.
        String imgUrl = SPStringUtils.isEmpty(distributeStore.getStoreImg()) ? "" : SPUtils.getImageUrl(distributeStore.getStoreImg());
        Glide.with(this)
                .load(imgUrl)
                .placeholder(R.drawable.icon_product_null)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(shopImg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shop_img: {
                selectImage();
                break;
            }

            case R.id.change_btn: {
                changeStoreInfo();
                break;
            }
        }
    }

    private void changeStoreInfo() {
        // The checks run in this order and stop at the first failure, showing one toast and
        // sending nothing. Blank input such as spaces counts as empty because the text is trimmed
        // first. QQ is optional.
        if (shopNameEt.getText().toString().trim().isEmpty()) {
            showToast("请输入店铺名称");
        } else if (realNameEt.getText().toString().trim().isEmpty()) {
            showToast("请输入真实姓名");
        } else if (telEt.getText().toString().trim().isEmpty()) {
            showToast("请输入手机号");
        } else if (!SPUtils.isPhoneLegal(telEt.getText().toString())) {
            showToast("手机号不合法");
        } else {
            RequestParams requestParams = new RequestParams();
            requestParams.put("store_name", shopNameEt.getText().toString().trim());
            requestParams.put("true_name", realNameEt.getText().toString().trim());
            requestParams.put("mobile", telEt.getText().toString().trim());
            requestParams.put("qq", qqEt.getText().toString().trim());

            // If the saved file can no longer be opened, the exception is only logged and the
            // request still goes out without an image.
            if (storeFile != null) {
                try {
                    requestParams.put("store_img", storeFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
            showLoadingSmallToast();
            SPPersonRequest.changeDistributionInfo(requestParams, new SPSuccessListener() {
                @Override
                public void onRespone(String msg, Object response) {
                    hideLoadingSmallToast();
                    showSuccessToast(msg);
                    // Announces the change with this broadcast action so listeners elsewhere can
                    // reload the store, then closes this screen.
                    sendBroadcast(new Intent("com.bramevia.malls.contribute_change"));
                    finish();
                }
            }, new SPFailuredListener(this) {
                @Override
                public void onRespone(String msg, int errorCode) {
                    hideLoadingSmallToast();
                    showFailedToast(msg);
                }
            });
        }
    }

    private void selectImage() {
        PhotoDialog photoDialog = new PhotoDialog(this);
        photoDialog.setPhotoDialogLister(new PhotoDialog.PhotoDialogLister() {
            @Override
            public void takePhoto() {
                // The old store.jpg is deleted and recreated so the camera writes into a fresh,
                // empty file.
                File outputImage = new File(Environment.getExternalStorageDirectory(), "store.jpg");
                try {
                    if (outputImage.exists()) {
                        outputImage.delete();
                    }
                    outputImage.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(SPMyShopSettingActivity.this, "com.bramevia.malls.fileprovider", outputImage);
                    } else {
                        imageUri = Uri.fromFile(outputImage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // If no URI can be built, the camera is not launched.
                    return;
                }

                Intent intent_camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent_camera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent_camera, REQUEST_CODE_CAMERA);
            }

            @Override
            public void choosePhoto() {
                // Gallery pick of any external image; the chosen item's URI comes back in the
                // result intent's data.
                Intent intent_photo = new Intent(Intent.ACTION_PICK, null);
                intent_photo.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent_photo, REQUEST_CODE_PHOTO);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Bitmap bitmap;

        switch (requestCode) {
            case REQUEST_CODE_PHOTO: {
                if (resultCode == RESULT_OK) {
                    // The picked image URI goes straight to the crop step.
                    shearPhoto(data.getData());
                }
                break;
            }
            case REQUEST_CODE_CAMERA: {
                if (resultCode == RESULT_OK) {
                    // The path is rebuilt from the name used in takePhoto rather than read from
                    // the result intent, and from Android 7 on is handed on through the
                    // FileProvider, as takePhoto does.
                    File fileTemp = new File(Environment.getExternalStorageDirectory(), "store.jpg");
                    shearPhoto(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                            ? FileProvider.getUriForFile(this, "com.bramevia.malls.fileprovider", fileTemp)
                            : Uri.fromFile(fileTemp));
                }
                break;
            }

            case REQUEST_CODE_CROP: {
                try {
                    // On API 23 and above, a missing WRITE_EXTERNAL_STORAGE grant triggers a
                    // runtime request with code 101. The method then returns, so this crop result
                    // is not read on this pass.
                    if (Build.VERSION.SDK_INT >= 23) {
                        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        for (String permission : permissions) {
                            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                                int REQUEST_CODE_STORAGE = 101;
                                requestPermissions(permissions, REQUEST_CODE_STORAGE);
                                return;
                            }
                        }
                    }

                    // Any decode failure leaves bitmap null, and the preview and storeFile stay
                    // as they were.
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), desUri);

                } catch (Exception e) {
                    e.printStackTrace();
                    bitmap = null;
                }

                if (bitmap != null) {
                    // The bitmap is saved first, which sets storeFile, and is then shown as the
                    // preview.
                    saveImage(bitmap);
                    shopImg.setImageBitmap(bitmap);
                }
                break;
            }
        }
    }

    private void shearPhoto(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Lets the crop app read the content URI produced by FileProvider.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // A 5:2 aspect with a 375x150 output keeps the same ratio, since 375/150 = 2.5 = 5/2.
        intent.putExtra("aspectX", 5);
        intent.putExtra("aspectY", 2);
        intent.putExtra("outputX", 375);
        intent.putExtra("outputY", 150);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, desUri);
        // With return-data false the crop app writes the image to desUri instead of returning it
        // inside the result intent, which onActivityResult relies on.
        intent.putExtra("return-data", false);
        startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    private void saveImage(Bitmap bitmap) {
        // Without mounted external storage nothing is written and storeFile keeps its earlier
        // value.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            showToast("SD存储卡不可用");
            return;
        }
        File file = new File(imageDataPath);
        // Creates DCIM/Camera if it does not exist yet.
        file.mkdirs();
        String fileName = getSavePathName();
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(fileName);
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            // storeFile is set only after the stream has been written and closed, so a failed
            // write leaves the earlier file in place.
            storeFile = new File(fileName);

            // Asks the media scanner to index the new file so it appears in the gallery.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(storeFile);
            intent.setData(uri);
            sendBroadcast(intent);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private String getSavePathName() {
        // Each name is built from the current epoch milliseconds; for example, at 1000 ms the name
        // is imageDataPath followed by "/1000.jpg".
        return imageDataPath + "/" + System.currentTimeMillis() + ".jpg";

    }
}
