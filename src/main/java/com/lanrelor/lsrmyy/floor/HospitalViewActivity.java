/*
 * Shows the hospital map as a zoomable image and opens the matching floor's department list when a
 * mapped area is tapped. onCreate loads the drawable, attaches PhotoViewAttacher for zoom and tap
 * events, and parses polygon areas from R.xml.hos_map. PhotoTapListener scales each tap into map
 * coordinates and tests it against those areas. The header search button opens FloorListActivity
 * in search mode, and onDestroy recycles the map bitmap.
 */
package com.lanrelor.lsrmyy.floor;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Views;

import com.lanrelor.lsrmyy.R;
import com.pelvofen.widget.imagemap.ParseMap;
import com.pelvofen.widget.imagemap.PolyArea;

import java.util.ArrayList;
import java.util.Iterator;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.BitmapUtils;

/**
 * 导诊
 */
public class HospitalViewActivity extends BaseActivity {

    ImageView imageView;

    private PhotoViewAttacher photoAttacher;
    ArrayList areas = null;

    private BitmapDrawable mapDrawable = null;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hospital_view_activity);
        new HeaderView(this).setTitleRes(R.string.main_hospital_view).setRightSmallIcon(R.drawable.ic_action_search);
        // Must come after setContentView so the injector can find R.id.image and the header
        // button.
        Views.inject(this);

        mapDrawable = BitmapUtils.loadMapDrawable(this);
        imageView.setImageDrawable(mapDrawable);

        photoAttacher = new PhotoViewAttacher(imageView);
        photoAttacher.setOnPhotoTapListener(new PhotoTapListener());

        areas = ParseMap.parse(this, R.xml.hos_map);
    }

    public final void openSearch() {
        Intent intent = new Intent(this, FloorListActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    private class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {
        @Override
        public final void onPhotoTap(android.view.View view, float x, float y) {
            PolyArea area = null;
            boolean found = false;
            // 将相对坐标换算到地图坐标
            x = x * 320;
            y = y * 560;

            // The first area that contains the point wins. If none does, found stays false and
            // nothing opens, even though area still holds the last element checked.
            for (Iterator iterator = areas.iterator(); iterator.hasNext(); ) {
                area = (PolyArea) iterator.next();
                found = area.contains(x, y);
                if (found) {
                    break;
                }
            }
            if (found) {
                // 打开对应的详细
                HospitalViewActivity.this.openFloorActivity(area.id, area.name);
            }
        }
    }

    private void openFloorActivity(int floorId, String keyword) {
        Intent intent = new Intent(this, FloorListActivity.class);
        intent.putExtra("id", floorId);
        intent.putExtra("keywrod", keyword);
        intent.putExtra("type", 0);
        this.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapDrawable != null) {
            if (mapDrawable.getBitmap() != null && !mapDrawable.getBitmap().isRecycled()) {
                mapDrawable.getBitmap().recycle();
            }
            mapDrawable = null;
        }
    }
}
